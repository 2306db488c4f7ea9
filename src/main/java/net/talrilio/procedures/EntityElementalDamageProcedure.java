/*
 * Reacts to living-entity attack events by writing elemental damage values (fire_damage,
 * ice_damage, electrical_damage) into the target's persistent data and applying mob effects. What
 * it writes depends on the attacker's type, held item, enchantments, curio and blessing. The Forge
 * listener passes the level, target, direct source and true source to the private execute, which
 * also serves the public overload that passes no event. Plain assignments replace any earlier
 * value, so when several checks match, the last one in code order wins. Boosts handed to
 * TfdMod.queueServerWork read the key when they run, on top of whatever the synchronous steps
 * left.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.TfdMod;
import net.talrilio.entity.IceGhoulEntity;
import net.talrilio.entity.IceGolemResistanceEntity;
import net.talrilio.entity.IceGolemStregthEntity;
import net.talrilio.entity.IceGolemValorEntity;
import net.talrilio.entity.IceGuardianGhoulEntity;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.entity.PermafrostBeastEntity;
import net.talrilio.entity.PermafrostBeastlingEntity;
import net.talrilio.entity.PermafrostChampionEntity;
import net.talrilio.entity.PigmyEntity;
import net.talrilio.entity.PigmyGodSlayerEntity;
import net.talrilio.entity.TundraWolfEntity;
import net.talrilio.init.TfdModEnchantments;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.network.TfdModVariables;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Registered on the Forge event bus through the annotation, so onEntityAttacked is found without
 * manual registration; the class keeps no state of its own.
 */
@Mod.EventBusSubscriber
public class EntityElementalDamageProcedure {

	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Only null events or targets are filtered here; the two source entities are null-checked
		// inside execute.
		if (event != null && event.getEntity() != null) {
			// The first source getter supplies immediatesourceentity and the second supplies
			// sourceentity; they differ when the hit comes through another entity, which selects
			// the else branch near the end.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7640_(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point without an event; the event argument is never read in the body, so both paths
	 * behave alike.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, entity, immediatesourceentity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// Damage with no entity behind it, such as environmental damage, lacks a true source and
		// stops here, as does any attack where either source is missing.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		if (sourceentity instanceof PigmyEntity) {
			entity.getPersistentData().m_128347_("fire_damage", 1.5);
		}
		if (sourceentity instanceof PermafrostBeastlingEntity) {
			// Copies the beastling's own ice_attack value, so its strength is whatever that entity
			// stored rather than a fixed number.
			entity.getPersistentData().m_128347_("ice_damage", sourceentity.getPersistentData().m_128459_("ice_attack"));
		}
		if (sourceentity instanceof IceGhoulEntity) {
			entity.getPersistentData().m_128347_("ice_damage", 4);
		}
		if (sourceentity instanceof WitherSkeleton) {
			entity.getPersistentData().m_128347_("fire_damage", 3);
		}
		if (sourceentity instanceof Vex) {
			entity.getPersistentData().m_128347_("ice_damage", 1.5);
			// Durations are in ticks (20 per second), so this frost lasts 1.5 seconds; the second
			// argument is the amplifier, and 0 means the first level.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), (int) 30, (int) 0));
		}
		if (sourceentity instanceof TundraWolfEntity) {
			entity.getPersistentData().m_128347_("ice_damage", 2);
		}
		if (sourceentity instanceof IceGuardianGhoulEntity) {
			// Each weapon check replaces ice_damage, and the main hand holds one item, so at most
			// one of them applies; holding none leaves any earlier value but still applies both
			// effects below.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICYLLIUM_WARAXE.get()) {
				entity.getPersistentData().m_128347_("ice_damage", 8);
			}
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICYLLIUM_SWORD.get()) {
				entity.getPersistentData().m_128347_("ice_damage", 6);
			}
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ARKHALIS_BLADE.get()) {
				entity.getPersistentData().m_128347_("ice_damage", 15);
			}
			// Applied whatever weapon is held: the frost effect at amplifier 3 and the vanilla
			// effect at amplifier 2, both for 200 ticks (10 seconds).
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), (int) 200, (int) 3));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 200, (int) 2));
		}
		if (sourceentity instanceof Blaze) {
			entity.getPersistentData().m_128347_("fire_damage", 2);
		}
		// Entities without the player-variables capability get a fresh default PlayerVariables, so
		// non-players are tested against its default Blessing.
		if (((sourceentity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Blessing).equals("Ice")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.ICE_CURSE.get(), (int) 200, (int) 0));
			// Deferred: adds 2 and then scales by 1.25 whatever ice_damage holds when the task
			// runs, e.g. a stored 4 becomes (4 + 2) × 1.25 = 7.5.
			TfdMod.queueServerWork(1, () -> {
				entity.getPersistentData().m_128347_("ice_damage", (entity.getPersistentData().m_128459_("ice_damage") + 2));
				entity.getPersistentData().m_128347_("ice_damage", (entity.getPersistentData().m_128459_("ice_damage") * 1.25));
			});
		}
		// Same deferred pattern for fire: a stored 3 becomes (3 + 0.5) × 1.1 = 3.85.
		if (sourceentity instanceof LivingEntity _livingEntity
				&& CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.COMBUSTION_BRACELET.get(), _livingEntity).isPresent()) {
			TfdMod.queueServerWork(1, () -> {
				entity.getPersistentData().m_128347_("fire_damage", (entity.getPersistentData().m_128459_("fire_damage") + 0.5));
				entity.getPersistentData().m_128347_("fire_damage", (entity.getPersistentData().m_128459_("fire_damage") * 1.1));
			});
		}
		// When the same entity is both direct and true source, the hit came with nothing in
		// between; this branch holds the direct-hit bonuses and the else branch the indirect ones.
		if (immediatesourceentity == sourceentity) {
			if (sourceentity instanceof PermafrostBeastEntity) {
				// The phase is stored as a number and compared to exactly 1; any other value takes
				// the weaker 9.5 path with shorter frost.
				if (sourceentity.getPersistentData().m_128459_("CurrentPhase") == 1) {
					entity.getPersistentData().m_128347_("ice_damage", 20);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), (int) 50, (int) 3));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.HEAL_CUT.get(), (int) 200, (int) 4));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 200, (int) 1));
				} else {
					entity.getPersistentData().m_128347_("ice_damage", 9.5);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), (int) 120, (int) 1));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 200, (int) 0));
				}
			}
			if (sourceentity instanceof IcePhoenixEntity) {
				entity.getPersistentData().m_128347_("ice_damage", 65);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.ICE_CURSE.get(), (int) 120, (int) 3));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.HEAL_CUT.get(), (int) 200, (int) 4));
			}
			if (sourceentity instanceof IceGolemValorEntity) {
				entity.getPersistentData().m_128347_("ice_damage", 9);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), (int) 200, (int) 0));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 200, (int) 0));
			}
			if (sourceentity instanceof IceGolemResistanceEntity) {
				entity.getPersistentData().m_128347_("ice_damage", 7);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), (int) 200, (int) 0));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 200, (int) 0));
			}
			if (sourceentity instanceof IceGolemStregthEntity) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.HEAL_CUT.get(), (int) 200, (int) 1));
				entity.getPersistentData().m_128347_("ice_damage", 12);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), (int) 200, (int) 0));
			}
			if (sourceentity instanceof PermafrostChampionEntity) {
				// Only the state where the Phase flag is false deals ice damage here; when the
				// flag is set, this hit adds nothing from the champion.
				if (!sourceentity.getPersistentData().m_128471_("Phase")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.HEAL_CUT.get(), (int) 200, (int) 2));
					entity.getPersistentData().m_128347_("ice_damage", 7);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.MASSIVE_FROST.get(), (int) 200, (int) 1));
				}
			}
			// Enchantment levels are read from the attacker's main-hand item; non-living attackers
			// are checked against the empty stack, which carries no enchantments. The deferred add
			// is 0.75 per level, so level 2 adds 1.5 to fire_damage.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				TfdMod.queueServerWork(1, () -> {
					entity.getPersistentData()
							.m_128347_("fire_damage",
									(entity.getPersistentData().m_128459_("fire_damage")
											+ (0.75 * (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44981_))));
				});
			}
			// Adds 1 per level of ice aspect, deferred like the other boosts, so a level 3 weapon
			// raises ice_damage by 3 over the value it finds when it runs.
			if (EnchantmentHelper.m_44843_(TfdModEnchantments.ICE_ASPECT.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				TfdMod.queueServerWork(1, () -> {
					entity.getPersistentData()
							.m_128347_("ice_damage",
									(entity.getPersistentData().m_128459_("ice_damage")
											+ (1 * (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(TfdModEnchantments.ICE_ASPECT.get()))));
				});
			}
			// The only place here that adds electrical_damage to the target; level 2 adds 2 to
			// whatever the key holds when the task runs.
			if (EnchantmentHelper.m_44843_(TfdModEnchantments.ELECTRIC_ASPECT.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				TfdMod.queueServerWork(1, () -> {
					entity.getPersistentData()
							.m_128347_("electrical_damage",
									(entity.getPersistentData().m_128459_("electrical_damage")
											+ (1 * (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(TfdModEnchantments.ELECTRIC_ASPECT.get()))));
				});
			}
			if (sourceentity instanceof PigmyGodSlayerEntity) {
				// Fixed 8, replacing any fire value set earlier in this call.
				entity.getPersistentData().m_128347_("fire_damage", 8);
			}
			// Duration and amplifier scale with level: level 2 gives 400 ticks at amplifier 1, and
			// level 1 gives 200 ticks at amplifier 0.
			if (EnchantmentHelper.m_44843_(TfdModEnchantments.HEAL_CUT_ENCHANT.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.HEAL_CUT.get(),
							((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(TfdModEnchantments.HEAL_CUT_ENCHANT.get()) * 200), (int) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(TfdModEnchantments.HEAL_CUT_ENCHANT.get()) - 1)));
			}
			// All four armor slots must hold the heavy skylite set; a non-living target compares
			// against the empty stack and never matches.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == TfdModItems.HEAVY_SKYLITE_ARMOR_HELMET.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TfdModItems.HEAVY_SKYLITE_ARMOR_CHESTPLATE.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == TfdModItems.HEAVY_SKYLITE_ARMOR_LEGGINGS.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == TfdModItems.HEAVY_SKYLITE_ARMOR_BOOTS.get()) {
				// Writes to the attacker, not the target: a full-set wearer hit directly marks the
				// attacker with electrical_damage 1 and sets its electrical_cooldown_base to 0.
				sourceentity.getPersistentData().m_128347_("electrical_damage", 1);
				sourceentity.getPersistentData().m_128347_("electrical_cooldown_base", 0);
			}
		} else {
			// Reached only when the hit came through another entity, e.g. a ghast's projectile,
			// whose true source is the ghast itself.
			if (sourceentity instanceof Ghast) {
				entity.getPersistentData().m_128347_("fire_damage", 5);
			}
			// The enchantment is read from the shooter's main hand when the hit lands, not from
			// the projectile. It is added immediately rather than deferred, so level 1 raises
			// fire_damage by 1.5.
			if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				entity.getPersistentData()
						.m_128347_("fire_damage",
								(entity.getPersistentData().m_128459_("fire_damage")
										+ (1.5 * (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44990_))));
			}
		}
	}
}
