// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

/**
 * The tab key is a String here, not Forge's ResourceKey.
 */
public record BuildCreativeModeTabContentsEvent(String getTabKey, List<Item> entries) {
	public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
