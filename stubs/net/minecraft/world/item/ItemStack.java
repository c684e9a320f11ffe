// Stand-in for Minecraft.
package net.minecraft.world.item;

public record ItemStack(Item item) {
	public boolean m_150930_(Item other) { return item == other; }
}
