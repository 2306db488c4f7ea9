/*
 * Declares every entity type in the "tfd" namespace through one DeferredRegister and hooks two
 * mod-bus lifecycle events around it. Each static field passes an EntityType builder chain to
 * register. register wraps the final m_20712_ step in a supplier, so a type is built only when
 * Forge fills the entity type registry. Of the 79 types, 27 use MobCategory.MISC with an update
 * interval of 1. The other 52 use CREATURE or MONSTER, and only those 52 appear in the two
 * handlers. During common setup the handler queues each of their static init methods onto the main
 * thread. The attribute event then pairs each of those types with the supplier built from its
 * createAttributes result.
 */
package net.talrilio.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talrilio.entity.ArmoredTrainingDummyEntity;
import net.talrilio.entity.ArmoredTrainingFireDummyEntity;
import net.talrilio.entity.ArmoredTrainingIceDummyEntity;
import net.talrilio.entity.AvarielDroneEntity;
import net.talrilio.entity.AvarielIcicleProjectileEntity;
import net.talrilio.entity.AvarielSpykeBombEntity;
import net.talrilio.entity.BarrierSpellEntity;
import net.talrilio.entity.BirthlingSummoningCircleEntity;
import net.talrilio.entity.BlazeRodRepeaterEntity;
import net.talrilio.entity.BlazeStaffEntity;
import net.talrilio.entity.DartThrowerPigmyEntity;
import net.talrilio.entity.ElectricSpiritEntity;
import net.talrilio.entity.ElectricalSpiritBeamEntity;
import net.talrilio.entity.ForgottenJavelinEntity;
import net.talrilio.entity.ForgottenJavelinProjectileEntity;
import net.talrilio.entity.HarpyEntity;
import net.talrilio.entity.HarpyProjectileEntity;
import net.talrilio.entity.HighIceSpiritAttackEntity;
import net.talrilio.entity.HighIceSpiritEntity;
import net.talrilio.entity.IceBeamEntity;
import net.talrilio.entity.IceChampionSpawnEntity;
import net.talrilio.entity.IceGhoulEntity;
import net.talrilio.entity.IceGolemCoreEntity;
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.entity.IceGolemResistanceEntity;
import net.talrilio.entity.IceGolemStregthEntity;
import net.talrilio.entity.IceGolemStrengthAttackEntity;
import net.talrilio.entity.IceGolemValorEntity;
import net.talrilio.entity.IceGolemWillEntity;
import net.talrilio.entity.IceGuardianGhoulEntity;
import net.talrilio.entity.IceGuardianSpawnEntity;
import net.talrilio.entity.IcePhoenixBeamEntity;
import net.talrilio.entity.IcePhoenixDefeatedEntity;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.entity.IcePhoenixIcicleEntity;
import net.talrilio.entity.IcePhoenixLaserEntity;
import net.talrilio.entity.IcePhoenixSpykeBombEntity;
import net.talrilio.entity.IcePhoenixSpykeEntity;
import net.talrilio.entity.IceSpawnCoreEntity;
import net.talrilio.entity.IceSpawnResistanceEntity;
import net.talrilio.entity.IceSpawnStregthEntity;
import net.talrilio.entity.IceSpawnValorEntity;
import net.talrilio.entity.IceSpiritAttackEntity;
import net.talrilio.entity.IceSpiritEntity;
import net.talrilio.entity.IcicleStaffProjectileEntity;
import net.talrilio.entity.IcylliumBlowgunEntity;
import net.talrilio.entity.IcylliumDartEntity;
import net.talrilio.entity.LesserIceSpiritAttackEntity;
import net.talrilio.entity.LesserIceSpiritEntity;
import net.talrilio.entity.LightningTrueBoltEntity;
import net.talrilio.entity.MagmaBombEntity;
import net.talrilio.entity.MetallicSnowArrowProjectileEntity;
import net.talrilio.entity.MetallicSnowBulletEntity;
import net.talrilio.entity.MushriamEntity;
import net.talrilio.entity.PermafrostBeastAttackEntity;
import net.talrilio.entity.PermafrostBeastBirthlingEntity;
import net.talrilio.entity.PermafrostBeastEntity;
import net.talrilio.entity.PermafrostBeastLesserCircleEntity;
import net.talrilio.entity.PermafrostBeastSealEntity;
import net.talrilio.entity.PermafrostBeastUltimateRangeEntity;
import net.talrilio.entity.PermafrostBeastlingEntity;
import net.talrilio.entity.PermafrostChampionEntity;
import net.talrilio.entity.PhysicalSpiritEntity;
import net.talrilio.entity.PigmyEntity;
import net.talrilio.entity.PigmyGodSlayerEntity;
import net.talrilio.entity.SkyliteArrowProjectileEntity;
import net.talrilio.entity.SkyliteFeatherLauncherProjectileEntity;
import net.talrilio.entity.SkyliteGrapplingHookEntity;
import net.talrilio.entity.SkyliteHookEntityEntity;
import net.talrilio.entity.SnowinchoEntity;
import net.talrilio.entity.ThunderiteArrowPorojectileEntity;
import net.talrilio.entity.TrainingDummyEntity;
import net.talrilio.entity.TrainingElectricalDummyEntity;
import net.talrilio.entity.TrainingFireDummyEntity;
import net.talrilio.entity.TrainingIceDummyEntity;
import net.talrilio.entity.TrueIceArrowProjectileEntity;
import net.talrilio.entity.TrueIceSpykeEntity;
import net.talrilio.entity.TundraWolfEntity;
import net.talrilio.entity.YetiEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TfdModEntities {
    /**
     * Each name passed to register becomes an id of the form tfd:<name>, for example tfd:yeti.
     * This field must stay above every field that calls register. Static fields initialize top to
     * bottom, so a register call that ran before this assignment would dereference null and abort
     * class initialization. Entries are only created once this register is attached to the mod
     * event bus. Until then every RegistryObject here is empty, and get() throws.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tfd");
    /**
     * This grappling hook entry sets the template shared by all 27 MISC entries. The same
     * constructor serves as the client factory, velocity updates are sent, tracking range is 64,
     * update interval is 1, and m_20699_ gets 0.5f, 0.5f. An interval of 1 sends position updates
     * every tick. That is three times as often as the interval of 3 used by every CREATURE and
     * MONSTER entry.
     */
    public static final RegistryObject<EntityType<SkyliteGrapplingHookEntity>> SKYLITE_GRAPPLING_HOOK = register("projectile_skylite_grappling_hook",
            EntityType.Builder.<SkyliteGrapplingHookEntity>m_20704_(SkyliteGrapplingHookEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(SkyliteGrapplingHookEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * The registry string carries a projectile_ prefix that the field name lacks. The stored id is
     * tfd:projectile_icyllium_dart, while code refers to ICYLLIUM_DART. Saved entities are looked
     * up by that id, so renaming the string orphans any already in a world. Renaming the field is
     * harmless.
     */
    public static final RegistryObject<EntityType<IcylliumDartEntity>> ICYLLIUM_DART = register("projectile_icyllium_dart",
            EntityType.Builder.<IcylliumDartEntity>m_20704_(IcylliumDartEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(IcylliumDartEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * The same constructor reference is handed to two different functional interfaces: m_20704_
     * and setCustomClientFactory. IcylliumBlowgunEntity therefore needs a constructor matching
     * each shape. Removing either constructor breaks compilation of this line rather than failing
     * later at runtime.
     */
    public static final RegistryObject<EntityType<IcylliumBlowgunEntity>> ICYLLIUM_BLOWGUN = register("projectile_icyllium_blowgun",
            EntityType.Builder.<IcylliumBlowgunEntity>m_20704_(IcylliumBlowgunEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(IcylliumBlowgunEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * Each field builds its own fresh builder. Values tuned here, such as the 0.5f pair or range
     * 64, affect BLAZE_STAFF alone, even though the literals match most neighbours.
     */
    public static final RegistryObject<EntityType<BlazeStaffEntity>> BLAZE_STAFF = register("projectile_blaze_staff",
            EntityType.Builder.<BlazeStaffEntity>m_20704_(BlazeStaffEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(BlazeStaffEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * FORGOTTEN_JAVELIN and FORGOTTEN_JAVELIN_PROJECTILE further down are separate types, with ids
     * tfd:projectile_forgotten_javelin and tfd:projectile_forgotten_javelin_projectile. Their
     * builder chains are identical apart from the class, so which one exists in the world depends
     * entirely on the field a caller spawns.
     */
    public static final RegistryObject<EntityType<ForgottenJavelinEntity>> FORGOTTEN_JAVELIN = register("projectile_forgotten_javelin",
            EntityType.Builder.<ForgottenJavelinEntity>m_20704_(ForgottenJavelinEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(ForgottenJavelinEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * The order of the four Forge setters in this chain does not change the built type. Each sets
     * its own property and returns the same builder. The mob entries list them in a different
     * order, with setCustomClientFactory last, to the same effect.
     */
    public static final RegistryObject<EntityType<BlazeRodRepeaterEntity>> BLAZE_ROD_REPEATER = register("projectile_blaze_rod_repeater",
            EntityType.Builder.<BlazeRodRepeaterEntity>m_20704_(BlazeRodRepeaterEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(BlazeRodRepeaterEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * MISC types are not counted against the natural-spawn caps that CREATURE and MONSTER types
     * fill. This entry ends the first run of seven MISC entries; the template returns at
     * ICE_SPIRIT_ATTACK.
     */
    public static final RegistryObject<EntityType<MagmaBombEntity>> MAGMA_BOMB = register("projectile_magma_bomb",
            EntityType.Builder.<MagmaBombEntity>m_20704_(MagmaBombEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(MagmaBombEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * First of the 52 living entries, and one of only two in CREATURE, the other being HARPY.
     * CREATURE and MONSTER types fill separate spawn caps, so moving a type between them changes
     * which cap it counts against. Its tracking range of 128 doubles the 64 that 72 of the 79
     * entries use.
     */
    public static final RegistryObject<EntityType<SnowinchoEntity>> SNOWINCHO = register("snowincho",
            EntityType.Builder.<SnowinchoEntity>m_20704_(SnowinchoEntity::new, MobCategory.CREATURE)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(SnowinchoEntity::new).m_20699_(0.6f, 0.7f));
    /**
     * From here on the living template differs from the MISC one in two values. The category is
     * MONSTER or CREATURE, and the update interval is 3, so position updates go out on every third
     * tick instead of every tick.
     */
    public static final RegistryObject<EntityType<MushriamEntity>> MUSHRIAM = register("mushriam",
            EntityType.Builder.<MushriamEntity>m_20704_(MushriamEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MushriamEntity::new).m_20699_(0.55f, 0.7f));
    /**
     * Every living entry must also get a matching init call in init and an event.put in
     * registerAttributes. All three lists follow the same declaration order, so a missing entry
     * shows up by comparing them line by line.
     */
    public static final RegistryObject<EntityType<PhysicalSpiritEntity>> PHYSICAL_SPIRIT = register("physical_spirit",
            EntityType.Builder.<PhysicalSpiritEntity>m_20704_(PhysicalSpiritEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PhysicalSpiritEntity::new).m_20699_(0.5f, 0.75f));
    /**
     * PIGMY and DART_THROWER_PIGMY share every builder value, including the 0.25f, 0.7f pair. They
     * differ here only in class and id.
     */
    public static final RegistryObject<EntityType<PigmyEntity>> PIGMY = register("pigmy",
            EntityType.Builder.<PigmyEntity>m_20704_(PigmyEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PigmyEntity::new).m_20699_(0.25f, 0.7f));
    public static final RegistryObject<EntityType<DartThrowerPigmyEntity>> DART_THROWER_PIGMY = register("dart_thrower_pigmy",
            EntityType.Builder.<DartThrowerPigmyEntity>m_20704_(DartThrowerPigmyEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DartThrowerPigmyEntity::new).m_20699_(0.25f, 0.7f));
    /**
     * The 0.8f, 0.9f pair goes straight into m_20699_. Changing it affects only TUNDRA_WOLF,
     * because no literal or builder is shared between fields.
     */
    public static final RegistryObject<EntityType<TundraWolfEntity>> TUNDRA_WOLF = register("tundra_wolf",
            EntityType.Builder.<TundraWolfEntity>m_20704_(TundraWolfEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TundraWolfEntity::new).m_20699_(0.8f, 0.9f));
    public static final RegistryObject<EntityType<YetiEntity>> YETI = register("yeti",
            EntityType.Builder.<YetiEntity>m_20704_(YetiEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(YetiEntity::new).m_20699_(0.6f, 2f));
    /**
     * The 0.6f, 1.8f pair here recurs on twelve other entries, including all seven training
     * dummies. Each entry repeats the literal, so editing one leaves the others as they are.
     */
    public static final RegistryObject<EntityType<IceGhoulEntity>> ICE_GHOUL = register("ice_ghoul",
            EntityType.Builder.<IceGhoulEntity>m_20704_(IceGhoulEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceGhoulEntity::new).m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<IceGuardianGhoulEntity>> ICE_GUARDIAN_GHOUL = register("ice_guardian_ghoul",
            EntityType.Builder.<IceGuardianGhoulEntity>m_20704_(IceGuardianGhoulEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceGuardianGhoulEntity::new).m_20699_(0.6f, 1.8f));
    /**
     * HARPY is the second CREATURE entry. Its tracking range of 72 is shared only with
     * PERMAFROST_CHAMPION.
     */
    public static final RegistryObject<EntityType<HarpyEntity>> HARPY = register("harpy",
            EntityType.Builder.<HarpyEntity>m_20704_(HarpyEntity::new, MobCategory.CREATURE)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3).setCustomClientFactory(HarpyEntity::new).m_20699_(0.6f, 1.8f));
    /**
     * The three spirit entries use equal float pairs that step by 0.1: 0.35f here, 0.45f for
     * ICE_SPIRIT and 0.55f for HIGH_ICE_SPIRIT. Separate MISC types with matching names, such as
     * LESSER_ICE_SPIRIT_ATTACK, are registered further down.
     */
    public static final RegistryObject<EntityType<LesserIceSpiritEntity>> LESSER_ICE_SPIRIT = register("lesser_ice_spirit",
            EntityType.Builder.<LesserIceSpiritEntity>m_20704_(LesserIceSpiritEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LesserIceSpiritEntity::new).m_20699_(0.35f, 0.35f));
    public static final RegistryObject<EntityType<IceSpiritEntity>> ICE_SPIRIT = register("ice_spirit",
            EntityType.Builder.<IceSpiritEntity>m_20704_(IceSpiritEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceSpiritEntity::new).m_20699_(0.45f, 0.45f));
    public static final RegistryObject<EntityType<HighIceSpiritEntity>> HIGH_ICE_SPIRIT = register("high_ice_spirit",
            EntityType.Builder.<HighIceSpiritEntity>m_20704_(HighIceSpiritEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HighIceSpiritEntity::new).m_20699_(0.55f, 0.55f));
    /**
     * VALOR, RESISTANCE, STREGTH and CORE all pass 0.4f as the first value. STREGTH's second value
     * is 0.5f, against 0.6f for the other three, and CORE alone of the four uses tracking range
     * 128.
     */
    public static final RegistryObject<EntityType<IceGolemValorEntity>> ICE_GOLEM_VALOR = register("ice_golem_valor",
            EntityType.Builder.<IceGolemValorEntity>m_20704_(IceGolemValorEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceGolemValorEntity::new).m_20699_(0.4f, 0.6f));
    public static final RegistryObject<EntityType<IceGolemResistanceEntity>> ICE_GOLEM_RESISTANCE = register("ice_golem_resistance",
            EntityType.Builder.<IceGolemResistanceEntity>m_20704_(IceGolemResistanceEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceGolemResistanceEntity::new).m_20699_(0.4f, 0.6f));
    /**
     * The Stregth spelling is part of both the class and the id tfd:ice_golem_stregth. Correcting
     * only the string would stop saved entities of this type from resolving.
     */
    public static final RegistryObject<EntityType<IceGolemStregthEntity>> ICE_GOLEM_STREGTH = register("ice_golem_stregth",
            EntityType.Builder.<IceGolemStregthEntity>m_20704_(IceGolemStregthEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceGolemStregthEntity::new).m_20699_(0.4f, 0.5f));
    /**
     * Range 128 here, against 64 for the other three part entries, keeps this type tracked on
     * clients at twice their distance.
     */
    public static final RegistryObject<EntityType<IceGolemCoreEntity>> ICE_GOLEM_CORE = register("ice_golem_core",
            EntityType.Builder.<IceGolemCoreEntity>m_20704_(IceGolemCoreEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(IceGolemCoreEntity::new).m_20699_(0.4f, 0.6f));
    /**
     * Uses the same 64 range and interval 3 as the plain PIGMY entry, with a slightly larger 0.3f,
     * 0.8f pair.
     */
    public static final RegistryObject<EntityType<PigmyGodSlayerEntity>> PIGMY_GOD_SLAYER = register("pigmy_god_slayer",
            EntityType.Builder.<PigmyGodSlayerEntity>m_20704_(PigmyGodSlayerEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PigmyGodSlayerEntity::new).m_20699_(0.3f, 0.8f));
    /**
     * PERMAFROST_BEAST keeps the 64 default range. PERMAFROST_BEAST_BIRTHLING and
     * PERMAFROST_BEASTLING both use 128 and share the 0.9f, 0.75f pair.
     */
    public static final RegistryObject<EntityType<PermafrostBeastEntity>> PERMAFROST_BEAST = register("permafrost_beast",
            EntityType.Builder.<PermafrostBeastEntity>m_20704_(PermafrostBeastEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PermafrostBeastEntity::new).m_20699_(1.3f, 1.75f));
    /**
     * ICE_GOLEM is declared after its part entries. Declaration order only sets the order in which
     * suppliers are queued and run; it does not change which ids exist.
     */
    public static final RegistryObject<EntityType<IceGolemEntity>> ICE_GOLEM = register("ice_golem",
            EntityType.Builder.<IceGolemEntity>m_20704_(IceGolemEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(IceGolemEntity::new).m_20699_(1.35f, 2.5f));
    /**
     * The birthling and the later beastling entry share every builder value. They differ only in
     * class and id.
     */
    public static final RegistryObject<EntityType<PermafrostBeastBirthlingEntity>> PERMAFROST_BEAST_BIRTHLING = register("permafrost_beast_birthling",
            EntityType.Builder.<PermafrostBeastBirthlingEntity>m_20704_(PermafrostBeastBirthlingEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(PermafrostBeastBirthlingEntity::new).m_20699_(0.9f, 0.75f));
    /**
     * Tracking range 72 matches HARPY. All other values follow the common living template with the
     * 0.6f, 1.8f pair.
     */
    public static final RegistryObject<EntityType<PermafrostChampionEntity>> PERMAFROST_CHAMPION = register("permafrost_champion",
            EntityType.Builder.<PermafrostChampionEntity>m_20704_(PermafrostChampionEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(72).setUpdateInterval(3).setCustomClientFactory(PermafrostChampionEntity::new).m_20699_(0.6f, 1.8f));
    /**
     * ICE_PHOENIX passes 1.75f, 3.35f, the largest second value of any entry here, yet its
     * tracking range stays at the 64 default.
     */
    public static final RegistryObject<EntityType<IcePhoenixEntity>> ICE_PHOENIX = register("ice_phoenix",
            EntityType.Builder.<IcePhoenixEntity>m_20704_(IcePhoenixEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IcePhoenixEntity::new).m_20699_(1.75f, 3.35f));
    public static final RegistryObject<EntityType<IceGuardianSpawnEntity>> ICE_GUARDIAN_SPAWN = register("ice_guardian_spawn",
            EntityType.Builder.<IceGuardianSpawnEntity>m_20704_(IceGuardianSpawnEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceGuardianSpawnEntity::new).m_20699_(0.6f, 1.8f));
    /**
     * The defeated phoenix is a separate type with its own id and attributes. Spawning it is left
     * to callers and is not linked to ICE_PHOENIX here.
     */
    public static final RegistryObject<EntityType<IcePhoenixDefeatedEntity>> ICE_PHOENIX_DEFEATED = register("ice_phoenix_defeated",
            EntityType.Builder.<IcePhoenixDefeatedEntity>m_20704_(IcePhoenixDefeatedEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IcePhoenixDefeatedEntity::new).m_20699_(0.75f, 1.75f));
    public static final RegistryObject<EntityType<PermafrostBeastlingEntity>> PERMAFROST_BEASTLING = register("permafrost_beastling",
            EntityType.Builder.<PermafrostBeastlingEntity>m_20704_(PermafrostBeastlingEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(PermafrostBeastlingEntity::new).m_20699_(0.9f, 0.75f));
    /**
     * The seven training dummy entries, from here to TRAINING_ELECTRICAL_DUMMY, share every
     * builder value and differ only in class and id. A tuning change meant for all of them must be
     * repeated on each line.
     */
    public static final RegistryObject<EntityType<TrainingDummyEntity>> TRAINING_DUMMY = register("training_dummy",
            EntityType.Builder.<TrainingDummyEntity>m_20704_(TrainingDummyEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TrainingDummyEntity::new).m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<ArmoredTrainingDummyEntity>> ARMORED_TRAINING_DUMMY = register("armored_training_dummy",
            EntityType.Builder.<ArmoredTrainingDummyEntity>m_20704_(ArmoredTrainingDummyEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ArmoredTrainingDummyEntity::new).m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<TrainingIceDummyEntity>> TRAINING_ICE_DUMMY = register("training_ice_dummy",
            EntityType.Builder.<TrainingIceDummyEntity>m_20704_(TrainingIceDummyEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TrainingIceDummyEntity::new).m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<ArmoredTrainingIceDummyEntity>> ARMORED_TRAINING_ICE_DUMMY = register("armored_training_ice_dummy",
            EntityType.Builder.<ArmoredTrainingIceDummyEntity>m_20704_(ArmoredTrainingIceDummyEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ArmoredTrainingIceDummyEntity::new).m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<TrainingFireDummyEntity>> TRAINING_FIRE_DUMMY = register("training_fire_dummy",
            EntityType.Builder.<TrainingFireDummyEntity>m_20704_(TrainingFireDummyEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TrainingFireDummyEntity::new).m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<ArmoredTrainingFireDummyEntity>> ARMORED_TRAINING_FIRE_DUMMY = register("armored_training_fire_dummy",
            EntityType.Builder.<ArmoredTrainingFireDummyEntity>m_20704_(ArmoredTrainingFireDummyEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ArmoredTrainingFireDummyEntity::new).m_20699_(0.6f, 1.8f));
    public static final RegistryObject<EntityType<TrainingElectricalDummyEntity>> TRAINING_ELECTRICAL_DUMMY = register("training_electrical_dummy",
            EntityType.Builder.<TrainingElectricalDummyEntity>m_20704_(TrainingElectricalDummyEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TrainingElectricalDummyEntity::new).m_20699_(0.6f, 1.8f));
    /**
     * SKYLITE_HOOK_ENTITY is a MONSTER-category living type, distinct from the MISC
     * SKYLITE_GRAPPLING_HOOK at the top. This is the first chain to call m_20719_ before m_20699_.
     * That call appears on fourteen entries in all, and every one of them is among the 52 that
     * receive attributes.
     */
    public static final RegistryObject<EntityType<SkyliteHookEntityEntity>> SKYLITE_HOOK_ENTITY = register("skylite_hook_entity",
            EntityType.Builder.<SkyliteHookEntityEntity>m_20704_(SkyliteHookEntityEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SkyliteHookEntityEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * registerAttributes puts a supplier for this type, so LightningTrueBoltEntity must be a
     * LivingEntity subtype. The MISC entries never reach event.put.
     */
    public static final RegistryObject<EntityType<LightningTrueBoltEntity>> LIGHTNING_TRUE_BOLT = register("lightning_true_bolt",
            EntityType.Builder.<LightningTrueBoltEntity>m_20704_(LightningTrueBoltEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LightningTrueBoltEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
    /**
     * BARRIER_SPELL passes 3.9f, 2.9f; 3.9f is the largest first value of any entry. It also
     * carries the m_20719_ call.
     */
    public static final RegistryObject<EntityType<BarrierSpellEntity>> BARRIER_SPELL = register("barrier_spell",
            EntityType.Builder.<BarrierSpellEntity>m_20704_(BarrierSpellEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BarrierSpellEntity::new).m_20719_().m_20699_(3.9f, 2.9f));
    /**
     * ICE_PHOENIX_SPYKE and ICE_PHOENIX_SPYKE_BOMB share the 0.15f, 0.15f pair and the m_20719_
     * call. AVARIEL_SPYKE_BOMB repeats the same chain further down.
     */
    public static final RegistryObject<EntityType<IcePhoenixSpykeEntity>> ICE_PHOENIX_SPYKE = register("ice_phoenix_spyke",
            EntityType.Builder.<IcePhoenixSpykeEntity>m_20704_(IcePhoenixSpykeEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IcePhoenixSpykeEntity::new).m_20719_().m_20699_(0.15f, 0.15f));
    public static final RegistryObject<EntityType<IcePhoenixSpykeBombEntity>> ICE_PHOENIX_SPYKE_BOMB = register("ice_phoenix_spyke_bomb",
            EntityType.Builder.<IcePhoenixSpykeBombEntity>m_20704_(IcePhoenixSpykeBombEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IcePhoenixSpykeBombEntity::new).m_20719_().m_20699_(0.15f, 0.15f));
    /**
     * ICE_PHOENIX_BEAM and ICE_PHOENIX_LASER are MONSTER entries that, unlike the spyke entries
     * beside them, do not call m_20719_. Adding or dropping that call changes only the type it is
     * on.
     */
    public static final RegistryObject<EntityType<IcePhoenixBeamEntity>> ICE_PHOENIX_BEAM = register("ice_phoenix_beam",
            EntityType.Builder.<IcePhoenixBeamEntity>m_20704_(IcePhoenixBeamEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IcePhoenixBeamEntity::new).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<IcePhoenixLaserEntity>> ICE_PHOENIX_LASER = register("ice_phoenix_laser",
            EntityType.Builder.<IcePhoenixLaserEntity>m_20704_(IcePhoenixLaserEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IcePhoenixLaserEntity::new).m_20699_(0.35f, 0.35f));
    /**
     * The seal and the two circle entries after it share the 0.75f, 0.25f pair and the m_20719_
     * call, and differ only in class and id.
     */
    public static final RegistryObject<EntityType<PermafrostBeastSealEntity>> PERMAFROST_BEAST_SEAL = register("permafrost_beast_seal",
            EntityType.Builder.<PermafrostBeastSealEntity>m_20704_(PermafrostBeastSealEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PermafrostBeastSealEntity::new).m_20719_().m_20699_(0.75f, 0.25f));
    public static final RegistryObject<EntityType<PermafrostBeastLesserCircleEntity>> PERMAFROST_BEAST_LESSER_CIRCLE = register("permafrost_beast_lesser_circle",
            EntityType.Builder.<PermafrostBeastLesserCircleEntity>m_20704_(PermafrostBeastLesserCircleEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PermafrostBeastLesserCircleEntity::new).m_20719_().m_20699_(0.75f, 0.25f));
    public static final RegistryObject<EntityType<BirthlingSummoningCircleEntity>> BIRTHLING_SUMMONING_CIRCLE = register("birthling_summoning_circle",
            EntityType.Builder.<BirthlingSummoningCircleEntity>m_20704_(BirthlingSummoningCircleEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BirthlingSummoningCircleEntity::new).m_20719_().m_20699_(0.75f, 0.25f));
    /**
     * ELECTRIC_SPIRIT uses the plain living template with a 0.4f, 0.4f pair. The separately
     * registered ELECTRICAL_SPIRIT_BEAM further down is a MISC type.
     */
    public static final RegistryObject<EntityType<ElectricSpiritEntity>> ELECTRIC_SPIRIT = register("electric_spirit",
            EntityType.Builder.<ElectricSpiritEntity>m_20704_(ElectricSpiritEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ElectricSpiritEntity::new).m_20699_(0.4f, 0.4f));
    public static final RegistryObject<EntityType<AvarielSpykeBombEntity>> AVARIEL_SPYKE_BOMB = register("avariel_spyke_bomb",
            EntityType.Builder.<AvarielSpykeBombEntity>m_20704_(AvarielSpykeBombEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AvarielSpykeBombEntity::new).m_20719_().m_20699_(0.15f, 0.15f));
    /**
     * AVARIEL_DRONE has no m_20719_ call, unlike AVARIEL_SPYKE_BOMB just above it.
     */
    public static final RegistryObject<EntityType<AvarielDroneEntity>> AVARIEL_DRONE = register("avariel_drone",
            EntityType.Builder.<AvarielDroneEntity>m_20704_(AvarielDroneEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AvarielDroneEntity::new).m_20699_(0.75f, 0.75f));
    /**
     * TRUE_ICE_SPYKE passes 1f, 2f and no m_20719_, so its chain differs from the other spyke
     * entries in both respects.
     */
    public static final RegistryObject<EntityType<TrueIceSpykeEntity>> TRUE_ICE_SPYKE = register("true_ice_spyke",
            EntityType.Builder.<TrueIceSpykeEntity>m_20704_(TrueIceSpykeEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TrueIceSpykeEntity::new).m_20699_(1f, 2f));
    /**
     * The MISC template resumes in the middle of the list here. Like all MISC entries, this one
     * gets no init call and no event.put below.
     */
    public static final RegistryObject<EntityType<IceSpiritAttackEntity>> ICE_SPIRIT_ATTACK = register("projectile_ice_spirit_attack",
            EntityType.Builder.<IceSpiritAttackEntity>m_20704_(IceSpiritAttackEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(IceSpiritAttackEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<PermafrostBeastAttackEntity>> PERMAFROST_BEAST_ATTACK = register("projectile_permafrost_beast_attack",
            EntityType.Builder.<PermafrostBeastAttackEntity>m_20704_(PermafrostBeastAttackEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(PermafrostBeastAttackEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * The ICE_SPAWN_* entries are interleaved with MISC entries. They still appear in init and
     * registerAttributes in the same relative order as they are declared.
     */
    public static final RegistryObject<EntityType<IceSpawnValorEntity>> ICE_SPAWN_VALOR = register("ice_spawn_valor",
            EntityType.Builder.<IceSpawnValorEntity>m_20704_(IceSpawnValorEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceSpawnValorEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
    /**
     * The id is tfd:projectile_ice_golem_will, while the field name carries no projectile prefix
     * and no attack suffix.
     */
    public static final RegistryObject<EntityType<IceGolemWillEntity>> ICE_GOLEM_WILL = register("projectile_ice_golem_will",
            EntityType.Builder.<IceGolemWillEntity>m_20704_(IceGolemWillEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(IceGolemWillEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<IceSpawnResistanceEntity>> ICE_SPAWN_RESISTANCE = register("ice_spawn_resistance",
            EntityType.Builder.<IceSpawnResistanceEntity>m_20704_(IceSpawnResistanceEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceSpawnResistanceEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
    public static final RegistryObject<EntityType<IceSpawnStregthEntity>> ICE_SPAWN_STREGTH = register("ice_spawn_stregth",
            EntityType.Builder.<IceSpawnStregthEntity>m_20704_(IceSpawnStregthEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceSpawnStregthEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
    /**
     * Strength is spelled correctly here but as Stregth in ICE_GOLEM_STREGTH and
     * ICE_SPAWN_STREGTH. A search by one spelling misses the other entries.
     */
    public static final RegistryObject<EntityType<IceGolemStrengthAttackEntity>> ICE_GOLEM_STRENGTH_ATTACK = register("projectile_ice_golem_strength_attack",
            EntityType.Builder.<IceGolemStrengthAttackEntity>m_20704_(IceGolemStrengthAttackEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(IceGolemStrengthAttackEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<IceSpawnCoreEntity>> ICE_SPAWN_CORE = register("ice_spawn_core",
            EntityType.Builder.<IceSpawnCoreEntity>m_20704_(IceSpawnCoreEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceSpawnCoreEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
    /**
     * ICE_CHAMPION_SPAWN passes 0.2f, 0.2f, smaller than any other pair apart from the three 0.15f
     * spyke entries.
     */
    public static final RegistryObject<EntityType<IceChampionSpawnEntity>> ICE_CHAMPION_SPAWN = register("ice_champion_spawn",
            EntityType.Builder.<IceChampionSpawnEntity>m_20704_(IceChampionSpawnEntity::new, MobCategory.MONSTER)

                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IceChampionSpawnEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
    public static final RegistryObject<EntityType<ForgottenJavelinProjectileEntity>> FORGOTTEN_JAVELIN_PROJECTILE = register("projectile_forgotten_javelin_projectile",
            EntityType.Builder.<ForgottenJavelinProjectileEntity>m_20704_(ForgottenJavelinProjectileEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(ForgottenJavelinProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<LesserIceSpiritAttackEntity>> LESSER_ICE_SPIRIT_ATTACK = register("projectile_lesser_ice_spirit_attack",
            EntityType.Builder.<LesserIceSpiritAttackEntity>m_20704_(LesserIceSpiritAttackEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(LesserIceSpiritAttackEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<HighIceSpiritAttackEntity>> HIGH_ICE_SPIRIT_ATTACK = register("projectile_high_ice_spirit_attack",
            EntityType.Builder.<HighIceSpiritAttackEntity>m_20704_(HighIceSpiritAttackEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(HighIceSpiritAttackEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * From here to the last field, every entry follows the MISC template unchanged, with only the
     * class and id varying.
     */
    public static final RegistryObject<EntityType<IcicleStaffProjectileEntity>> ICICLE_STAFF_PROJECTILE = register("projectile_icicle_staff_projectile",
            EntityType.Builder.<IcicleStaffProjectileEntity>m_20704_(IcicleStaffProjectileEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(IcicleStaffProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<IcePhoenixIcicleEntity>> ICE_PHOENIX_ICICLE = register("projectile_ice_phoenix_icicle",
            EntityType.Builder.<IcePhoenixIcicleEntity>m_20704_(IcePhoenixIcicleEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(IcePhoenixIcicleEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<HarpyProjectileEntity>> HARPY_PROJECTILE = register("projectile_harpy_projectile",
            EntityType.Builder.<HarpyProjectileEntity>m_20704_(HarpyProjectileEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(HarpyProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<SkyliteFeatherLauncherProjectileEntity>> SKYLITE_FEATHER_LAUNCHER_PROJECTILE = register("projectile_skylite_feather_launcher_projectile",
            EntityType.Builder.<SkyliteFeatherLauncherProjectileEntity>m_20704_(SkyliteFeatherLauncherProjectileEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(SkyliteFeatherLauncherProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<MetallicSnowArrowProjectileEntity>> METALLIC_SNOW_ARROW_PROJECTILE = register("projectile_metallic_snow_arrow_projectile",
            EntityType.Builder.<MetallicSnowArrowProjectileEntity>m_20704_(MetallicSnowArrowProjectileEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(MetallicSnowArrowProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<TrueIceArrowProjectileEntity>> TRUE_ICE_ARROW_PROJECTILE = register("projectile_true_ice_arrow_projectile",
            EntityType.Builder.<TrueIceArrowProjectileEntity>m_20704_(TrueIceArrowProjectileEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(TrueIceArrowProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<SkyliteArrowProjectileEntity>> SKYLITE_ARROW_PROJECTILE = register("projectile_skylite_arrow_projectile",
            EntityType.Builder.<SkyliteArrowProjectileEntity>m_20704_(SkyliteArrowProjectileEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(SkyliteArrowProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * The Porojectile spelling is part of both the class and the id
     * tfd:projectile_thunderite_arrow_porojectile. Correcting only the string would orphan saved
     * entities of this type.
     */
    public static final RegistryObject<EntityType<ThunderiteArrowPorojectileEntity>> THUNDERITE_ARROW_POROJECTILE = register("projectile_thunderite_arrow_porojectile",
            EntityType.Builder.<ThunderiteArrowPorojectileEntity>m_20704_(ThunderiteArrowPorojectileEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(ThunderiteArrowPorojectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * Despite the PermafrostBeast prefix, this is a MISC entry. It gets no attributes and no init
     * call, unlike PERMAFROST_BEAST.
     */
    public static final RegistryObject<EntityType<PermafrostBeastUltimateRangeEntity>> PERMAFROST_BEAST_ULTIMATE_RANGE = register("projectile_permafrost_beast_ultimate_range",
            EntityType.Builder.<PermafrostBeastUltimateRangeEntity>m_20704_(PermafrostBeastUltimateRangeEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(PermafrostBeastUltimateRangeEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<ElectricalSpiritBeamEntity>> ELECTRICAL_SPIRIT_BEAM = register("projectile_electrical_spirit_beam",
            EntityType.Builder.<ElectricalSpiritBeamEntity>m_20704_(ElectricalSpiritBeamEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(ElectricalSpiritBeamEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<MetallicSnowBulletEntity>> METALLIC_SNOW_BULLET = register("projectile_metallic_snow_bullet",
            EntityType.Builder.<MetallicSnowBulletEntity>m_20704_(MetallicSnowBulletEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(MetallicSnowBulletEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    public static final RegistryObject<EntityType<IceBeamEntity>> ICE_BEAM = register("projectile_ice_beam",
            EntityType.Builder.<IceBeamEntity>m_20704_(IceBeamEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(IceBeamEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
    /**
     * New entries can be appended after this one. A MISC entry needs nothing more, while a
     * CREATURE or MONSTER entry also needs its init call and event.put below.
     */
    public static final RegistryObject<EntityType<AvarielIcicleProjectileEntity>> AVARIEL_ICICLE_PROJECTILE = register("projectile_avariel_icicle_projectile",
            EntityType.Builder.<AvarielIcicleProjectileEntity>m_20704_(AvarielIcicleProjectileEntity::new, MobCategory.MISC)

                    .setCustomClientFactory(AvarielIcicleProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * The builder chain passed in has already run when the field initializer evaluates its
	 * argument. m_20712_ with the registry name is called only inside the supplier, which
	 * DeferredRegister invokes when the entity type registry is populated. The one registryname
	 * serves as both the DeferredRegister key and the m_20712_ argument, so the two cannot
	 * disagree. A repeated name makes DeferredRegister throw during class initialization, and a
	 * name that is not a valid resource path fails the same way.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        // The lambda captures this call's builder, so each RegistryObject owns exactly one
        // builder. The value the supplier returns is what that RegistryObject's get() yields
        // afterwards.
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

	/**
	 * Forge calls this once during common setup, after the registries are filled. Setup handlers
	 * of different mods may run in parallel, which is why the work below is queued instead of run
	 * inline.
	 */
	@SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork runs this lambda on the main thread after the parallel phase. The init calls
        // therefore run one after another and never overlap other mods' handlers. Only the 52
        // living types are listed, in field declaration order.
        event.enqueueWork(() -> {
			// Besides running init, the first call on a class also triggers its static
			// initialization if that has not already happened.
			SnowinchoEntity.init();
			MushriamEntity.init();
			PhysicalSpiritEntity.init();
			PigmyEntity.init();
			DartThrowerPigmyEntity.init();
			TundraWolfEntity.init();
			YetiEntity.init();
			IceGhoulEntity.init();
			IceGuardianGhoulEntity.init();
			HarpyEntity.init();
			LesserIceSpiritEntity.init();
			IceSpiritEntity.init();
			HighIceSpiritEntity.init();
			IceGolemValorEntity.init();
			IceGolemResistanceEntity.init();
			IceGolemStregthEntity.init();
			IceGolemCoreEntity.init();
			PigmyGodSlayerEntity.init();
			PermafrostBeastEntity.init();
			IceGolemEntity.init();
			PermafrostBeastBirthlingEntity.init();
			PermafrostChampionEntity.init();
			IcePhoenixEntity.init();
			IceGuardianSpawnEntity.init();
			IcePhoenixDefeatedEntity.init();
			PermafrostBeastlingEntity.init();
			TrainingDummyEntity.init();
			ArmoredTrainingDummyEntity.init();
			TrainingIceDummyEntity.init();
			ArmoredTrainingIceDummyEntity.init();
			TrainingFireDummyEntity.init();
			ArmoredTrainingFireDummyEntity.init();
			TrainingElectricalDummyEntity.init();
			// The class really is named SkyliteHookEntityEntity, matching the generic argument of
			// SKYLITE_HOOK_ENTITY above.
			SkyliteHookEntityEntity.init();
			LightningTrueBoltEntity.init();
			BarrierSpellEntity.init();
			IcePhoenixSpykeEntity.init();
			IcePhoenixSpykeBombEntity.init();
			IcePhoenixBeamEntity.init();
			IcePhoenixLaserEntity.init();
			PermafrostBeastSealEntity.init();
			PermafrostBeastLesserCircleEntity.init();
			BirthlingSummoningCircleEntity.init();
			ElectricSpiritEntity.init();
			AvarielSpykeBombEntity.init();
			AvarielDroneEntity.init();
			TrueIceSpykeEntity.init();
			// The ICE_SPAWN_* calls follow TrueIceSpykeEntity, matching their declaration order
			// despite the MISC entries between them above.
			IceSpawnValorEntity.init();
			IceSpawnResistanceEntity.init();
			IceSpawnStregthEntity.init();
			IceSpawnCoreEntity.init();
			// Last queued call. A living type added to the fields also needs a line here to keep
			// init complete.
			IceChampionSpawnEntity.init();
		});
    }

	/**
	 * Forge fires this after the entity type registry is filled, so each get() below returns the
	 * built type. put accepts only an EntityType of a LivingEntity subtype, so every class listed
	 * must extend LivingEntity, and the compiler checks that.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The builder from createAttributes goes through m_22265_, which must return the
		// AttributeSupplier that put expects. A living type registered above but left out of this
		// list would have no default attribute supplier.
		event.put(SNOWINCHO.get(), SnowinchoEntity.createAttributes().m_22265_());
		event.put(MUSHRIAM.get(), MushriamEntity.createAttributes().m_22265_());
		event.put(PHYSICAL_SPIRIT.get(), PhysicalSpiritEntity.createAttributes().m_22265_());
		event.put(PIGMY.get(), PigmyEntity.createAttributes().m_22265_());
		event.put(DART_THROWER_PIGMY.get(), DartThrowerPigmyEntity.createAttributes().m_22265_());
		event.put(TUNDRA_WOLF.get(), TundraWolfEntity.createAttributes().m_22265_());
		event.put(YETI.get(), YetiEntity.createAttributes().m_22265_());
		event.put(ICE_GHOUL.get(), IceGhoulEntity.createAttributes().m_22265_());
		event.put(ICE_GUARDIAN_GHOUL.get(), IceGuardianGhoulEntity.createAttributes().m_22265_());
		event.put(HARPY.get(), HarpyEntity.createAttributes().m_22265_());
		event.put(LESSER_ICE_SPIRIT.get(), LesserIceSpiritEntity.createAttributes().m_22265_());
		event.put(ICE_SPIRIT.get(), IceSpiritEntity.createAttributes().m_22265_());
		event.put(HIGH_ICE_SPIRIT.get(), HighIceSpiritEntity.createAttributes().m_22265_());
		event.put(ICE_GOLEM_VALOR.get(), IceGolemValorEntity.createAttributes().m_22265_());
		event.put(ICE_GOLEM_RESISTANCE.get(), IceGolemResistanceEntity.createAttributes().m_22265_());
		event.put(ICE_GOLEM_STREGTH.get(), IceGolemStregthEntity.createAttributes().m_22265_());
		event.put(ICE_GOLEM_CORE.get(), IceGolemCoreEntity.createAttributes().m_22265_());
		event.put(PIGMY_GOD_SLAYER.get(), PigmyGodSlayerEntity.createAttributes().m_22265_());
		event.put(PERMAFROST_BEAST.get(), PermafrostBeastEntity.createAttributes().m_22265_());
		event.put(ICE_GOLEM.get(), IceGolemEntity.createAttributes().m_22265_());
		event.put(PERMAFROST_BEAST_BIRTHLING.get(), PermafrostBeastBirthlingEntity.createAttributes().m_22265_());
		event.put(PERMAFROST_CHAMPION.get(), PermafrostChampionEntity.createAttributes().m_22265_());
		event.put(ICE_PHOENIX.get(), IcePhoenixEntity.createAttributes().m_22265_());
		event.put(ICE_GUARDIAN_SPAWN.get(), IceGuardianSpawnEntity.createAttributes().m_22265_());
		event.put(ICE_PHOENIX_DEFEATED.get(), IcePhoenixDefeatedEntity.createAttributes().m_22265_());
		event.put(PERMAFROST_BEASTLING.get(), PermafrostBeastlingEntity.createAttributes().m_22265_());
		// Each dummy calls its own createAttributes. Even types with identical builder values get
		// separate suppliers, so their attributes can differ.
		event.put(TRAINING_DUMMY.get(), TrainingDummyEntity.createAttributes().m_22265_());
		event.put(ARMORED_TRAINING_DUMMY.get(), ArmoredTrainingDummyEntity.createAttributes().m_22265_());
		event.put(TRAINING_ICE_DUMMY.get(), TrainingIceDummyEntity.createAttributes().m_22265_());
		event.put(ARMORED_TRAINING_ICE_DUMMY.get(), ArmoredTrainingIceDummyEntity.createAttributes().m_22265_());
		event.put(TRAINING_FIRE_DUMMY.get(), TrainingFireDummyEntity.createAttributes().m_22265_());
		event.put(ARMORED_TRAINING_FIRE_DUMMY.get(), ArmoredTrainingFireDummyEntity.createAttributes().m_22265_());
		event.put(TRAINING_ELECTRICAL_DUMMY.get(), TrainingElectricalDummyEntity.createAttributes().m_22265_());
		// This line and the next thirteen cover entries from SKYLITE_HOOK_ENTITY onward, all
		// declared with MONSTER. The fourteen types that carry m_20719_ receive attributes here
		// like the rest.
		event.put(SKYLITE_HOOK_ENTITY.get(), SkyliteHookEntityEntity.createAttributes().m_22265_());
		event.put(LIGHTNING_TRUE_BOLT.get(), LightningTrueBoltEntity.createAttributes().m_22265_());
		event.put(BARRIER_SPELL.get(), BarrierSpellEntity.createAttributes().m_22265_());
		event.put(ICE_PHOENIX_SPYKE.get(), IcePhoenixSpykeEntity.createAttributes().m_22265_());
		event.put(ICE_PHOENIX_SPYKE_BOMB.get(), IcePhoenixSpykeBombEntity.createAttributes().m_22265_());
		event.put(ICE_PHOENIX_BEAM.get(), IcePhoenixBeamEntity.createAttributes().m_22265_());
		event.put(ICE_PHOENIX_LASER.get(), IcePhoenixLaserEntity.createAttributes().m_22265_());
		event.put(PERMAFROST_BEAST_SEAL.get(), PermafrostBeastSealEntity.createAttributes().m_22265_());
		event.put(PERMAFROST_BEAST_LESSER_CIRCLE.get(), PermafrostBeastLesserCircleEntity.createAttributes().m_22265_());
		event.put(BIRTHLING_SUMMONING_CIRCLE.get(), BirthlingSummoningCircleEntity.createAttributes().m_22265_());
		event.put(ELECTRIC_SPIRIT.get(), ElectricSpiritEntity.createAttributes().m_22265_());
		event.put(AVARIEL_SPYKE_BOMB.get(), AvarielSpykeBombEntity.createAttributes().m_22265_());
		event.put(AVARIEL_DRONE.get(), AvarielDroneEntity.createAttributes().m_22265_());
		event.put(TRUE_ICE_SPYKE.get(), TrueIceSpykeEntity.createAttributes().m_22265_());
		// The ICE_SPAWN_* lines come after TRUE_ICE_SPYKE, matching their declaration order around
		// the interleaved MISC fields.
		event.put(ICE_SPAWN_VALOR.get(), IceSpawnValorEntity.createAttributes().m_22265_());
		event.put(ICE_SPAWN_RESISTANCE.get(), IceSpawnResistanceEntity.createAttributes().m_22265_());
		event.put(ICE_SPAWN_STREGTH.get(), IceSpawnStregthEntity.createAttributes().m_22265_());
		event.put(ICE_SPAWN_CORE.get(), IceSpawnCoreEntity.createAttributes().m_22265_());
		// Last put. The 27 MISC types registered above have none here, and adding one would fail
		// to compile unless its class extends LivingEntity.
		event.put(ICE_CHAMPION_SPAWN.get(), IceChampionSpawnEntity.createAttributes().m_22265_());
	}
}
