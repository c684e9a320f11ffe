// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

public class Projectile extends Entity {
	private final Entity owner;

	public Projectile(Entity owner) { super(owner.m_9236_()); this.owner = owner; }
	public Entity m_19749_() { return owner; }
	public void tick() {} // it does not fly here
}
