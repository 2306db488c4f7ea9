/*
 * Declares the mod's sound events through one Forge DeferredRegister bound to the sound-event
 * registry and the "tfd" namespace. Each public field is a RegistryObject handle whose supplier
 * builds a SoundEvent from a ResourceLocation in that namespace. The supplier runs later, when the
 * register fires during registry loading, not when this class loads. Other code reaches these
 * sounds through the handles or by looking them up in the Forge registry once registration is
 * done, as AvarielDiskItem does.
 */
package net.talrilio.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TfdModSounds {
	/**
	 * Every field below registers through this one register. It only creates its entries once it
	 * is attached to the mod event bus, and a RegistryObject's value can't be read before its
	 * registry event has run. The "tfd" id here must match the namespace in each ResourceLocation
	 * below.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tfd");
	/**
	 * For every entry, the name passed to register and the path inside the ResourceLocation are
	 * the same string. If they drifted apart, the registry key and the sound event's own location
	 * would name different ids. Dots in paths such as "snowincho.living" are allowed characters in
	 * a ResourceLocation path.
	 */
	public static final RegistryObject<SoundEvent> SNOWINCHO_LIVING = REGISTRY.register("snowincho.living", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "snowincho.living")));
	public static final RegistryObject<SoundEvent> SNOWINCHO_HIT = REGISTRY.register("snowincho.hit", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "snowincho.hit")));
	public static final RegistryObject<SoundEvent> SNOWINCHO_DEAD = REGISTRY.register("snowincho.dead", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "snowincho.dead")));
	public static final RegistryObject<SoundEvent> ICYLLIUM_BLOWGUN = REGISTRY.register("icyllium_blowgun", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "icyllium_blowgun")));
	public static final RegistryObject<SoundEvent> ICE_BARRAGE_ATTACK = REGISTRY.register("ice.barrage.attack", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice.barrage.attack")));
	public static final RegistryObject<SoundEvent> ICE_BARRAGE_CHARGE = REGISTRY.register("ice.barrage.charge", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice.barrage.charge")));
	public static final RegistryObject<SoundEvent> PERMAFROST_BEAST_PHASE_ONE = REGISTRY.register("permafrost_beast_phase_one", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "permafrost_beast_phase_one")));
	public static final RegistryObject<SoundEvent> PERMAFROST_BEAST_PHASE_TWO = REGISTRY.register("permafrost_beast_phase_two", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "permafrost_beast_phase_two")));
	public static final RegistryObject<SoundEvent> PERMAFROST_BEAST_PHASE_INTRO = REGISTRY.register("permafrost_beast_phase_intro", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "permafrost_beast_phase_intro")));
	public static final RegistryObject<SoundEvent> SCYTHE_ATTACK = REGISTRY.register("scythe_attack", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "scythe_attack")));
	public static final RegistryObject<SoundEvent> BREAKING_THE_SEAL = REGISTRY.register("breaking_the_seal", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "breaking_the_seal")));
	public static final RegistryObject<SoundEvent> ABANDONED_GUARDIAN = REGISTRY.register("abandoned_guardian", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "abandoned_guardian")));
	public static final RegistryObject<SoundEvent> ICE_SEAL = REGISTRY.register("ice.seal", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice.seal")));
	public static final RegistryObject<SoundEvent> ICE_SPIKE = REGISTRY.register("ice.spike", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice.spike")));
	public static final RegistryObject<SoundEvent> ICE_SHOOT = REGISTRY.register("ice.shoot", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice.shoot")));
	public static final RegistryObject<SoundEvent> PHOENIX_WHISTLE = REGISTRY.register("phoenix.whistle", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "phoenix.whistle")));
	public static final RegistryObject<SoundEvent> ICE_CHAMPION_VESSEL = REGISTRY.register("ice.champion.vessel", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice.champion.vessel")));
	/**
	 * AvarielDiskItem fetches this entry by the literal string "tfd:ice.champion.real" rather than
	 * through this field, so renaming it here also means changing that string.
	 */
	public static final RegistryObject<SoundEvent> ICE_CHAMPION_REAL = REGISTRY.register("ice.champion.real", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice.champion.real")));
	public static final RegistryObject<SoundEvent> BOSS_THEME_ICE_PHOENIX = REGISTRY.register("boss_theme.ice.phoenix", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "boss_theme.ice.phoenix")));
	public static final RegistryObject<SoundEvent> BOSS_THEME_PIGMY = REGISTRY.register("boss_theme.pigmy", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "boss_theme.pigmy")));
	public static final RegistryObject<SoundEvent> ICE_STEP = REGISTRY.register("ice_step", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice_step")));
	public static final RegistryObject<SoundEvent> ICE_STEP_HEAVY = REGISTRY.register("ice_step_heavy", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice_step_heavy")));
	public static final RegistryObject<SoundEvent> ICE_CHAMPION_DEFEAT = REGISTRY.register("ice_champion_defeat", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice_champion_defeat")));
	public static final RegistryObject<SoundEvent> ELECTRICAL_DAMAGE = REGISTRY.register("electrical.damage", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "electrical.damage")));
	public static final RegistryObject<SoundEvent> ICE_LASER_LOAD = REGISTRY.register("ice_laser_load", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice_laser_load")));
	/**
	 * One register can't take the same name twice, so a new sound needs a name not used above and
	 * should follow the same pattern.
	 */
	public static final RegistryObject<SoundEvent> ICE_LASER_SHOOT = REGISTRY.register("ice_laser_shoot", () -> SoundEvent.m_262824_(new ResourceLocation("tfd", "ice_laser_shoot")));
}
