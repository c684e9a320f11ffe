// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.HashMap;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.stats.Stats;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerPlayer f_8906_ = this; // the console is its connection
	public final String name;
	private final StatsCounter stats = new StatsCounter();

	public ServerPlayer(ServerLevel level, String name) { super(level); this.name = name; }
	public ServerLevel m_284548_() { return level; }
	public StatsCounter m_8951_() { return stats; }
	/**
	 * Prints the title instead of sending a packet to a client.
	 */
	public void m_9829_(ClientboundSetTitleTextPacket packet) { tell("[title] " + packet.text().text()); }
	public String toString() { return "player " + name + super.toString() + " stats " + stats; }

	public void tick() { stats.merge(Stats.f_12988_.m_12902_(Stats.f_144255_), 1, Integer::sum); super.tick(); }

	public static class StatsCounter extends HashMap<String, Integer> {
		public int m_13015_(String stat) { return getOrDefault(stat, 0); }
	}
}
