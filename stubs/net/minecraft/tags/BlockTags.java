// Stand-in for Minecraft.
package net.minecraft.tags;

public class BlockTags {
	public static final String f_144285_ = "minecraft:needs_iron_tool";
}
