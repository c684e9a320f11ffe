// Stand-in for Minecraft.
package net.minecraft.world.effect;

import static net.minecraft.world.effect.MobEffectCategory.*;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	/**
	 * Only these four vanilla effects exist here.
	 */
	public static final MobEffect f_19610_ = register("blindness", HARMFUL), f_19600_ = register("strength", BENEFICIAL),
			f_19596_ = register("speed", BENEFICIAL), f_19619_ = register("glowing", NEUTRAL);

	private static MobEffect register(String id, MobEffectCategory category) {
		return ForgeRegistries.MOB_EFFECTS.computeIfAbsent("minecraft:" + id, key -> new MobEffect(category, 0));
	}
}
