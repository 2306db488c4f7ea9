/*
 * Chooses the music track for players near the entity who carry FORGOTTEN_SPEAKERS by writing
 * their TFDMusic, TFDMusicLock and TFDMusicTime capability fields. The entity's persistent boolean
 * "Phase" picks the target track: "Avariel" when it is set and "PermafrostChampion" when it is
 * not. A player's fields change only if the lock is off, TFDMusicReplace is on, or the current
 * track is the one this step replaces. Each write syncs separately.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

public class PermafrostChampionMusicProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		// Collects entities in a box grown by 50 around (x, y, z), nearest first by m_20238_.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		{
			for (Entity _entity : _entfound) {
				// m_36063_ is tested against a new single FORGOTTEN_SPEAKERS stack, and an entity
				// that is not a Player counts as false and is skipped.
				if (((_entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((TfdModItems.FORGOTTEN_SPEAKERS.get()))) : false))) {
					if ((entity.getPersistentData().m_128471_("Phase"))) {
						// Accepting "PermafrostChampion" here lets the phase change replace that
						// track even while the lock is on.
						if ((!(_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicLock)
								|| ((_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicReplace)
								|| ((_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("PermafrostChampion"))) {
							{
								// The time restarts at 0 on each switch. Once "Avariel" is set and
								// locked with no replace flag, this condition is false, so later
								// calls leave the timer running.
								double _setval = (0);
								_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusicTime = _setval;
									capability.syncPlayerVariables(_entity);
								});
							}
							{
								boolean _setval = (true);
								_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusicLock = _setval;
									capability.syncPlayerVariables(_entity);
								});
							}
							{
								String _setval = ("Avariel");
								_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusic = _setval;
									capability.syncPlayerVariables(_entity);
								});
							}
						}
					} else {
						// The new value "PermafrostChampion" does not match this test. After the
						// first switch, the lock therefore keeps repeated calls from resetting
						// TFDMusicTime to 0 on every call.
						if ((!(_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicLock)
								|| ((_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicReplace)
								|| ((_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("SpawningPermafrostChampion"))) {
							{
								double _setval = (0);
								_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusicTime = _setval;
									capability.syncPlayerVariables(_entity);
								});
							}
							{
								boolean _setval = (true);
								_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusicLock = _setval;
									capability.syncPlayerVariables(_entity);
								});
							}
							{
								// Each of the three fields is written and synced in its own
								// ifPresent block, so an entity without the capability gets none
								// of them.
								String _setval = ("PermafrostChampion");
								_entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusic = _setval;
									capability.syncPlayerVariables(_entity);
								});
							}
						}
					}
				}
			}
		}
	}
}
