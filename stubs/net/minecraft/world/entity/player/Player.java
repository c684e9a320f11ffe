// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public class Player extends net.minecraft.world.entity.Entity {
	public Player(ServerLevel level) { super(level); }
	public void m_213846_(Component message) { tell("[chat] " + message.text()); }
	/**
	 * Prints to standard output rather than sending to a client.
	 */
	protected void tell(String message) { System.out.println(message); }
}
