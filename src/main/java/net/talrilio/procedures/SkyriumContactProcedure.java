/*
 * Searches the column at x 0, z 0 for a portal height and, one queued step later, moves any entity
 * whose PortalBlockTeleport flag is set. In the Level.f_46428_ level, the entity goes to
 * coordinates held in its player-variables capability. Elsewhere, the tfd:skyrium_portal template
 * is placed once and the entity goes beside it. SkyriumPortalY and SkyriumPortalGenerated in
 * TfdModVariables.WorldVariables carry the state between calls, and each write to them is followed
 * by syncData.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.talrilio.TfdMod;
import net.talrilio.network.TfdModVariables;

public class SkyriumContactProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double preparations = 0;
		double generation = 0;
		double finalVerification = 0;
		boolean Interchange = false;
		// The search repeats on every call until SkyriumPortalGenerated is set, and each run
		// starts from the SkyriumPortalY the previous run left.
		if (!(TfdModVariables.WorldVariables.get(world).SkyriumPortalGenerated)) {
			// Walk the column at the origin towards the first open spot under the sky
			for (int index0 = 0; index0 < 300; index0++) {
				// If m_46861_ fails at (0, Y, 0), Y climbs by 1. If it holds and m_46859_ fails, Y
				// gains 2 and the walk stops. If both hold, Y drops by 1. The 300-step cap bounds
				// a walk that moves up and down without stopping.
				if (!world.m_46861_(BlockPos.m_274561_(0, TfdModVariables.WorldVariables.get(world).SkyriumPortalY, 0))) {
					{
						double _setval = TfdModVariables.WorldVariables.get(world).SkyriumPortalY + 1;
						TfdModVariables.WorldVariables.get(world).SkyriumPortalY = _setval;
						TfdModVariables.WorldVariables.get(world).syncData(world);
					}
				} else if (!world.m_46859_(BlockPos.m_274561_(0, TfdModVariables.WorldVariables.get(world).SkyriumPortalY, 0))) {
					{
						// For example, a stop at Y 64 leaves SkyriumPortalY at 66.
						double _setval = TfdModVariables.WorldVariables.get(world).SkyriumPortalY + 2;
						TfdModVariables.WorldVariables.get(world).SkyriumPortalY = _setval;
						TfdModVariables.WorldVariables.get(world).syncData(world);
					}
					break;
				} else {
					{
						double _setval = TfdModVariables.WorldVariables.get(world).SkyriumPortalY - 1;
						TfdModVariables.WorldVariables.get(world).SkyriumPortalY = _setval;
						TfdModVariables.WorldVariables.get(world).syncData(world);
					}
				}
			}
		}
		// The rest runs through TfdMod.queueServerWork with a delay of 1, so it reads
		// SkyriumPortalY after the search above has updated it.
		TfdMod.queueServerWork(1, () -> {
			// Nothing happens without the flag; it is cleared once either branch finishes.
			if (entity.getPersistentData().m_128471_("PortalBlockTeleport")) {
				if (entity.m_9236_().m_46472_() == Level.f_46428_) {
					// Each capability read falls back to a new PlayerVariables, so a missing
					// capability yields that object's default fields; X and Z are offset by 0.5
					// and 2.5.
					entity.m_6021_(((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Xteleport + 0.5),
							(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).YTeleport, ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Zteleport + 2.5));
					// For a ServerPlayer, the same coordinates, along with the current m_146908_
					// and m_146909_ values, also go through f_8906_.m_9774_.
					if (entity instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Xteleport + 0.5),
								(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).YTeleport, ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).Zteleport + 2.5),
								entity.m_146908_(), entity.m_146909_());
					}
					// After the move, these six values, plus f_20886_ and f_20884_ on a
					// LivingEntity, are set to 0.
					entity.m_5616_((float) 0);
					entity.m_5618_((float) 0);
					entity.m_146926_((float) 0);
					entity.m_146922_((float) 0);
					entity.f_19860_ = (float) 0;
					entity.f_19859_ = (float) 0;
					if (entity instanceof LivingEntity _entity) {
						_entity.f_20886_ = (float) 0;
						_entity.f_20884_ = (float) 0;
					}
				} else {
					// The template is placed only while SkyriumPortalGenerated is false, at (-2,
					// Y+1, -2), with no rotation or mirror and flag 3.
					if (!(TfdModVariables.WorldVariables.get(world).SkyriumPortalGenerated)) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("tfd", "skyrium_portal"));
							// A null template places nothing, but Y still gains 2 and the
							// generated flag is still set.
							if (template != null)
								template.m_230328_(_level,
										BlockPos.m_274561_(-2,
												TfdModVariables.WorldVariables.get(world).SkyriumPortalY + 1, -2),
										BlockPos.m_274561_(-2, TfdModVariables.WorldVariables.get(world).SkyriumPortalY + 1, -2),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
										_level.f_46441_, 3);
						}
						{
							// For example, a search result of 70 puts the template at y 71, and
							// later moves the entity to (0, 72, 2.5).
							double _setval = TfdModVariables.WorldVariables.get(world).SkyriumPortalY + 2;
							TfdModVariables.WorldVariables.get(world).SkyriumPortalY = _setval;
							TfdModVariables.WorldVariables.get(world).syncData(world);
						}
						// Once set, later calls skip both the search and the placement and reuse
						// the stored Y.
						TfdModVariables.WorldVariables.get(world).SkyriumPortalGenerated = true;
						TfdModVariables.WorldVariables.get(world).syncData(world);
					}
					entity.m_5616_((float) 0);
					entity.m_5618_((float) 0);
					entity.m_146926_((float) 0);
					entity.m_146922_((float) 0);
					entity.f_19860_ = (float) 0;
					entity.f_19859_ = (float) 0;
					if (entity instanceof LivingEntity _entity) {
						_entity.f_20886_ = (float) 0;
						_entity.f_20884_ = (float) 0;
					}
					// A nested delay of 1 moves the entity to (0, SkyriumPortalY, 2.5) only after
					// the placement and the zeroing above have run.
					TfdMod.queueServerWork(1, () -> {
						entity.m_6021_((0), TfdModVariables.WorldVariables.get(world).SkyriumPortalY, (2.5));
						if (entity instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.f_8906_.m_9774_((0), TfdModVariables.WorldVariables.get(world).SkyriumPortalY, (2.5), entity.m_146908_(), entity.m_146909_());
						}
					});
				}
				// The clear runs before the nested move executes.
				entity.getPersistentData().m_128379_("PortalBlockTeleport", false);
			}
		});
	}
}
