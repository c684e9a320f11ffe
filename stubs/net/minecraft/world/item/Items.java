// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * Only these nine items plus apple exist here.
	 */
	public static final Item f_42383_ = register("iron_sword"), f_42386_ = register("iron_axe"), f_42385_ = register("iron_pickaxe"),
			f_42388_ = register("diamond_sword"), f_42391_ = register("diamond_axe"), f_42393_ = register("netherite_sword"),
			f_42416_ = register("iron_ingot"), f_42436_ = register("golden_apple"), f_42437_ = register("enchanted_golden_apple");

	static { register("apple"); }

	private static Item register(String id) { return ForgeRegistries.ITEMS.computeIfAbsent("minecraft:" + id, key -> new Item(new Item.Properties())); }
}
