// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;

/**
 * Carries no damage amount, unlike Forge's event, which has getAmount and setAmount.
 */
public record LivingHurtEvent(Entity getEntity, DamageSource getSource) {
	public record DamageSource(Entity m_7639_) {}
}
