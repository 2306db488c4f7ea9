// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private static final ResourceKey<DamageType> ARROW = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("arrow"));
	protected boolean f_36703_;
	public Pickup f_36705_ = Pickup.DISALLOWED;
	private double baseDamage = 2.0D;
	private int knockback;
	private byte pierceLevel;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1F, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public int m_150123_() {
		return knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public byte m_36796_() {
		return pierceLevel;
	}

	public void m_36762_(boolean critArrow) {
		this.critArrow = critArrow;
	}

	public boolean m_36792_() {
		return critArrow;
	}

	/**
	 * Unlike Minecraft, which ray-traces blocks along the whole path, slows arrows more in water
	 * and despawns arrows stuck in the ground, this stub checks only the block at the destination
	 * and keeps a stuck arrow forever.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_ || m_213877_() || m_9236_() == null)
			return;
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 to = from.m_82549_(motion);
		AABB box = m_20191_(), moved = box.m_82386_(motion.f_82479_, motion.f_82480_, motion.f_82481_);
		AABB swept = new AABB(Math.min(box.f_82288_, moved.f_82288_), Math.min(box.f_82289_, moved.f_82289_), Math.min(box.f_82290_, moved.f_82290_), Math.max(box.f_82291_, moved.f_82291_),
				Math.max(box.f_82292_, moved.f_82292_), Math.max(box.f_82293_, moved.f_82293_)).m_82400_(0.3D);
		Entity hit = null;
		List<Entity> candidates = m_9236_().m_6443_(Entity.class, swept, this::m_5603_);
		for (Entity e : candidates)
			if (hit == null || e.m_20238_(from) < hit.m_20238_(from))
				hit = e;
		if (hit != null) {
			m_6532_(new EntityHitResult(hit));
		} else {
			BlockPos pos = BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_);
			BlockState state = m_9236_().m_8055_(pos);
			if (!state.m_60795_())
				m_6532_(new BlockHitResult(to, Direction.UP, pos, false));
		}
		if (!f_36703_ && !m_213877_()) {
			m_146884_(to);
			m_20256_(m_20184_().m_82490_(0.99D).m_82520_(0.0D, m_20068_() ? 0.0D : -0.05D, 0.0D));
		}
	}

	@Override
	public void m_6075_() {
		Vec3 motion = m_20184_();
		m_20256_(Vec3.f_82478_);
		super.m_6075_();
		m_20256_(motion);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		int damage = (int) Math.ceil(Math.max(0.0D, m_20184_().m_82553_() * baseDamage));
		if (critArrow)
			damage += f_19796_.m_188503_(damage / 2 + 2);
		Entity owner = m_19749_();
		DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ARROW), this, owner == null ? this : owner);
		// Unlike Minecraft, this stub applies no knockback, fire or piercing bookkeeping on a hit,
		// so the stored knockback has no effect.
		if (target.m_6469_(source, damage)) {
			if (target instanceof LivingEntity living)
				m_7761_(living);
			if (pierceLevel <= 0)
				m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1D));
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		m_146884_(result.m_82450_());
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
		critArrow = false;
	}

	protected void m_7761_(LivingEntity target) {
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
