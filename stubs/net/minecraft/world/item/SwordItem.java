// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;
import net.minecraftforge.common.ForgeTier;

public class SwordItem extends Item {
	private final String stats;

	public SwordItem(ForgeTier tier, int damage, float speed, Properties properties) {
		super(properties);
		// Keeps only a printed summary, with no attribute modifiers.
		stats = " (damage " + (damage + tier.attackDamageBonus()) + ", speed " + speed + ", durability " + tier.uses() + ", repair " + List.of(tier.repairIngredient().get().items()) + ")";
	}

	public String toString() { return super.toString() + stats; }
}
