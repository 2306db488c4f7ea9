/*
 * Hands off animation requests for twenty of the mod's entity types once per living-entity tick,
 * from the synced animation value each entity exposes to the animationprocedure field it plays
 * from. The one listener runs through a fixed series of type checks. For each matching entity it
 * reads getSyncedAnimation(), and when that value is not the sentinel "undefined" it resets the
 * synced value through setAnimation and copies the read value into animationprocedure. No state is
 * kept in this class; all the state lives on the entities.
 */
package net.talrilio.init;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.entity.AvarielDroneEntity;
import net.talrilio.entity.AvarielSpykeBombEntity;
import net.talrilio.entity.BirthlingSummoningCircleEntity;
import net.talrilio.entity.ElectricSpiritEntity;
import net.talrilio.entity.HarpyEntity;
import net.talrilio.entity.HighIceSpiritEntity;
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.entity.IcePhoenixBeamEntity;
import net.talrilio.entity.IcePhoenixDefeatedEntity;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.entity.IcePhoenixLaserEntity;
import net.talrilio.entity.IcePhoenixSpykeBombEntity;
import net.talrilio.entity.IcePhoenixSpykeEntity;
import net.talrilio.entity.IceSpiritEntity;
import net.talrilio.entity.LesserIceSpiritEntity;
import net.talrilio.entity.MushriamEntity;
import net.talrilio.entity.PermafrostBeastEntity;
import net.talrilio.entity.PermafrostBeastLesserCircleEntity;
import net.talrilio.entity.PermafrostBeastSealEntity;
import net.talrilio.entity.PhysicalSpiritEntity;
import net.talrilio.entity.TrueIceSpykeEntity;

/**
 * Registered on the default game event bus, which is where Forge posts LivingTickEvent, so
 * onEntityTick is called for every living entity on every tick.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	// Moves a pending synced animation into the entity's animation procedure and clears the synced value
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Guards against a null event or entity before any instanceof test; a null entity would
		// simply fail every check anyway, so this mainly skips the chain early.
		if (event != null && event.getEntity() != null) {
			// Each type check is a separate if rather than else-if, so an entity that is an
			// instance of more than one listed class is run through every matching block in order.
			if (event.getEntity() instanceof MushriamEntity entityToAnimate) {
				// Read the pending value once into a local so the same string is both tested and
				// handed on, even though setAnimation changes the synced value just after.
				String animation = entityToAnimate.getSyncedAnimation();
				// "undefined" is the no-request sentinel; comparing with equals on the returned
				// string means getSyncedAnimation must never return null, or this throws on every
				// tick for that entity.
				if (!animation.equals("undefined")) {
					// Resetting the synced value to the sentinel consumes the request, so the next
					// tick sees "undefined" and leaves animationprocedure alone. Example: synced
					// "attack" becomes animationprocedure "attack" and synced "undefined"; one
					// tick later the test fails and nothing changes.
					entityToAnimate.setAnimation("undefined");
					// The local copy taken before the reset is what gets assigned, so the reset
					// cannot wipe out the value being started.
					entityToAnimate.animationprocedure = animation;
				}
			}
			// Same read, reset and copy steps as above, applied to PhysicalSpiritEntity.
			if (event.getEntity() instanceof PhysicalSpiritEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HarpyEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof LesserIceSpiritEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IceSpiritEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HighIceSpiritEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PermafrostBeastEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IceGolemEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IcePhoenixEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			// The defeated phoenix is a type of its own and needs its own check; it is not covered
			// by the IcePhoenixEntity block above unless it is a subclass of that type.
			if (event.getEntity() instanceof IcePhoenixDefeatedEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IcePhoenixSpykeEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IcePhoenixSpykeBombEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IcePhoenixBeamEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IcePhoenixLaserEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PermafrostBeastSealEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PermafrostBeastLesserCircleEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			// Summoning-circle entities go through the same path, so any living entity that stores
			// an animation this way needs its own block here.
			if (event.getEntity() instanceof BirthlingSummoningCircleEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ElectricSpiritEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AvarielSpykeBombEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AvarielDroneEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
			// Last check in the chain; a new animated entity type has to be added as another block
			// of the same shape, or its synced requests are never moved into animationprocedure.
			if (event.getEntity() instanceof TrueIceSpykeEntity entityToAnimate) {
				String animation = entityToAnimate.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					entityToAnimate.setAnimation("undefined");
					entityToAnimate.animationprocedure = animation;
				}
			}
		}
	}
}
