// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Mob base with goal selectors, navigation and a target, which runs its AI each server tick unless
 * AI is off or it is dead.
 */
public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected final PathNavigation f_21344_ = new PathNavigation(this, this.m_9236_());
	protected int f_21364_;
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	protected void m_8099_() {
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public boolean m_7327_(Entity target) {
		// In this stub, the attack deals only the attack-damage attribute, with no enchantment
		// bonus or knockback, unlike Minecraft.
		return target.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), this), (float) m_21133_(Attributes.f_22281_));
	}

	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		return spawnType == MobSpawnType.SPAWNER || !level.m_46859_(BlockPos.m_274561_(pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_()));
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	/**
	 * In this stub, finalize-spawn returns the spawn data unchanged and applies no random
	 * attribute setup, unlike Minecraft.
	 */
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		return spawnData;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_21525_() {
		return noAi;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!noAi && m_6084_() && m_9236_() != null && !m_9236_().m_5776_()) {
			if (target != null && !target.m_6084_())
				target = null;
			f_21346_.m_25373_();
			f_21345_.m_25373_();
			f_21344_.m_7638_();
		}
	}
}
