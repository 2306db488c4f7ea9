/*
 * Binds each particle type declared in TfdModParticleTypes to the client factory that makes its
 * visible particle. When Forge posts the provider-registration event on the mod bus,
 * registerParticles gives the particle engine a type together with a constructor reference that
 * receives the type's sprite set. The engine loads that sprite set from the particle JSON named
 * after the type's registry name. A type with no entry here has no provider to build it on the
 * client.
 */
package net.talrilio.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.client.particle.AvarielEnergyParticle;
import net.talrilio.client.particle.CryoBurnParticle;
import net.talrilio.client.particle.ElectricFieldsParticleParticle;
import net.talrilio.client.particle.ElectricSparkParticle;
import net.talrilio.client.particle.ElectricalDamageParticlesParticle;
import net.talrilio.client.particle.FrozenBodyParticlesParticle;
import net.talrilio.client.particle.IceBarrageParticlesParticle;
import net.talrilio.client.particle.IceDamageSnowingParticle;
import net.talrilio.client.particle.IcePhoenixBeamParticleParticle;
import net.talrilio.client.particle.IcePhoenixBiggerBeamParticleParticle;
import net.talrilio.client.particle.IcePhoenixFeatherParticleParticle;
import net.talrilio.client.particle.IceRayCastParticlesParticle;
import net.talrilio.client.particle.IcylliumDustParticle;
import net.talrilio.client.particle.IcylliumPortalDustParticle;
import net.talrilio.client.particle.LowResSnowingParticle;
import net.talrilio.client.particle.MendalumForestParticleParticle;
import net.talrilio.client.particle.ShaterredTrueIceParticle;
import net.talrilio.client.particle.SnowgraveParticlesParticle;
import net.talrilio.client.particle.SnowingHeartParticle;
import net.talrilio.client.particle.SnowingParticle;
import net.talrilio.client.particle.WaterDamageSplashParticle;

/**
 * This is a client-only subscription, because particle rendering classes are client-side. The mod
 * bus carries this event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TfdModParticles {
	/**
	 * It must be public and static for the class-level subscriber, and the parameter type selects
	 * which event it receives.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling .get() is valid here because this event fires after the registries are filled.
		// registerSpriteSet takes a function from SpriteSet to ParticleProvider, so each provider
		// method receives the textures listed in the type's JSON and returns the factory that
		// builds one particle per spawn request.
		event.registerSpriteSet(TfdModParticleTypes.ICE_DAMAGE_SNOWING.get(), IceDamageSnowingParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.ELECTRICAL_DAMAGE_PARTICLES.get(), ElectricalDamageParticlesParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.SNOWING_HEART.get(), SnowingHeartParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get(), IceRayCastParticlesParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.ICE_BARRAGE_PARTICLES.get(), IceBarrageParticlesParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.LOW_RES_SNOWING.get(), LowResSnowingParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.SNOWGRAVE_PARTICLES.get(), SnowgraveParticlesParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.SNOWING.get(), SnowingParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.ELECTRIC_FIELDS_PARTICLE.get(), ElectricFieldsParticleParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.FROZEN_BODY_PARTICLES.get(), FrozenBodyParticlesParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.MENDALUM_FOREST_PARTICLE.get(), MendalumForestParticleParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.ELECTRIC_SPARK.get(), ElectricSparkParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get(), IcePhoenixFeatherParticleParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.ICE_PHOENIX_BEAM_PARTICLE.get(), IcePhoenixBeamParticleParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.ICE_PHOENIX_BIGGER_BEAM_PARTICLE.get(), IcePhoenixBiggerBeamParticleParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.WATER_DAMAGE_SPLASH.get(), WaterDamageSplashParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.CRYO_BURN.get(), CryoBurnParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.AVARIEL_ENERGY.get(), AvarielEnergyParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.ICYLLIUM_DUST.get(), IcylliumDustParticle::provider);
		event.registerSpriteSet(TfdModParticleTypes.SHATERRED_TRUE_ICE.get(), ShaterredTrueIceParticle::provider);
		// Each of the twenty-one types in TfdModParticleTypes has exactly one line here, matched
		// by constant name. A new type needs both its REGISTRY entry and a line like these.
		event.registerSpriteSet(TfdModParticleTypes.ICYLLIUM_PORTAL_DUST.get(), IcylliumPortalDustParticle::provider);
	}
}
