// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	/**
	 * Category and colour are discarded here.
	 */
	protected MobEffect(MobEffectCategory category, int color) {}

	public String toString() { return ForgeRegistries.key(ForgeRegistries.MOB_EFFECTS, this); }
}
