/*
 * Turns a charged bow release into a projectile. The bow stack's tag gives speed and damage, and
 * the player's persistent data gives the charge. The first arrow kind found decides which
 * projectile class is spawned, and then one matching item is taken from the inventory.
 */
package net.talrilio.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.talrilio.entity.MetallicSnowArrowProjectileEntity;
import net.talrilio.entity.SkyliteArrowProjectileEntity;
import net.talrilio.entity.ThunderiteArrowPorojectileEntity;
import net.talrilio.entity.TrueIceArrowProjectileEntity;
import net.talrilio.init.TfdModItems;

public class ChargeBowShootProcedure {
	/**
	 * Shoots the first arrow the player carries, in ArrowCheckProcedure's order, with the charge kept under
	 * bow + "Charge", and unloads the bow (bow + "Load"). The charge stays for the arrow's first tick, where
	 * ElementalBowsHitsProcedure reads it; the bow's next load starts it again from 0.
	 */
	public static void execute(Level world, ServerPlayer entity, ItemStack itemstack, String bow) {
		// Power scales linearly with charge: ProjectileSpeed 3, charge 10 and BowMaxCharge 20 give
		// 1.5.
		float power = (float) (itemstack.m_41784_().m_128459_("ProjectileSpeed") * entity.getPersistentData().m_128459_(bow + "Charge") / itemstack.m_41784_().m_128459_("BowMaxCharge"));
		double damage = itemstack.m_41784_().m_128459_("ProjectileDamage");
		Inventory inventory = entity.m_150109_();
		// Stays null when no listed arrow is carried; then nothing is shot or taken, but the bow
		// is still unloaded.
		Item ammo = null;
		if (inventory.m_36063_(new ItemStack(Items.f_42412_))) {
			Arrow entityarrow = new Arrow(world, entity);
			// The vanilla arrow flies along the player's look direction at twice the power, with
			// no spread.
			entityarrow.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, power * 2, 0);
			entityarrow.m_36781_(damage);
			world.m_7967_(entityarrow);
			ammo = Items.f_42412_;
		} else if (inventory.m_36063_(new ItemStack(TfdModItems.METALLIC_SNOW_ARROW.get()))) {
			// The mod's arrow classes take the raw power and damage, plus the level's random
			// source.
			MetallicSnowArrowProjectileEntity.shoot(world, entity, world.m_213780_(), power, damage, 0);
			ammo = TfdModItems.METALLIC_SNOW_ARROW.get();
		} else if (inventory.m_36063_(new ItemStack(TfdModItems.TRUE_ICE_ARROW.get()))) {
			TrueIceArrowProjectileEntity.shoot(world, entity, world.m_213780_(), power, damage, 0);
			ammo = TfdModItems.TRUE_ICE_ARROW.get();
		} else if (inventory.m_36063_(new ItemStack(TfdModItems.SKYLITE_ARROW.get()))) {
			SkyliteArrowProjectileEntity.shoot(world, entity, world.m_213780_(), power, damage, 0);
			ammo = TfdModItems.SKYLITE_ARROW.get();
		} else if (inventory.m_36063_(new ItemStack(TfdModItems.THUNDERITE_ARROW.get()))) {
			ThunderiteArrowPorojectileEntity.shoot(world, entity, world.m_213780_(), power, damage, 0);
			ammo = TfdModItems.THUNDERITE_ARROW.get();
		}
		if (ammo != null) {
			// The lambda needs an effectively final copy, because ammo is reassigned above.
			Item used = ammo;
			// Removes at most one item whose type equals the one fired.
			inventory.m_36022_(p -> p.m_41720_() == used, 1, entity.f_36095_.m_39730_());
		}
		entity.getPersistentData().m_128379_(bow + "Load", false);
	}
}
