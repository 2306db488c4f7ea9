/*
 * Switches nearby players to the "UltimatePermafrostBeast" music track. Every entity within 50
 * blocks of (x, y, z) is gathered and sorted nearest first. Each player among them who carries the
 * forgotten speakers item takes the track if their music is unlocked, marked replaceable, or
 * already "PermafrostBeast". For those players the music timer is reset to 0, the lock is set and
 * the track name is stored, and each change is followed by a sync call.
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

public class UltimatePermafrostBeastMusicProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		Vec3 _center = new Vec3(x, y, z);
		// A zero-size box at the center is grown by 50 in every direction, making it 100 blocks
		// across; the squared-distance sort only changes the order in which players are updated.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50),
				e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// A player without the capability is tested against a fresh default PlayerVariables,
			// but the writes below go through ifPresent, so they change nothing for such a player.
			if (entityiterator instanceof Player
					&& ((entityiterator instanceof Player _plrHasItem861 && _plrHasItem861.m_150109_().m_36063_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get())))
							&& ((entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic
									.equals("PermafrostBeast")
									|| (!(entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TfdModVariables.PlayerVariables())).TFDMusicLock
											|| (entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TfdModVariables.PlayerVariables())).TFDMusicReplace)))) {
				{
					double _setval = 0;
					// Once TFDMusicLock is true, later runs of the check above pass for this
					// player only through TFDMusic equalling "PermafrostBeast" or through
					// TFDMusicReplace.
					entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TFDMusicTime = _setval;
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
					String _setval = "UltimatePermafrostBeast";
					entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.TFDMusic = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
