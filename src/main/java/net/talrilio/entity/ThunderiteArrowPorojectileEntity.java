/*
 * Defines an arrow projectile with one shared item stack and a Forge spawn packet. It hands work
 * to three procedures. On an entity hit,
 * ThunderiteArrowProjectileProjectileHitsLivingEntityProcedure runs first with this arrow, then
 * ArrowsBowExtraDamageProcedure runs with the hit entity and the arrow, both after the superclass
 * handling. Each m_8119_ call runs ElementalBowsHitsProcedure, and the static shoot method
 * creates, configures and adds a new arrow for a shooter.
 */
package net.talrilio.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.procedures.ArrowsBowExtraDamageProcedure;
import net.talrilio.procedures.ElementalBowsHitsProcedure;
import net.talrilio.procedures.ThunderiteArrowProjectileProjectileHitsLivingEntityProcedure;

public class ThunderiteArrowPorojectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Built once at class load from TfdModItems and shared by all instances; both item methods
	 * return this object.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(TfdModItems.THUNDERITE_ARROW_POROJECTILE.get());

	/**
	 * The type comes from TfdModEntities; the packet only selects this constructor.
	 */
	public ThunderiteArrowPorojectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TfdModEntities.THUNDERITE_ARROW_POROJECTILE.get(), world);
	}

	public ThunderiteArrowPorojectileEntity(EntityType<? extends ThunderiteArrowPorojectileEntity> type, Level world) {
		super(type, world);
	}

	public ThunderiteArrowPorojectileEntity(EntityType<? extends ThunderiteArrowPorojectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The order matters: this procedure receives only the arrow and runs before the
		// extra-damage procedure, so any arrow state it changes is visible to the second call.
		ThunderiteArrowProjectileProjectileHitsLivingEntityProcedure.execute(this);
		ArrowsBowExtraDamageProcedure.execute(entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Receives the m_9236_ value, the values of m_20185_, m_20186_ and m_20189_, m_19749_ and
		// this arrow, ahead of the f_36703_ check that leads to m_146870_.
		ElementalBowsHitsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}

	public static ThunderiteArrowPorojectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		ThunderiteArrowPorojectileEntity entityarrow = new ThunderiteArrowPorojectileEntity(TfdModEntities.THUNDERITE_ARROW_POROJECTILE.get(), entity, world);
		// Speed is doubled from power, e.g. 2.0 gives 4.0, with direction from the shooter's
		// m_20154_ vector and 0 as the last argument.
		entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		// Configuration is complete before world.m_7967_ receives the arrow; the caller gets the
		// same instance back.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
