// Stand-in for Minecraft.
package net.minecraft.stats;

public class Stats {
	public static final Stats f_12988_ = new Stats();
	public static final String f_144255_ = "play_time";

	/**
	 * Returns the id itself, not a Stat object.
	 */
	public String m_12902_(String id) { return id; }
}
