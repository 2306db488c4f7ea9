// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final List<Goal> running = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(goal);
	}

	public void m_25363_(Goal goal) {
		goals.remove(goal);
		if (running.remove(goal))
			goal.m_8041_();
	}

	public List<Goal> goals() {
		return goals;
	}

	public void m_25373_() {
		for (Goal goal : new ArrayList<>(goals)) {
			if (running.contains(goal)) {
				if (!goal.m_8045_()) {
					running.remove(goal);
					goal.m_8041_();
				} else {
					goal.m_8037_();
				}
			} else if (goal.m_8036_()) {
				running.add(goal);
				goal.m_8056_();
			}
		}
	}
}
