/*
 * Sets up an ice golem when it first spawns. Five elemental defence values are written into the
 * entity's persistent data, and four base attributes are set through server attribute commands.
 * The defence keys are matched by exact spelling wherever they are read. The tick handler in this
 * document rewrites attack damage, armor and max health on every call, so only the four attributes
 * set here stay as given.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class IceGolemValorOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The values are stored as doubles even though they are written as integers;
		// electrical_defence at -1 and fire_defence at -2 are the only negatives.
		entity.getPersistentData().m_128347_("ice_defence", 5);
		entity.getPersistentData().m_128347_("earth_defence", 3);
		entity.getPersistentData().m_128347_("water_defence", 1);
		entity.getPersistentData().m_128347_("electrical_defence", -1);
		entity.getPersistentData().m_128347_("fire_defence", -2);
		{
			Entity _ent = entity;
			// Each command block repeats the same server-only guard. When this runs client side,
			// the defence keys are still written but none of the four attributes change.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.attack_speed base set " + 2.5));
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.follow_range base set " + 48));
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.flying_speed base set " + 0.5));
		}
		{
			// Movement speed gets the same 0.5 base as flying speed.
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.movement_speed base set " + 0.5));
		}
	}
}
