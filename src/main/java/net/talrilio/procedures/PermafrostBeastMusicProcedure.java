/*
 * Starts the PermafrostBeast track for players within 50 blocks on each axis who carry the
 * FORGOTTEN_SPEAKERS item and whose music is unlocked or marked replaceable. It writes the time,
 * lock and track into each such player's variables capability.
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

public class PermafrostBeastMusicProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The distance sort sets only the visiting order; each player is handled on their own.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// A player without the capability is tested against default variables, but the
				// ifPresent writes below then change nothing.
				if (entityiterator instanceof Player _playerHasItem
						&& _playerHasItem.m_150109_().m_36063_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get()))
						&& (!(entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TfdModVariables.PlayerVariables())).TFDMusicLock
								|| (entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TfdModVariables.PlayerVariables())).TFDMusicReplace)) {
					{
						// The time restarts at 0 and the lock is set, so later calls skip this
						// player unless TFDMusicReplace is true.
						double _setval = 0;
						entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TFDMusicTime = _setval;
							// Each write syncs separately, so a matching player gets three syncs
							// per call.
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = true;
						entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TFDMusicLock = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						String _setval = "PermafrostBeast";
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
