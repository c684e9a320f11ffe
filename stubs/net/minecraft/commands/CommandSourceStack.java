// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

/**
 * Holds only a player and a permission level, unlike Minecraft's source stack.
 */
public record CommandSourceStack(ServerPlayer m_81375_, int permission) {
	public boolean m_6761_(int level) { return permission >= level; }
}
