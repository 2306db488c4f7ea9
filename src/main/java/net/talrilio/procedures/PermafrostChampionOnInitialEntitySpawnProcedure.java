/*
 * Sets up the champion as it first spawns. It stores elemental defence values and an Idle state in
 * the entity's persistent data, then shows a title card to every entity in a box reaching 32
 * blocks from the spawn point along each axis. Unless the Phase flag is set, it also dresses the
 * entity in the ice vessel armour and puts Arkhalis in its main hand.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.init.TfdModItems;

public class PermafrostChampionOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_defence", 27);
		entity.getPersistentData().m_128347_("earth_defence", 20);
		entity.getPersistentData().m_128347_("water_defence", 15);
		entity.getPersistentData().m_128347_("electrical_defence", 10);
		entity.getPersistentData().m_128347_("fire_defence", 8);
		entity.getPersistentData().m_128359_("State", "Idle");
		{
			Vec3 _center = new Vec3(x, y, z);
			// Found entities are sorted nearest first by squared distance, so the titles go out in
			// that order. The box corners lie farther than 32 blocks away in a straight line.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Each command runs as the found entity at permission 4 so @s targets it. The
				// times line is sent first so its 20, 100 and 20 tick fade-in, stay and fade-out
				// apply to the title that follows.
				if (!((entityiterator).m_9236_().m_5776_()) && (entityiterator).m_20194_() != null)
					(entityiterator).m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, (entityiterator).m_20182_(), (entityiterator).m_20155_(), (entityiterator).m_9236_() instanceof ServerLevel ? (ServerLevel) (entityiterator).m_9236_() : null, 4,
							(entityiterator).m_7755_().getString(), (entityiterator).m_5446_(), (entityiterator).m_9236_().m_7654_(), (entityiterator)),
							("/title @s times 20 100 20"));
				// The subtitle is sent before the title because the title command is what displays
				// the stored subtitle.
				if (!((entityiterator).m_9236_().m_5776_()) && (entityiterator).m_20194_() != null)
					(entityiterator).m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, (entityiterator).m_20182_(), (entityiterator).m_20155_(), (entityiterator).m_9236_() instanceof ServerLevel ? (ServerLevel) (entityiterator).m_9236_() : null, 4,
							(entityiterator).m_7755_().getString(), (entityiterator).m_5446_(), (entityiterator).m_9236_().m_7654_(), (entityiterator)),
							("/title @s subtitle {\"text\":\"§9§lOnce a good leader, now our downfall\"}"));
				if (!((entityiterator).m_9236_().m_5776_()) && (entityiterator).m_20194_() != null)
					(entityiterator).m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, (entityiterator).m_20182_(), (entityiterator).m_20155_(), (entityiterator).m_9236_() instanceof ServerLevel ? (ServerLevel) (entityiterator).m_9236_() : null, 4,
							(entityiterator).m_7755_().getString(), (entityiterator).m_5446_(), (entityiterator).m_9236_().m_7654_(), (entityiterator)),
							("/title @s title {\"text\":\"§b§lThe Permafrost Champion\"}"));
			}
		}
		// getBoolean reads false when Phase was never written, so a fresh spawn is equipped and
		// only an entity already tagged true skips this.
		if (!entity.getPersistentData().m_128471_("Phase")) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TfdModItems.ICE_VESSEL_HELMET.get());
				// For a player the armour list is filled directly, with indices 3 to 0 paired with
				// head, chest, legs and feet as in the LivingEntity branches, and the inventory is
				// then marked changed.
				_player.m_150109_().f_35975_.set(3, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(TfdModItems.ICE_VESSEL_HELMET.get()));
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TfdModItems.ICE_VESSEL_CHESTPLATE.get());
				_player.m_150109_().f_35975_.set(2, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.CHEST, new ItemStack(TfdModItems.ICE_VESSEL_CHESTPLATE.get()));
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TfdModItems.ICE_VESSEL_LEGGINGS.get());
				_player.m_150109_().f_35975_.set(1, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(TfdModItems.ICE_VESSEL_LEGGINGS.get()));
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TfdModItems.ICE_VESSEL_BOOTS.get());
				_player.m_150109_().f_35975_.set(0, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(TfdModItems.ICE_VESSEL_BOOTS.get()));
			if (entity instanceof LivingEntity _entity) {
				// The weapon goes into the main hand of any LivingEntity, player or not, with its
				// count forced to 1.
				ItemStack _ou = new ItemStack(TfdModItems.ARKHALIS.get());
				_ou.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _ou);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
