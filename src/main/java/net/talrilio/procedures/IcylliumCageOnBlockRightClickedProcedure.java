/*
 * Handles a right-click on the cage block. When the difficulty is not peaceful, no champion or
 * champion-spawn entity is near x, y, z, and the clicker is a player carrying the key item, it
 * summons a champion spawn and four barrier entities, starts a world blizzard, and cues start
 * music for nearby players holding the speakers item. Spawning needs a ServerLevel, but the
 * world-variable and player-variable writes run on any accessor. The key is checked for but not
 * removed here.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.entity.IceChampionSpawnEntity;
import net.talrilio.entity.PermafrostChampionEntity;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

public class IcylliumCageOnBlockRightClickedProcedure {
	/**
	 * x, y, z is the centre of every search box below and supplies the spawn heights; a null
	 * clicker ends the call at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The box is 98 blocks per side centred on x, y, z, so an existing champion within 49
		// blocks on each axis blocks the summon, as does peaceful difficulty.
		if (world.m_46791_() != Difficulty.PEACEFUL && world.m_6443_(PermafrostChampionEntity.class, AABB.m_165882_(new Vec3(x, y, z), 98, 98, 98), e -> true).isEmpty()) {
			// Same 98-block box, so a champion spawn entity already present also blocks a second
			// summon.
			if (world.m_6443_(IceChampionSpawnEntity.class, AABB.m_165882_(new Vec3(x, y, z), 98, 98, 98), e -> true).isEmpty()) {
				// Only a Player can pass this test; any other entity type yields false.
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(TfdModItems.ICE_LORD_KEY.get())) : false)) {
					if (world instanceof ServerLevel _level) {
						// Spawns at world column 0, 0, two blocks above the given y; x and z are
						// not used for placement. The spawn call can return null, hence the check
						// before setting yaw.
						Entity entityToSpawn = TfdModEntities.ICE_CHAMPION_SPAWN.get().m_262496_(_level, BlockPos.m_274561_(0, y + 2, 0), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Random yaw in the range 0 to 360 degrees, from the level's random
							// source.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						// Four barrier entities form a ring 18 blocks out from column 0, 0 along
						// +x, -x, +z and -z, all at height y.
						Entity entityToSpawn = TfdModEntities.BARRIER_SPELL.get().m_262496_(_level, BlockPos.m_274561_(18, y, 0), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.BARRIER_SPELL.get().m_262496_(_level, BlockPos.m_274561_(-18, y, 0), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.BARRIER_SPELL.get().m_262496_(_level, BlockPos.m_274561_(0, y, 18), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.BARRIER_SPELL.get().m_262496_(_level, BlockPos.m_274561_(0, y, -18), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						// Adds 12000 to whatever blizzard time is stored rather than replacing it,
						// so repeat summons stack (3000 left becomes 15000). Each write is
						// followed by a sync.
						double _setval = TfdModVariables.WorldVariables.get(world).blizzard_time + 12000.0;
						TfdModVariables.WorldVariables.get(world).blizzard_time = _setval;
						TfdModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						// Overwritten, not added, unlike blizzard_time.
						double _setval = 700.0;
						TfdModVariables.WorldVariables.get(world).blizzard_Start = _setval;
						TfdModVariables.WorldVariables.get(world).syncData(world);
					}
					{
						boolean _setval = true;
						TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = _setval;
						TfdModVariables.WorldVariables.get(world).syncData(world);
					}
					Vec3 _center = new Vec3(x, y, z);
					// Collects every entity in a box grown by 100 each way (200 wide) around the
					// same point, sorted nearest first by squared distance. The order only decides
					// which players are updated first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The test parses as (!TFDMusicReplace ? TFDMusicLock : false) == false. A
						// speakers holder therefore qualifies when TFDMusicReplace is true or
						// TFDMusicLock is false; a locked player without replace is skipped. A
						// missing capability reads as a default object.
						if ((entityiterator instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get())) : false) && (!(entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicReplace
								? (entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicLock
								: false) == false) {
							{
								// Sets the lock the test above reads, so a later summon skips this
								// player unless TFDMusicReplace is true.
								boolean _setval = true;
								entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusicLock = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								// Resets the music timer to zero before the new track name is
								// stored.
								double _setval = 0;
								entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusicTime = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								// ifPresent does nothing when the capability is absent, so such
								// entities are left unchanged.
								String _setval = "AvarielStart";
								entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusic = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
				}
			}
		}
	}
}
