/*
 * Runs the ice golem's melee behaviour one call at a time and keeps all of its state in the
 * entity's persistent data. While no attack is set, each call advances the IA counter and counts
 * the ticks the target spends above the golem. At intervals it hands off to the distance checker
 * and the state changer, and it picks one of four attacks. Once AttackSet is true, later calls pin
 * the golem's facing to the stored Look yaw and run the chosen attack procedure, using the faster
 * variants when Phase is true.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IceGolemMeleeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Range = 0;
		// AttackSet splits the method into choosing an attack (false, which includes the key being
		// absent) and performing it.
		if (!entity.getPersistentData().m_128471_("AttackSet")) {
			entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
			{
				final Vec3 _center = new Vec3(x, y + 3, z);
				// The search box is a 6-block cube centred 3 blocks above the golem's feet, so it
				// spans from y to y+6.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				// count how long the target stays above the golem
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						// Up grows by one per call while the target's feet are more than 1.9
						// blocks above the golem's. It is reset only when an uppercut is chosen.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() > entity.m_20186_() + 1.9) {
							entity.getPersistentData().m_128347_("Up", (entity.getPersistentData().m_128459_("Up") + 1));
						}
					}
				}
			}
			if (!entity.getPersistentData().m_128471_("Sprint")) {
				// Exact equality works because IA only moves in steps of one here. Without sprint,
				// the hand-off comes every 50 calls.
				if ((entity.getPersistentData().m_128459_("IA")) == 50) {
					entity.getPersistentData().m_128347_("IA", 0);
					IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
					IceGolemStateChangerProcedure.execute(entity);
				}
			} else {
				// While sprinting, the interval is 120 calls, and Sprint is cleared at that point.
				if ((entity.getPersistentData().m_128459_("IA")) == 120) {
					entity.getPersistentData().m_128347_("IA", 0);
					entity.getPersistentData().m_128379_("Sprint", false);
					IceGolemDistanceCheckerProcedure.execute(world, x, y, z, entity);
					IceGolemStateChangerProcedure.execute(entity);
				}
			}
			// After a reset, IA must pass 5 before any attack is chosen, which gives a short pause
			// after each hand-off.
			if (entity.getPersistentData().m_128459_("IA") > 5) {
				// Counter takes priority. Five or more recorded hits (HitCount above 4) trigger it
				// before the height check is made.
				if ((entity.getPersistentData().m_128459_("HitCount")) > 4) {
					entity.getPersistentData().m_128347_("HitCount", 0);
					// Look stores the yaw at the moment of choosing, and the performing branch
					// locks the golem to it.
					entity.getPersistentData().m_128347_("Look", (entity.m_146908_()));
					entity.getPersistentData().m_128359_("Attack", "Counter");
					entity.getPersistentData().m_128379_("AttackSet", true);
				} else if ((entity.getPersistentData().m_128459_("Up")) > 40
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					entity.getPersistentData().m_128359_("Attack", "UpperCut");
					entity.getPersistentData().m_128379_("AttackSet", true);
					Vec3 _vec = new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
					// The golem turns toward the target's foot position before its yaw is copied
					// into Look, so the uppercut stays locked toward the target.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, _vec);
					entity.getPersistentData().m_128347_("Up", 0);
					entity.getPersistentData().m_128347_("Look", (entity.m_146908_()));
				} else {
					Range = 0.75;
					// probe three points in front of the golem for its target
					for (int index0 = 0; index0 < (int) (3); index0++) {
						{
							// The probe centres lie 0.75, 1.5 and 2.25 blocks along the horizontal
							// parts of the look vector, at foot height. Each box is 0.75 wide, so
							// neighbouring boxes touch and together cover about 0.375 to 2.625
							// blocks ahead when looking level.
							final Vec3 _center = new Vec3(
									x + Range * entity.m_20154_().f_82479_,
									y,
									z + Range * entity.m_20154_().f_82481_);
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.375),
											e -> true)
									.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								// Only the current target counts. If it appears in several probes,
								// the same choice is simply written again.
								if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
									entity.getPersistentData().m_128379_("AttackSet", true);
									// A target that already carries this effect gets Crush; any
									// other target gets Smash.
									if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19597_) : false) {
										entity.getPersistentData().m_128347_("Look", (entity.m_146908_()));
										entity.getPersistentData().m_128359_("Attack", "Crush");
									} else {
										entity.getPersistentData().m_128347_("Look", (entity.m_146908_()));
										entity.getPersistentData().m_128359_("Attack", "Smash");
									}
								}
							}
						}
						Range = Range + 0.75;
					}
				}
			}
		} else {
			// The effect is reapplied on every call for 2 ticks at amplifier 5, on the server
			// only, so it lasts only while the attack keeps running.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 5));
			{
				Entity _ent = entity;
				// The previous-rotation fields are set to the same values so the client does not
				// interpolate. The golem snaps to Look with zero pitch instead of turning.
				_ent.m_146922_((float) (entity.getPersistentData().m_128459_("Look")));
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// An Attack string that matches none of the four names runs nothing.
			if (!entity.getPersistentData().m_128471_("Phase")) {
				if ((entity.getPersistentData().m_128461_("Attack")).equals("Smash")) {
					IceGolemSmashProcedure.execute(world, x, y, z, entity);
				}
				if ((entity.getPersistentData().m_128461_("Attack")).equals("UpperCut")) {
					IceGolemUppercutProcedure.execute(world, x, y, z, entity);
				}
				if ((entity.getPersistentData().m_128461_("Attack")).equals("Counter")) {
					IceGolemCounterProcedure.execute(world, x, y, z, entity);
				}
				if ((entity.getPersistentData().m_128461_("Attack")).equals("Crush")) {
					IceGolemCrushProcedure.execute(world, x, y, z, entity);
				}
			} else {
				if ((entity.getPersistentData().m_128461_("Attack")).equals("Smash")) {
					IceGolemFasterSmashProcedure.execute(world, x, y, z, entity);
				}
				if ((entity.getPersistentData().m_128461_("Attack")).equals("UpperCut")) {
					IceGolemFasterUppercutProcedure.execute(world, x, y, z, entity);
				}
				if ((entity.getPersistentData().m_128461_("Attack")).equals("Counter")) {
					IceGolemFasterCounterProcedure.execute(world, x, y, z, entity);
				}
				if ((entity.getPersistentData().m_128461_("Attack")).equals("Crush")) {
					IceGolemFasterCrushProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
