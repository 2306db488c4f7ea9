// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.cachedOwner = owner;
		this.ownerUUID = owner == null ? null : owner.m_20148_();
	}

	/**
	 * Unlike Minecraft, which looks the owner up by its stored UUID when no live cached entity is
	 * held, this stub returns only the cached entity.
	 */
	public Entity m_19749_() {
		return cachedOwner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075D * inaccuracy, f_19796_.m_188583_() * 0.0075D * inaccuracy, f_19796_.m_188583_() * 0.0075D * inaccuracy).m_82490_(velocity);
		m_20256_(v);
		double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
		m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * (180F / (float) Math.PI)));
		m_146926_((float) (Math.atan2(v.f_82480_, h) * (180F / (float) Math.PI)));
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		float x = -(float) Math.sin(yRot * ((float) Math.PI / 180F)) * (float) Math.cos(xRot * ((float) Math.PI / 180F));
		float y = -(float) Math.sin((xRot + zRot) * ((float) Math.PI / 180F));
		float z = (float) Math.cos(yRot * ((float) Math.PI / 180F)) * (float) Math.cos(xRot * ((float) Math.PI / 180F));
		m_6686_(x, y, z, velocity, inaccuracy);
		Vec3 motion = shooter.m_20184_();
		m_20256_(m_20184_().m_82520_(motion.f_82479_, shooter.m_20096_() ? 0.0D : motion.f_82480_, motion.f_82481_));
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			m_8060_(blockHit);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}

	protected boolean m_5603_(Entity target) {
		// Unlike Minecraft, which lets a projectile hit its owner once it has left the owner's
		// box, this stub never lets it hit the owner.
		return target.m_6084_() && target.m_6087_() && !(target instanceof Player player && player.m_5833_()) && target != cachedOwner && target != this;
	}
}
