/*
 * Declares two harmful mob effects, infected and bleeding, in a Forge deferred register keyed by
 * the mod id. The anonymous MobEffect subclasses are built only when the register's suppliers run
 * during registration.
 */
package melvatro.init;

import melvatro.MelvaTro;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MelvaTro.MODID);

    public static final RegistryObject<MobEffect> INFECTED = EFFECTS.register("infected", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x4E7A27) {});
    public static final RegistryObject<MobEffect> BLEEDING = EFFECTS.register("bleeding", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x8A0303) {});
}
