// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Item implements net.minecraft.world.level.ItemLike {
	/**
	 * Properties are ignored.
	 */
	public Item(Properties properties) {}
	public String toString() { return ForgeRegistries.key(ForgeRegistries.ITEMS, this); }

	public static class Properties {}
}
