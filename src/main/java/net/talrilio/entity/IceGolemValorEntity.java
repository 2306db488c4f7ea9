/*
 * Declares a hostile mob that has both ranged and melee goals, targets players and whoever hurt
 * it, and runs mod procedures on first spawn and after every update. Its ranged attack fires an
 * IceGolemWillEntity through that class's target-aiming shoot overload, so damage 5, knockback 0
 * and speed 2 come from there. createAttributes supplies the attribute builder, with 150 as the
 * second value where the smaller mobs here use 10.
 */
package net.talrilio.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.talrilio.init.TfdModEntities;
import net.talrilio.procedures.IceGolemValorOnEntityTickUpdateProcedure;
import net.talrilio.procedures.IceGolemValorOnInitialEntitySpawnProcedure;

public class IceGolemValorEntity extends Monster implements RangedAttackMob {
	public IceGolemValorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TfdModEntities.ICE_GOLEM_VALOR.get(), world);
	}

	/**
	 * The three calls after super set the same fixed values as the other Monster classes here.
	 */
	public IceGolemValorEntity(EntityType<IceGolemValorEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 puts the ranged goal ahead of melee at 2, since lower numbers are preferred
		// when goals compete. The anonymous override makes m_8045_ return m_8036_, so a single
		// test decides both.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
			@Override
			public boolean m_8045_() {
				return this.m_8036_();
			}
		});
		// Speed factor 1.2, with false for the flag on following a target that cannot be seen.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		// Target goals go in f_21346_. Retaliating against whoever hurt it outranks seeking the
		// nearest Player, and false removes the line-of-sight requirement for that search.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent's SpawnGroupData is computed first and returned unchanged; the procedure only
		// receives this entity, after the parent's setup.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		IceGolemValorOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the parent's update each time, passing the level and the m_20185_, m_20186_
		// and m_20189_ values read at that moment.
		IceGolemValorOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Reached from RangedAttackGoal through the RangedAttackMob interface. Aim, speed, damage and
	 * knockback all come from IceGolemWillEntity.shoot, not from flval.
	 */
	public void m_6504_(LivingEntity target, float flval) {
		IceGolemWillEntity.shoot(this, target);
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_() and sets five values. These differ from IceGuardianGhoulEntity's
	 * only in the second entry, 150 against 10.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
