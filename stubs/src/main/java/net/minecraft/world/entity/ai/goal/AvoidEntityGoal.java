// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob f_25015_;
	protected T f_25016_;
	protected final float f_25017_;
	protected final Class<T> f_25018_;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> entityClassToAvoid, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier) {
		this.f_25015_ = mob;
		this.f_25018_ = entityClassToAvoid;
		this.f_25017_ = maxDistance;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
	}

	@Override
	public boolean m_8036_() {
		if (f_25015_.m_9236_() == null)
			return false;
		// No sight check and no flee-path test, unlike Minecraft.
		f_25016_ = f_25015_.m_9236_().m_6443_(f_25018_, f_25015_.m_20191_().m_82400_(f_25017_), e -> e != f_25015_ && e.m_6084_()).stream()
				.min(Comparator.comparingDouble(e -> e.m_20280_(f_25015_))).orElse(null);
		return f_25016_ != null;
	}

	@Override
	public boolean m_8045_() {
		return !f_25015_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		double dx = f_25015_.m_20185_() - f_25016_.m_20185_();
		double dz = f_25015_.m_20189_() - f_25016_.m_20189_();
		double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
		// The speed is fixed at start here; Minecraft re-picks it each tick, sprinting within 7
		// blocks (49 squared).
		double speed = f_25015_.m_20280_(f_25016_) < 49.0D ? sprintSpeedModifier : walkSpeedModifier;
		f_25015_.m_21573_().m_26519_(f_25015_.m_20185_() + dx / distance * 16.0D, f_25015_.m_20186_(), f_25015_.m_20189_() + dz / distance * 16.0D, speed);
	}

	@Override
	public void m_8041_() {
		f_25016_ = null;
		f_25015_.m_21573_().m_26573_();
	}
}
