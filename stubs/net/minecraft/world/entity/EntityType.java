// Stand-in for Minecraft: only zombies are here.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Zombie;

public class EntityType {
	public static final EntityType f_20501_ = new EntityType();

	public Zombie m_20615_(ServerLevel level) { return new Zombie(level); }
}
