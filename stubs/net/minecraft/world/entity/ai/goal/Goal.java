// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public abstract class Goal {
	public abstract boolean m_8036_();
	public boolean m_8045_() { return m_8036_(); }
	public void m_8056_() {}
	public void m_8037_() {}

	public static class Selector {
		private final Map<Goal, Boolean> running = new LinkedHashMap<>();

		public void m_25352_(int priority, Goal goal) { running.put(goal, false); }
		public String toString() { return running.keySet().stream().map(goal -> goal.getClass().getSimpleName()).toList().toString(); }

		/**
		 * Ticks every goal each tick, ignoring priority and flags, and never stops one.
		 */
		public void tick() {
			running.replaceAll((goal, was) -> {
				boolean is = was ? goal.m_8045_() : goal.m_8036_();
				if (is && !was) goal.m_8056_();
				if (is) goal.m_8037_();
				return is;
			});
		}
	}
}
