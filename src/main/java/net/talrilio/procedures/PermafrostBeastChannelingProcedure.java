/*
 * Runs one step of the beast's channeling move. It plays the channeling animation, pins movement
 * speed low and heals a little on each call. When the shared IA counter equals 90, it restores
 * speed and hands control to PermafrostBeastStateChangerProcedure. The move therefore lasts only
 * as long as other code keeps advancing IA.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.talrilio.entity.PermafrostBeastEntity;

public class PermafrostBeastChannelingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (entity instanceof PermafrostBeastEntity _datEntSetS)
			_datEntSetS.setAnimation("channeling");
		{
			Entity _ent = entity;
			// The speed change goes through the server command dispatcher, run as this entity (@s)
			// at permission level 4. On the client side, or with no server, nothing happens. It is
			// re-applied on every call.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("attribute @s minecraft:generic.movement_speed base set 0.01"));
		}
		// Heals only while alive, by 0.075% of max health per call; with max health 400 that is
		// 0.3 per call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) * 0.00075)));
		}
		// This is an exact match, so the exit only fires if IA steps through 90 in whole numbers.
		if ((entity.getPersistentData().m_128459_("IA")) == 90) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("attribute @s minecraft:generic.movement_speed base set 0.4"));
			}
			PermafrostBeastStateChangerProcedure.execute(entity);
		}
	}
}
