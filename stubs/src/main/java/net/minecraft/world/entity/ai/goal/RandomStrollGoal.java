// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	protected final double f_25729_;
	protected int f_25730_;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.f_25725_ = mob;
		this.f_25729_ = speedModifier;
		this.f_25730_ = interval;
	}

	@Override
	public boolean m_8036_() {
		// Skips while targeting; Minecraft instead skips when ridden or idle 100+ ticks, and rolls
		// against a halved interval.
		return f_25725_.m_5448_() == null && f_25725_.m_217043_().m_188503_(f_25730_) == 0;
	}

	@Override
	public boolean m_8045_() {
		return !f_25725_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		double x = f_25725_.m_20185_() + (f_25725_.m_217043_().m_188500_() * 2.0D - 1.0D) * 10.0D;
		double z = f_25725_.m_20189_() + (f_25725_.m_217043_().m_188500_() * 2.0D - 1.0D) * 10.0D;
		f_25725_.m_21573_().m_26519_(x, f_25725_.m_20186_(), z, f_25729_);
	}

	@Override
	public void m_8041_() {
		f_25725_.m_21573_().m_26573_();
	}
}
