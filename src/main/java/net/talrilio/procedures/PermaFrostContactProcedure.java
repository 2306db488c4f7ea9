/*
 * Moves an entity to a permafrost teleporter in the column given by its capability's Xteleport and
 * Zteleport, then queues the map's structure procedures if they have not yet been flagged as
 * placed. YTeleport serves both as the scan cursor and as the destination height. The first scan
 * looks upward from -64 for PERMAFROST_TELEPORTER. A second scan falls back to the first height
 * where world.m_45527_ holds, and the entity is moved only if either scan succeeds. Every step
 * rereads the capability through getCapability. An entity without the capability reads a fresh
 * PlayerVariables each time, and since ifPresent skips the writes, its cursor never advances.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.talrilio.TfdMod;
import net.talrilio.init.TfdModBlocks;
import net.talrilio.network.TfdModVariables;

public class PermaFrostContactProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double preparations = 0;
		double generation = 0;
		double finalVerification = 0;
		boolean Interchange = false;
		boolean Found = false;
		{
			// Both scans start at -64 and cover 384 heights, so the highest Y checked is 319.
			double _setval = (-64);
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YTeleport = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			int i = 0;
			while (i < 384) {
				// The coordinates are read back from the capability on each pass because the
				// cursor is only ever stored there.
				if (world.m_8055_(BlockPos.m_274561_((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Xteleport,
						(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).YTeleport, (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Zteleport))
						.m_60734_() == TfdModBlocks.PERMAFROST_TELEPORTER.get()) {
					Found = true;
					{
						// On a hit, YTeleport is raised one more so the destination is one block
						// above the teleporter. Example: a teleporter at Y 70 is hit when i is
						// 134, YTeleport becomes 71, and the break skips the general increment
						// below.
						double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).YTeleport + 1;
						entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YTeleport = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					break;
				}
				{
					double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).YTeleport + 1;
					entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YTeleport = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				i++;
			}
		}
		// This is the fallback when no teleporter is in the column: the cursor is reset to -64 and
		// climbs to the first height where world.m_45527_ is true, with no extra +1 on a hit.
		if (!Found) {
			{
				double _setval = (-64);
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.YTeleport = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				int index1 = 0;
				while (index1 < 384) {
					if (world.m_45527_(BlockPos.m_274561_((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Xteleport,
							(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).YTeleport, (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Zteleport))) {
						Found = true;
						break;
					}
					{
						double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).YTeleport + 1;
						entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YTeleport = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					index1++;
				}
			}
		}
		// Found is false only when both scans fail; the entity then stays where it is, but
		// TeleportTempo and the structure check below still run.
		if (Found) {
			{
				Entity _ent = entity;
				// All three coordinates come from the capability as the scans left them. m_6021_
				// moves the entity, and for a ServerPlayer m_9774_ on f_8906_ also receives those
				// coordinates plus the entity's m_146908_ and m_146909_ values.
				_ent.m_6021_((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Xteleport,
						(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).YTeleport, (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Zteleport);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Xteleport,
							(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).YTeleport,
							(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Zteleport,
							_ent.m_146908_(), _ent.m_146909_());
			}
			// Two ticks later the entity gets a velocity of (0, 2, 0) and two 100-tick effects
			// with amplifiers 0 and 5, applied only when m_5776_ on its level is false.
			TfdMod.queueServerWork(2, () -> {
				entity.m_20256_(new Vec3(0, 2, 0));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 100, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 5, false, false));
			});
		}
		{
			// TeleportTempo is set to 400 whether or not a teleport took place.
			double _setval = 400;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TeleportTempo = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The structure procedures run 1, 2, 3, 4 and 10 ticks after this call; only
		// ChampionPrisonStructureProcedure receives the x and z passed in. Permafrost_temples is
		// set at tick 20, so any call before then also passes this check.
		if (!(TfdModVariables.MapVariables.get(world).Permafrost_temples)) {
			TfdMod.queueServerWork(1, () -> {
				IceGolemValorStructureProcedure.execute(world);
			});
			TfdMod.queueServerWork(2, () -> {
				IceResistanceStructureProcedure.execute(world);
			});
			TfdMod.queueServerWork(3, () -> {
				IceStrengthStructureProcedure.execute(world);
			});
			TfdMod.queueServerWork(4, () -> {
				IceCoreStructureProcedure.execute(world);
			});
			TfdMod.queueServerWork(10, () -> {
				ChampionPrisonStructureProcedure.execute(world, x, z);
			});
			TfdMod.queueServerWork(20, () -> {
				{
					boolean _setval = true;
					// The map-wide flag is written and then synced with syncData.
					TfdModVariables.MapVariables.get(world).Permafrost_temples = _setval;
					TfdModVariables.MapVariables.get(world).syncData(world);
				}
			});
		}
	}
}
