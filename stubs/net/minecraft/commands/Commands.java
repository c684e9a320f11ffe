// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.ArgumentBuilder;
import com.mojang.brigadier.arguments.IntegerArgumentType;

public class Commands {
	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new ArgumentBuilder<>(name, null); }
	/**
	 * Only integer arguments are accepted here, unlike Minecraft's generic argument.
	 */
	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, IntegerArgumentType type) { return new ArgumentBuilder<>(name, type); }
}
