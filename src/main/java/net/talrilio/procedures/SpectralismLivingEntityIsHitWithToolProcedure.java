/*
 * On a hit, stores fixed ice and water damage values on the target. Two ticks later, if the target
 * has died and the attacker is still alive, it heals the attacker by a tenth of the target's
 * maximum health. It also adds to a max-health bonus kept in the attacker's persistent data. The
 * bonus reaches the attacker by removing and re-adding one attribute modifier through server
 * commands, so the modifier carries the running total.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.TfdMod;

public class SpectralismLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both values are overwritten on every hit, not added to.
		entity.getPersistentData().m_128347_("ice_damage", 3);
		entity.getPersistentData().m_128347_("water_damage", 2.5);
		// The checks run two server ticks after this call returns, so they read the target's
		// health as it stands then, not at the moment of the hit.
		TfdMod.queueServerWork(2, () -> {
			// A non-living target reads as -1 and never passes this test. Only a health of exactly
			// 0 counts as a kill.
			if ((entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21223_() : -1) == 0) {
				if ((sourceentity instanceof LivingEntity _livEnt28 ? _livEnt28.m_21223_() : -1) > 0) {
					// The heal is the target's max health divided by 10, using floating-point
					// division. A target with 20 max health gives 2, and one with 25 gives 2.5.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(((sourceentity instanceof LivingEntity _livEnt37 ? _livEnt37.m_21223_() : -1) + ((entity instanceof LivingEntity _livEnt40 ? _livEnt40.m_21233_() : -1) / 10)));
					// Each kill adds the target's max health times 0.0005 to the stored total, and
					// a missing key starts at 0. A 20-health target adds 0.01, so 100 such kills
					// add one health point.
					sourceentity.getPersistentData().m_128347_("SpectralismHp", (sourceentity.getPersistentData().m_128459_("SpectralismHp") + ((entity instanceof LivingEntity _livEnt42 ? _livEnt42.m_21233_() : -1) * 0.0005)));
					// The modifier with this id is removed first so the add below can install the
					// new total. Both commands run only on the server, at permission level 4, as
					// the attacker.
					if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null)
						sourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(),
										sourceentity.m_9236_() instanceof ServerLevel ? (ServerLevel) sourceentity.m_9236_() : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(),
										sourceentity.m_9236_().m_7654_(), sourceentity),
								"attribute @s minecraft:generic.max_health modifier remove 40-11-32-83-64");
					// The amount is the stored total written straight into the command text and
					// applied with the add operation.
					if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null)
						sourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(),
										sourceentity.m_9236_() instanceof ServerLevel ? (ServerLevel) sourceentity.m_9236_() : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(),
										sourceentity.m_9236_().m_7654_(), sourceentity),
								"attribute @s minecraft:generic.max_health modifier add 40-11-32-83-64 spectralism " + sourceentity.getPersistentData().m_128459_("SpectralismHp") + " add");
				}
			}
		});
	}
}
