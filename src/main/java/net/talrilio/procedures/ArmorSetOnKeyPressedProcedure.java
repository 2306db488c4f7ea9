/*
 * Triggers an ice burst when the entity wears the full true icyllium armor set and its
 * chestplate's tag holds more than 100 in "stored". That value is copied into "using" and "stored"
 * is zeroed, so later numbers scale from "using". The wearer gets three 80-tick effects and a
 * sound at once. The burst is queued through TfdMod.queueServerWork with a delay of 40, and it
 * writes "ice_damage" to the wearer and to nearby entities. A player with too little stored gets a
 * chat message instead.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.init.TfdModItems;
import net.talrilio.init.TfdModMobEffects;
import net.talrilio.init.TfdModParticleTypes;

public class ArmorSetOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each of the four armor slots must hold its matching true icyllium piece. A non-living
		// entity is tested against ItemStack.f_41583_ in place of its slots.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_HELMET.get()
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == TfdModItems.TRUE_ICYLLIUM_ARMOR_BOOTS.get()) {
			// The value must be strictly more than 100, so a chestplate holding exactly 100 goes
			// to the chat-message branch.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("stored") > 100) {
				// Effects are added only on the server side. Each lasts 80 ticks, with amplifiers
				// 4, 1 and 1 in that order.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 4));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(TfdModMobEffects.ICE_RESISTANCE.get(), 80, 1));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 80, 1));
				// On the server the sound is played from the block at x, y, z for nearby
				// listeners. On a client it is only played locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.barrage.attack")), SoundSource.NEUTRAL, 1, 1);
					else
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.barrage.attack")), SoundSource.NEUTRAL, 1, 1, false);
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
						.m_128347_("using", (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("stored"));
				(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("stored", 0);
				// The task captures x, y, z from the key press, so the particles and the search
				// stay centred there even if the wearer moves. "using" is re-read from whatever is
				// in the chest slot when the task runs. Example with stored 150: using is 150, the
				// wearer's ice_damage is 3, 10 particles spawn at speed 1.0, other players get
				// about 4.29 and other entities get 20.
				TfdMod.queueServerWork(40, () -> {
					// The loop below sets the same key on every other entity in range. The wearer
					// is skipped, so its value stays at using/50.
					entity.getPersistentData().m_128347_("ice_damage", (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("using") / 50);
					// The particle count is using/15 truncated to an int, the spread is 0 by 2 by
					// 0 and the speed is using/150. The particles appear only on a server level.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get()), x, y, z,
								(int) ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("using") / 15), 0, 2, 0,
								(entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("using") / 150);
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The box reaches 10 blocks each way from the press point. Sorting by
						// squared distance only sets the visiting order and does not change the
						// values written.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Skips the wearer and any tamable animal owned by the wearer. Every
							// other entity type in the box, projectiles and items included, gets
							// the key.
							if (entityiterator != entity && !((entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt)))) {
								// Each write replaces any earlier ice_damage instead of adding to
								// it. Players get using/35, which is less than the using/7.5 given
								// to everything else.
								if (entityiterator instanceof Player) {
									entityiterator.getPersistentData().m_128347_("ice_damage", (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
											.m_41784_().m_128459_("using") / 35);
								} else {
									entityiterator.getPersistentData().m_128347_("ice_damage", (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
											.m_41784_().m_128459_("using") / 7.5);
								}
							}
						}
					}
				});
			} else {
				// Only players are told, and only on the server side. The chestplate's stored
				// value is left unchanged.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§byou don't have enough ice energy stored."), false);
			}
		}
	}
}
