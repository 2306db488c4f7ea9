/*
 * Sets up a newly spawned beastling by storing fixed elemental defence numbers in its persistent
 * data, then defers one task that scales it from the stored ChargedHP value. That task sets the
 * max_health and attack_damage base values through commands and stores ice_attack. It then applies
 * m_21153_ with the m_21233_ value. Finally it either renames a tamed beastling after its owner
 * with a level figure or applies 9999 damage to one that is not tamed.
 */
package net.talrilio.procedures;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.talrilio.TfdMod;

public class PermafrostBeastlingSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(0, 0.5, 0));
		// The defence keys hold plain doubles, and fire_defence is the only negative one at -3.
		entity.getPersistentData().m_128347_("ice_defence", 15);
		entity.getPersistentData().m_128347_("earth_defence", 12);
		entity.getPersistentData().m_128347_("water_defence", 6);
		entity.getPersistentData().m_128347_("electrical_defence", 2);
		entity.getPersistentData().m_128347_("fire_defence", -3);
		// ChargedHP is read inside this deferred task, so its value when the task runs decides
		// every derived stat.
		TfdMod.queueServerWork(1, () -> {
			{
				Entity _ent = entity;
				// Worked example with ChargedHP 100: max_health base 100.0, attack_damage base
				// floor(100/3) = 33.0, ice_attack 25.0 (not floored) and level text 5. Math.floor
				// returns a double, so the command text carries ".0".
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("attribute @s minecraft:generic.max_health base set " + Math.floor((entity.getPersistentData().m_128459_("ChargedHP") / 1))));
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("attribute @s minecraft:generic.attack_damage base set " + Math.floor((entity.getPersistentData().m_128459_("ChargedHP") / 3))));
			}
			entity.getPersistentData().m_128347_("ice_attack", (entity.getPersistentData().m_128459_("ChargedHP") / 4));
			// This runs after both commands have been issued, so the m_21233_ value is read only
			// once they are dispatched.
			if (entity instanceof LivingEntity _livEnt22)
				_livEnt22.m_21153_(entity instanceof LivingEntity _ent ? _ent.m_21233_() : -1);
			if (((entity instanceof TamableAnimal _entTamAni ? _entTamAni.m_21824_() : false))) {
				// DecimalFormat "##.#" keeps at most one decimal. ChargedHP 45 gives 2.25, which
				// shows as "2.2" under the default half-even rounding.
				entity.m_6593_(Component
						.m_237113_(((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null).m_5446_().getString() + "'s \u00A7bBeastling\u00A72(Lv " + new DecimalFormat("##.#").format(entity.getPersistentData().m_128459_("ChargedHP") * 0.05) + ")")));
			} else {
				// This branch is taken by any entity that is not a TamableAnimal, and by one whose
				// m_21824_ check is false.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 9999);
			}
		});
	}
}
