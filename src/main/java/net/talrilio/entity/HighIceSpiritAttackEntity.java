/*
 * Arrow-based projectile with a fixed item stack and Forge spawn packet. When it hits an entity,
 * the superclass handling runs first and the target then goes to HighIceSpiritDamageProcedure. Its
 * tick calls m_146870_ once f_36703_ is set. It has two shoot factories: one follows the shooter's
 * m_20154_ vector at power * 2 with caller-given damage and knockback; the other aims at a target
 * with a distance-based lift and fixed settings.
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
import net.talrilio.procedures.HighIceSpiritDamageProcedure;

public class HighIceSpiritAttackEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Built once at class load and shared by both item getters as the same object.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(TfdModItems.HIGH_ICE_SPIRIT_ATTACK.get());

	public HighIceSpiritAttackEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TfdModEntities.HIGH_ICE_SPIRIT_ATTACK.get(), world);
	}

	public HighIceSpiritAttackEntity(EntityType<? extends HighIceSpiritAttackEntity> type, Level world) {
		super(type, world);
	}

	public HighIceSpiritAttackEntity(EntityType<? extends HighIceSpiritAttackEntity> type, LivingEntity entity, Level world) {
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
		// The procedure runs only after the superclass has applied its standard hit handling.
		super.m_5790_(entityHitResult);
		HighIceSpiritDamageProcedure.execute(entityHitResult.m_82443_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Evaluated after the superclass tick, so it reflects the latest movement.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static HighIceSpiritAttackEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		HighIceSpiritAttackEntity entityarrow = new HighIceSpiritAttackEntity(TfdModEntities.HIGH_ICE_SPIRIT_ATTACK.get(), entity, world);
		// Speed argument doubles power, so power 1.0 gives 2.0, and the last argument is 0.
		entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static HighIceSpiritAttackEntity shoot(LivingEntity entity, LivingEntity target) {
		HighIceSpiritAttackEntity entityarrow = new HighIceSpiritAttackEntity(TfdModEntities.HIGH_ICE_SPIRIT_ATTACK.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is the target's absolute y plus m_20192_ minus 1.1; the call below turns it into an
		// offset by subtracting the projectile's m_20186_.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The y component gains 0.2 per block of horizontal distance: dx 3 and dz 4 give hypot 5,
		// so 1.0 is added. Speed is 2 and the last argument is 12.0.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1f * 2, 12.0F);
		entityarrow.m_20225_(true);
		// Damage 5 and knockback 0 are fixed here, unlike the parameter-driven factory above.
		entityarrow.m_36781_(5);
		entityarrow.m_36735_(0);
		entityarrow.m_36762_(false);
		// Uses the shooter's own m_9236_ level, since this factory takes no level argument.
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
