// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speedModifier = speed;
		// Always succeeds; Minecraft returns false when no path is found.
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	public boolean m_26571_() {
		return target == null;
	}

	public void m_26573_() {
		target = null;
	}

	public void m_7638_() {
		if (target == null)
			return;
		double dx = target.f_82479_ - f_26494_.m_20185_();
		double dz = target.f_82481_ - f_26494_.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 0.5D) {
			target = null;
			return;
		}
		double speed = Math.min(f_26494_.m_21133_(Attributes.f_22279_) * speedModifier, distance);
		// Steers straight at the goal through obstacles; Minecraft follows a computed path.
		f_26494_.m_20256_(new Vec3(dx / distance * speed, f_26494_.m_20184_().f_82480_, dz / distance * speed));
	}
}
