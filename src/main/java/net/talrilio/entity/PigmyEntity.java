/*
 * A plain hostile mob that wanders, targets players and melees them. init registers its
 * natural-spawn rule, which hands the spawn position to NoPigmySpawnProcedure, and
 * createAttributes supplies its base stats.
 */
package net.talrilio.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.talrilio.init.TfdModEntities;
import net.talrilio.procedures.NoPigmySpawnProcedure;

public class PigmyEntity extends Monster {
	public PigmyEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored; the registered type builds the client copy.
		this(TfdModEntities.PIGMY.get(), world);
	}

	public PigmyEntity(EntityType<PigmyEntity> type, Level world) {
		super(type, world);
		// Step height 0.6, no experience on death, AI on.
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
		// Priority 1 melee at 1.2 times base speed, with no chase kept up once the path is lost.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// It retaliates first; otherwise it picks the nearest player, seen or not.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		// Floating in water is the lowest-ranked movement goal.
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	public static void init() {
		// Only ground spawns, placed on the topmost motion-blocking block that is not leaves.
		SpawnPlacements.m_21754_(TfdModEntities.PIGMY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			// The block coordinates of the candidate position decide the spawn; a true result
			// allows it.
			return NoPigmySpawnProcedure.execute(x, y, z);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Speed 0.3, 10 health, no armour, 3 attack damage, follow range 16.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
