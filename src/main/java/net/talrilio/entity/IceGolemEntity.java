/*
 * Defines a mob animated through GeckoLib and steered each tick by a "State" string kept in its
 * persistent data. That string picks one of five attack procedures, with melee as the fallback,
 * and IceGolemMusicProcedure runs after it on every tick. Only targeting, looking and floating
 * goals are registered, with no movement or attack goals. Each hurt call raises a "HitCount"
 * number in the same persistent data. Animation follows the same polled-name scheme as
 * HighIceSpiritEntity, alongside a separate synced ANIMATION string.
 */
package net.talrilio.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.talrilio.init.TfdModEntities;
import net.talrilio.procedures.IceGolemBreathProcedure;
import net.talrilio.procedures.IceGolemCoreSpawnProcedure;
import net.talrilio.procedures.IceGolemFasterLaserProcedure;
import net.talrilio.procedures.IceGolemLaserProcedure;
import net.talrilio.procedures.IceGolemMeleeProcedure;
import net.talrilio.procedures.IceGolemMinigunProcedure;
import net.talrilio.procedures.IceGolemMusicProcedure;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class IceGolemEntity extends Monster implements GeoEntity {
	/**
	 * Synced string seeded with "undefined"; read and written through getSyncedAnimation and
	 * setAnimation, and not consulted by procedurePredicate.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(IceGolemEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Next animation name for the "procedure" controller; "empty" means nothing queued.
	 */
	public String animationprocedure = "empty";

	public IceGolemEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Spawn-message constructor; the packet is not read and the registered ICE_GOLEM type is
		// used.
		this(TfdModEntities.ICE_GOLEM.get(), world);
	}

	public IceGolemEntity(EntityType<IceGolemEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false));
		// No stroll or attack goal is added at any priority, unlike the other mobs in this
		// package.
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Counts calls, not accepted hits: the increment happens before super decides, so rejected
		// hits count too; the value is a double, e.g. 2.0 becomes 3.0.
		this.getPersistentData().m_128347_("HitCount", this.getPersistentData().m_128459_("HitCount") + 1);
		return super.m_6469_(source, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Same spawn procedure as IceGolemCoreEntity; the superclass group data is returned
		// untouched.
		IceGolemCoreSpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Read fresh on every tick, so storing a new "State" string switches the attack from the
		// next tick on.
		String state = this.getPersistentData().m_128461_("State");
		// Exact, case-sensitive matches; any other value falls to the final else and runs the
		// melee procedure.
		if (state.equals("Laser"))
			IceGolemLaserProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		else if (state.equals("FasterLaser"))
			IceGolemFasterLaserProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		else if (state.equals("Breath"))
			IceGolemBreathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		else if (state.equals("Minigun"))
			IceGolemMinigunProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		else
			IceGolemMeleeProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// Runs every tick after whichever state procedure ran, and gets only the level and
		// position, not the golem.
		IceGolemMusicProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * A queued name is started when the controller is stopped, cleared to "empty" if the
	 * controller still reports stopped after the set, and "empty" makes the controller STOP.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named "procedure" with a 4-tick transition.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		// 150 here where the other mobs in this package use 10; the other four values match
		// theirs.
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
