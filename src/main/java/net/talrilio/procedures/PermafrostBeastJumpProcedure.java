/*
 * Launches the mob toward its target and plays a heavy ice step sound; without a target nothing
 * happens. Each horizontal speed is a fifth of the distance on that axis, clamped to plus or minus
 * JumpLimitation, and the upward speed is a fixed 0.8.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PermafrostBeastJumpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double JumpX = 0;
		double JumpZ = 0;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			JumpX = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - x) * 0.2;
			JumpZ = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - z) * 0.2;
			// For example, a target 20 blocks away on x gives 4, which a JumpLimitation of 3 cuts
			// to 3; a limit of 0 makes the jump straight up.
			JumpX = Math.max(-entity.getPersistentData().m_128459_("JumpLimitation"), Math.min(entity.getPersistentData().m_128459_("JumpLimitation"), JumpX));
			JumpZ = Math.max(-entity.getPersistentData().m_128459_("JumpLimitation"), Math.min(entity.getPersistentData().m_128459_("JumpLimitation"), JumpZ));
			// The new velocity replaces the whole current one, including any vertical speed.
			entity.m_20256_(new Vec3(JumpX, 0.8, JumpZ));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_step_heavy")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_step_heavy")), SoundSource.HOSTILE, 2, 1, false);
				}
			}
		}
	}
}
