/*
 * Runs once per call on an ice golem. It raises a Scale counter kept in the entity's persistent
 * data by one, then resets base attack damage, armor and max health from that counter through
 * server attribute commands. Health above 25 gets a small Scale-based boost. Vertical speed is
 * nudged up or down depending on the block below, and the despawn procedure runs last. Every stat
 * depends only on Scale, so the more often this is called, the faster the golem grows.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class IceGolemValorOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing Scale reads as 0, so the first call stores 1; nothing here ever resets it, so
		// it keeps growing.
		entity.getPersistentData().m_128347_("Scale", (entity.getPersistentData().m_128459_("Scale") + 1));
		{
			Entity _ent = entity;
			// Commands run only on the server side, with a server present, from a source at
			// permission level 4. Example: Scale 800 sets attack damage to 10.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.attack_damage base set " + (entity.getPersistentData().m_128459_("Scale") / 80)));
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.armor base set " + (entity.getPersistentData().m_128459_("Scale") / 100)));
		}
		{
			Entity _ent = entity;
			// Max health is 150 plus Scale/260, so Scale 2600 gives 160.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.max_health base set " + (150 + (entity.getPersistentData().m_128459_("Scale") / 260))));
		}
		// Healing applies only above 25 health; a non-living entity reads as -1 and is skipped. At
		// Scale 1350 each call adds one health point.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 25)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(
						(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity.getPersistentData().m_128459_("Scale") / 1350)));
		}
		// This check and the next are exact opposites, so exactly one runs each call. A non-empty
		// block one below the given position adds 0.02 to vertical speed, and an empty one
		// subtracts 0.02.
		if (!world.m_46859_(BlockPos.m_274561_(x, y - 1, z))) {
			{
				Entity _ent = entity;
				_ent.m_20256_(new Vec3(_ent.m_20184_().m_7096_(), _ent.m_20184_().m_7098_() + 0.02, _ent.m_20184_().m_7094_()));
			}
		}
		if (world.m_46859_(BlockPos.m_274561_(x, y - 1, z))) {
			{
				Entity _ent = entity;
				_ent.m_20256_(new Vec3(_ent.m_20184_().m_7096_(), _ent.m_20184_().m_7098_() - 0.02, _ent.m_20184_().m_7094_()));
			}
		}
		// Despawn handling runs after the stat updates, so it sees this call's Scale and motion.
		IceGolemDespawnProcedure.execute(world, x, y, z, entity);
	}
}
