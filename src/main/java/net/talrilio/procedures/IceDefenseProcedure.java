/*
 * Rebuilds a player's ice, fire and electrical defence values at the end of each player tick and
 * writes them to the entity's persistent NBT under "ice_defence", "fire_defence" and
 * "electrical_defence". All three start at zero on every call and are then overwritten, so nothing
 * carries over from earlier ticks. The totals come from fixed bonuses for worn armour pieces,
 * per-level enchantment bonuses, a player-variables capability flag, equipped Curios items and
 * active mob effects. After those additive sources, an "Ice" blessing scales the ice value, and
 * then snowfall in the perma_frost dimension applies a penalty that grows with difficulty.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.init.TfdModEnchantments;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.network.TfdModVariables;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class IceDefenseProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires PlayerTickEvent in both the START and END phases, so filtering on END makes
		// the recalculation run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity returns before any NBT write, so whatever values were stored earlier stay
		// untouched.
		if (entity == null)
			return;
		double fake_ice_defense = 0;
		double fake_fire_defence = 0;
		double fake_electrical_defence = 0;
		// Each armour check reads the item in one equipment slot and compares it by identity; a
		// non-living entity gets the empty stack, which matches no item. A slot holds one item, so
		// at most one of the checks for the same slot can add its bonus, but all four slots add up
		// independently.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Items.f_42407_) {
			fake_ice_defense = fake_ice_defense + 0.15;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Items.f_42408_) {
			fake_ice_defense = fake_ice_defense + 0.35;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Items.f_42462_) {
			fake_ice_defense = fake_ice_defense + 0.25;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Items.f_42463_) {
			fake_ice_defense = fake_ice_defense + 0.15;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == TfdModItems.PADDED_LEATHER_HELMET.get()) {
			fake_ice_defense = fake_ice_defense + 0.35;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TfdModItems.PADDED_LEATHER_CHESTPLATE.get()) {
			fake_ice_defense = fake_ice_defense + 1.15;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == TfdModItems.PADDED_LEATHER_LEGGINGS.get()) {
			fake_ice_defense = fake_ice_defense + 0.9;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == TfdModItems.PADDED_LEATHER_BOOTS.get()) {
			fake_ice_defense = fake_ice_defense + 0.4;
		}
		// From this set onward, cold-themed pieces pair each ice bonus with a fire penalty, which
		// can drive the fire total below zero, for example full ice vessel gives ice 13.25 and
		// fire -2.25.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == TfdModItems.METAL_SNOW_HELMET.get()) {
			fake_ice_defense = fake_ice_defense + 0.9;
			fake_fire_defence = fake_fire_defence - 0.1;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TfdModItems.METAL_SNOW_CHESTPLATE.get()) {
			fake_ice_defense = fake_ice_defense + 1.65;
			fake_fire_defence = fake_fire_defence - 0.35;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == TfdModItems.METAL_SNOW_LEGGINGS.get()) {
			fake_ice_defense = fake_ice_defense + 1.35;
			fake_fire_defence = fake_fire_defence - 0.25;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == TfdModItems.METAL_SNOW_BOOTS.get()) {
			fake_ice_defense = fake_ice_defense + 1;
			fake_fire_defence = fake_fire_defence - 0.15;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_HELMET.get()) {
			fake_ice_defense = fake_ice_defense + 1.5;
			fake_fire_defence = fake_fire_defence - 0.25;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_CHESTPLATE.get()) {
			fake_ice_defense = fake_ice_defense + 2.5;
			fake_fire_defence = fake_fire_defence - 0.5;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_LEGGINGS.get()) {
			fake_ice_defense = fake_ice_defense + 1.85;
			fake_fire_defence = fake_fire_defence - 0.4;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_BOOTS.get()) {
			fake_ice_defense = fake_ice_defense + 1.75;
			fake_fire_defence = fake_fire_defence - 0.3;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_VESSEL_HELMET.get()) {
			fake_ice_defense = fake_ice_defense + 2.5;
			fake_fire_defence = fake_fire_defence - 0.75;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.ICE_VESSEL_CHESTPLATE.get()) {
			fake_ice_defense = fake_ice_defense + 4.5;
			fake_fire_defence = fake_fire_defence - 0.6;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_VESSEL_LEGGINGS.get()) {
			fake_ice_defense = fake_ice_defense + 3.5;
			fake_fire_defence = fake_fire_defence - 0.5;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_VESSEL_BOOTS.get()) {
			fake_ice_defense = fake_ice_defense + 2.75;
			fake_fire_defence = fake_fire_defence - 0.4;
		}
		// This set only raises electrical defence and leaves ice and fire alone.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.REDSTONE_POWERED_COPPER_HELMET.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.35;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.REDSTONE_POWERED_COPPER_CHESTPLATE.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.85;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.REDSTONE_POWERED_COPPER_LEGGINGS.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.65;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.REDSTONE_POWERED_COPPER_BOOTS.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.3;
		}
		// Both skylite sets raise electrical and fire defence together; a full heavy set gives
		// +3.5 to each.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.LIGHT_SKYLITE_HELMET.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.15;
			fake_fire_defence = fake_fire_defence + 0.05;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.LIGHT_SKYLITE_CHESTPLATE.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.8;
			fake_fire_defence = fake_fire_defence + 0.7;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.LIGHT_SKYLITE_LEGGINGS.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.6;
			fake_fire_defence = fake_fire_defence + 0.5;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.LIGHT_SKYLITE_BOOTS.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.25;
			fake_fire_defence = fake_fire_defence + 0.15;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.HEAVY_SKYLITE_ARMOR_HELMET.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.5;
			fake_fire_defence = fake_fire_defence + 0.5;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.HEAVY_SKYLITE_ARMOR_CHESTPLATE.get()) {
			fake_electrical_defence = fake_electrical_defence + 1.5;
			fake_fire_defence = fake_fire_defence + 1.5;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.HEAVY_SKYLITE_ARMOR_LEGGINGS.get()) {
			fake_electrical_defence = fake_electrical_defence + 1;
			fake_fire_defence = fake_fire_defence + 1;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.m_41720_() == TfdModItems.HEAVY_SKYLITE_ARMOR_BOOTS.get()) {
			fake_electrical_defence = fake_electrical_defence + 0.5;
			fake_fire_defence = fake_fire_defence + 0.5;
		}
		// Each slot adds 0.25 per level of the freeze resistance enchantment, and a level of zero
		// adds nothing; for example, level 4 on all four pieces adds 4 × 4 × 0.25 = 4.0 ice
		// defence.
		fake_ice_defense = fake_ice_defense + (0.25
				* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(TfdModEnchantments.FREEZE_RESISTANCE.get()));
		fake_ice_defense = fake_ice_defense + (0.25
				* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(TfdModEnchantments.FREEZE_RESISTANCE.get()));
		fake_ice_defense = fake_ice_defense + (0.25
				* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(TfdModEnchantments.FREEZE_RESISTANCE.get()));
		fake_ice_defense = fake_ice_defense + (0.25
				* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(TfdModEnchantments.FREEZE_RESISTANCE.get()));
		// The same 0.25-per-level rule feeds fire defence from one vanilla enchantment read on
		// each of the four armour slots.
		fake_fire_defence = fake_fire_defence + (0.25
				* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_));
		fake_fire_defence = fake_fire_defence + (0.25
				* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_));
		fake_fire_defence = fake_fire_defence + (0.25
				* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_));
		fake_fire_defence = fake_fire_defence + (0.25
				* (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44966_));
		// If the entity lacks the capability, orElse supplies a freshly built default
		// PlayerVariables, so the check reads that default's frozen_hearth value instead of
		// failing.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).frozen_hearth == true) {
			fake_ice_defense = fake_ice_defense + 1;
		}
		// Each Curios lookup returns an Optional and is checked on its own, so several necklaces
		// and the bracelet can all add their bonuses at once.
		if (entity instanceof LivingEntity _livEnt && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.ICYLLIUM_NECKLACE.get(), _livEnt).isPresent()) {
			fake_ice_defense = fake_ice_defense + 0.75;
			fake_fire_defence = fake_fire_defence - 0.15;
		}
		if (entity instanceof LivingEntity _livEnt && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.BLIZZARD_NECKLACE.get(), _livEnt).isPresent()) {
			fake_ice_defense = fake_ice_defense + 1.35;
			fake_fire_defence = fake_fire_defence - 0.2;
		}
		if (entity instanceof LivingEntity _livEnt && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), _livEnt).isPresent()) {
			fake_ice_defense = fake_ice_defense + 2;
			fake_fire_defence = fake_fire_defence - 0.25;
		}
		if (entity instanceof LivingEntity _livEnt && CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.HEAT_BRACELET.get(), _livEnt).isPresent()) {
			fake_ice_defense = fake_ice_defense + 0.75;
			fake_fire_defence = fake_fire_defence + 0.35;
		}
		// A single vanilla effect adds a flat 5 to fire defence, which outweighs every armour fire
		// penalty above combined.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) {
			fake_fire_defence = fake_fire_defence + 5;
		}
		// Ice resistance effect: +1 plus its amplifier
		if (entity instanceof LivingEntity _entity && _entity.m_21023_(TfdModMobEffects.ICE_RESISTANCE.get())) {
			// For example, amplifier 0 gives +1 and amplifier 2 gives +3.
			fake_ice_defense = fake_ice_defense + 1 + 1 * (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TfdModMobEffects.ICE_RESISTANCE.get())
					? _livEnt.m_21124_(TfdModMobEffects.ICE_RESISTANCE.get()).m_19564_()
					: 0);
		}
		// The multiplier applies after every additive source and before the snowfall penalty, so
		// the penalty itself is not scaled; a total of 4.0 becomes 6.0, and a negative total
		// becomes more negative.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Blessing.equals("Ice")) {
			fake_ice_defense = fake_ice_defense * 1.5;
		}
		// Snowfall in the perma frost dimension lowers ice defence, scaled by difficulty
		if (TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing == true
				&& entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"))) {
			// The world's difficulty is checked here, while the dimension check above uses the
			// entity's own level; peaceful matches none of these branches and gets no penalty.
			if (world.m_46791_() == Difficulty.EASY) {
				fake_ice_defense = fake_ice_defense - 1;
				// Both branches make the result worse: positive values shrink toward zero and
				// negative values grow in size. For example, on easy 3.0 becomes 2.0 and then
				// 1.95, while 0.5 becomes -0.5 and then -0.5125; exactly zero stays zero.
				if (fake_ice_defense > 0) {
					fake_ice_defense = fake_ice_defense * 0.975;
				} else {
					fake_ice_defense = fake_ice_defense * 1.025;
				}
			}
			if (world.m_46791_() == Difficulty.NORMAL) {
				// On normal, a total of 5.0 becomes 3.75 and then 3.5625.
				fake_ice_defense = fake_ice_defense - 1.25;
				if (fake_ice_defense > 0) {
					fake_ice_defense = fake_ice_defense * 0.95;
				} else {
					fake_ice_defense = fake_ice_defense * 1.05;
				}
			}
			if (world.m_46791_() == Difficulty.HARD) {
				// On hard, a total of 5.0 becomes 3.65 and then 3.285, while 1.0 becomes -0.35 and
				// then -0.385.
				fake_ice_defense = fake_ice_defense - 1.35;
				if (fake_ice_defense > 0) {
					fake_ice_defense = fake_ice_defense * 0.9;
				} else {
					fake_ice_defense = fake_ice_defense * 1.1;
				}
			}
		}
		// All three keys are written on every call that gets past the null check, replacing the
		// previous tick's values rather than adding to them.
		entity.getPersistentData().m_128347_("ice_defence", fake_ice_defense);
		entity.getPersistentData().m_128347_("fire_defence", fake_fire_defence);
		entity.getPersistentData().m_128347_("electrical_defence", fake_electrical_defence);
	}
}
