/*
 * Turns the permafrost beast's first death into a transformation. The death-event handler and the
 * public execute both feed one private method, and only the event path can cancel the death. When
 * the beast is in phase 0 and an entity nearby wears the Avariel necklace, the method flags that
 * wearer's player capability and cancels the death. It then moves the beast to phase 1 with reset
 * counters, rewrites its attributes by command, spawns a seal and gives it near-total elemental
 * defence.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.entity.PermafrostBeastEntity;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Being registered on the Forge event bus means onEntityDeath sees every living entity's death,
 * not only the beast's.
 */
@Mod.EventBusSubscriber
public class PermafrostUltimateFormProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The position and level are taken from the dying entity itself.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no event there is nothing to cancel; the rest of the transform setup still runs.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The beast's first death is cancelled when someone nearby wears the Avariel necklace; it transforms instead
		if (entity instanceof PermafrostBeastEntity && entity.getPersistentData().m_128459_("CurrentPhase") == 0) {
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 60 blocks each way from the death point and is sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Only the nearest matching wearer runs the block. The loop stops after the first
			// transform, so one seal spawns and the setup runs once.
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof LivingEntity _livingEntity
						? CuriosApi.getCuriosHelper().findEquippedCurio(TfdModItems.AVARIEL_NECKLACE.get(), _livingEntity).isPresent()
						: entityiterator instanceof Player player && player.m_150109_().m_36063_(new ItemStack(TfdModItems.AVARIEL_NECKLACE.get())))) {
					boolean _setval = true;
					// Sets avariel_necklace on the wearer's player variables and syncs them;
					// ifPresent skips any entity without this capability.
					entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.avariel_necklace = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					{
						Entity _ent = entity;
						// State, phase, IA and UltimateSpawn are reset together; putting IA back
						// to 0 restarts the counter that the dash procedure checks from 20 to 130.
						_ent.getPersistentData().m_128359_("State", ("Transforming"));
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("CurrentPhase", 1);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("IA", 0);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("UltimateSpawn", 100);
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Each command runs only on the server, as the beast, at permission
							// level 4: base movement speed 0 freezes it, knockback resistance goes
							// to 0.95 and max health to 850.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("attribute @s minecraft:generic.movement_speed base set 0"));
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("attribute @s minecraft:generic.knockback_resistance base set 0.95"));
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("attribute @s minecraft:generic.max_health base set 850"));
						}
					}
					{
						Entity _ent = entityiterator;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// This command runs as the necklace wearer, with @s, to stop the
							// phase-one record track for that entity.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("/stopsound @s record tfd:permafrost_beast_phase_one"));
						}
					}
					// Velocity is zeroed and health is set to 10 so the beast stays alive after
					// the cancelled death, at 10 of its new 850 maximum.
					entity.m_20256_(new Vec3(0, 0, 0));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(10);
					if (world instanceof ServerLevel _level) {
						// The seal spawns at the death position, and only when the accessor is a
						// ServerLevel.
						TfdModEntities.PERMAFROST_BEAST_SEAL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					}
					{
						Entity _ent = entity;
						// All five elemental defence tags are set to 9999.
						_ent.getPersistentData().m_128347_("ice_defence", 9999);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("fire_defence", 9999);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("electrical_defence", 9999);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("earth_defence", 9999);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().m_128347_("water_defence", 9999);
					}
					// Gives the beast a hidden 100-tick effect at amplifier 5.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 5, false, false));
					break;
				}
			}
		}
	}
}
