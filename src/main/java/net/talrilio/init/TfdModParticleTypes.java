/*
 * Declares the mod's particle types in the "tfd" namespace through one deferred registry. Each
 * RegistryObject stays empty until Forge fills the particle-type registry, and .get() may only be
 * called after that, as the client provider registration does. Each type is a SimpleParticleType,
 * so it carries no options beyond the type itself. Each registry name also names the particle JSON
 * that lists its textures.
 */
package net.talrilio.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TfdModParticleTypes {
	/**
	 * The entries below are only created once REGISTRY is attached to the mod event bus. The
	 * string becomes the namespace of each id, for example tfd:snowing.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "tfd");
	/**
	 * The constructor flag is the override-limiter. False lets the client skip the particle when
	 * the camera is more than 32 blocks away, or when the player's particle video setting is
	 * reduced.
	 */
	public static final RegistryObject<SimpleParticleType> ICE_DAMAGE_SNOWING = REGISTRY.register("ice_damage_snowing", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELECTRICAL_DAMAGE_PARTICLES = REGISTRY.register("electrical_damage_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SNOWING_HEART = REGISTRY.register("snowing_heart", () -> new SimpleParticleType(false));
	/**
	 * True forces the particle to be created whatever the camera distance or the particle setting,
	 * so these always appear when spawned.
	 */
	public static final RegistryObject<SimpleParticleType> ICE_RAY_CAST_PARTICLES = REGISTRY.register("ice_ray_cast_particles", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ICE_BARRAGE_PARTICLES = REGISTRY.register("ice_barrage_particles", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LOW_RES_SNOWING = REGISTRY.register("low_res_snowing", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SNOWGRAVE_PARTICLES = REGISTRY.register("snowgrave_particles", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SNOWING = REGISTRY.register("snowing", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELECTRIC_FIELDS_PARTICLE = REGISTRY.register("electric_fields_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FROZEN_BODY_PARTICLES = REGISTRY.register("frozen_body_particles", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MENDALUM_FOREST_PARTICLE = REGISTRY.register("mendalum_forest_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELECTRIC_SPARK = REGISTRY.register("electric_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ICE_PHOENIX_FEATHER_PARTICLE = REGISTRY.register("ice_phoenix_feather_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ICE_PHOENIX_BEAM_PARTICLE = REGISTRY.register("ice_phoenix_beam_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ICE_PHOENIX_BIGGER_BEAM_PARTICLE = REGISTRY.register("ice_phoenix_bigger_beam_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> WATER_DAMAGE_SPLASH = REGISTRY.register("water_damage_splash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CRYO_BURN = REGISTRY.register("cryo_burn", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> AVARIEL_ENERGY = REGISTRY.register("avariel_energy", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ICYLLIUM_DUST = REGISTRY.register("icyllium_dust", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHATERRED_TRUE_ICE = REGISTRY.register("shaterred_true_ice", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ICYLLIUM_PORTAL_DUST = REGISTRY.register("icyllium_portal_dust", () -> new SimpleParticleType(false));
}
