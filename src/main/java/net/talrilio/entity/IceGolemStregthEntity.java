/*
 * Defines a hostile ranged mob that shoots IceGolemStrengthAttackEntity projectiles at whatever
 * hurt it or at the nearest player. When there is no target it strolls, looks around and floats.
 * The ranged goal calls back into m_6504_, which passes the shot to that projectile's shoot
 * method. init is empty, so no spawn rule is set, and the attributes match the other small mobs
 * here.
 */
package net.talrilio.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.talrilio.init.TfdModEntities;

public class IceGolemStregthEntity extends Monster implements RangedAttackMob {
	public IceGolemStregthEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Spawn-message constructor; the packet is not read and the registered ICE_GOLEM_STREGTH
		// type is used.
		this(TfdModEntities.ICE_GOLEM_STREGTH.get(), world);
	}

	public IceGolemStregthEntity(EntityType<IceGolemStregthEntity> type, Level world) {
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
		// Ranged attack at priority 1 with arguments 1.25, 20 and 10f; the keep-running check
		// returns the start check, so the goal stops as soon as it could no longer start.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
			@Override
			public boolean m_8045_() {
				return this.m_8036_();
			}
		});
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	public void m_6504_(LivingEntity target, float flval) {
		// Called by the ranged goal when it fires; the projectile is built and launched by
		// IceGolemStrengthAttackEntity.shoot with this mob as shooter.
		IceGolemStrengthAttackEntity.shoot(this, target);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same five values as the other small mobs here.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
