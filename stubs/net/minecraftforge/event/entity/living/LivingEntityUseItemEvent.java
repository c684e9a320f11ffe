// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class LivingEntityUseItemEvent {
	/**
	 * Forge's Finish event also has a result stack that handlers can read or replace, which this
	 * record lacks.
	 */
	public record Finish(Entity getEntity, ItemStack getItem) {}
}
