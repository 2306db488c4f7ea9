/*
 * Declares the mod's custom world-generation features in one Forge deferred register for the
 * features registry, under the "tfd" namespace. Each constant pairs a lowercase registry path with
 * a constructor reference. Because of that, no feature object is built while this class loads;
 * each is built only when the register's suppliers run during registry setup. The RegistryObject
 * constants are handles that other code reads with get() once that has happened. Nothing reaches
 * the game until REGISTRY is attached to a mod event bus, and each feature then gets the id "tfd:"
 * plus its path.
 */
package net.talrilio.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talrilio.world.features.BigTrueIceSpykesGenerationFeature;
import net.talrilio.world.features.CompressedIceGenerationFeature;
import net.talrilio.world.features.CorruptedLandsRottenTreeFeature;
import net.talrilio.world.features.DeadSnowyForestTreesFeature;
import net.talrilio.world.features.DenseDeadSnowyForestTreesFeature;
import net.talrilio.world.features.DenseFroslogForestTreesFeature;
import net.talrilio.world.features.DenseMendalumForestTreesFeature;
import net.talrilio.world.features.DestroyedFroslogTowerFeature;
import net.talrilio.world.features.DestroyedMendalumHouseFeature;
import net.talrilio.world.features.DestroyedMendalumHutFeature;
import net.talrilio.world.features.ElectricFieldsSkymTreeFeature;
import net.talrilio.world.features.ForgottenShardStrucFeature;
import net.talrilio.world.features.FroslogForestTreesFeature;
import net.talrilio.world.features.FroslogMixtureForestFeature;
import net.talrilio.world.features.FroslogTowerFeature;
import net.talrilio.world.features.FrozenSpykesGenerationCommonFeature;
import net.talrilio.world.features.FrozenSpykesGenerationNormalFeature;
import net.talrilio.world.features.FrozenSpykesGenerationRareFeature;
import net.talrilio.world.features.IcePhoenixAltarFeature;
import net.talrilio.world.features.IcePineForestTreesFeature;
import net.talrilio.world.features.IcylliumShardFeature;
import net.talrilio.world.features.MassiveSnowTreesFeature;
import net.talrilio.world.features.MediumTrueIceSpykesGenerationFeature;
import net.talrilio.world.features.MendalumForestTreesFeature;
import net.talrilio.world.features.MendalumHouseFeature;
import net.talrilio.world.features.MendalumHutFeature;
import net.talrilio.world.features.MendalumMixtureForestFeature;
import net.talrilio.world.features.MendalumSproutGenerationFeature;
import net.talrilio.world.features.PermafrostOverworldPortalFeature;
import net.talrilio.world.features.PermafrostPortalFeature;
import net.talrilio.world.features.SemiDestroyedSnowyHouseFeature;
import net.talrilio.world.features.SkyriumIntermediumSmallIsland0Feature;
import net.talrilio.world.features.SkyriumPortalFeature;
import net.talrilio.world.features.SkyriumSmallIsland01Feature;
import net.talrilio.world.features.SkyriumSmallIsland0Feature;
import net.talrilio.world.features.SkyriumSmallIsland1Feature;
import net.talrilio.world.features.SkyriumSmallIsland21Feature;
import net.talrilio.world.features.SkyriumSmallIsland2Feature;
import net.talrilio.world.features.SkyriumSmallIsland31Feature;
import net.talrilio.world.features.SkyriumSmallIsland3Feature;
import net.talrilio.world.features.SkyriumSmallIsland41Feature;
import net.talrilio.world.features.SkyriumSmallIsland42Feature;
import net.talrilio.world.features.SkyriumSmallIsland4Feature;
import net.talrilio.world.features.SkyriumSubmediumIsland0Feature;
import net.talrilio.world.features.SkyriumSubmediumIsland1Feature;
import net.talrilio.world.features.SkyriumSubmediumIsland2Feature;
import net.talrilio.world.features.SmallTrueIceSpykesGenerationFeature;
import net.talrilio.world.features.SnowyDesertTreesFeature;
import net.talrilio.world.features.SnowyDestroyedHous1Feature;
import net.talrilio.world.features.SnowyDestroyedHouse0Feature;
import net.talrilio.world.features.SnowyDestroyedHouse2Feature;
import net.talrilio.world.features.SnowyFarmFeature;
import net.talrilio.world.features.SnowyHouse0Feature;
import net.talrilio.world.features.SnowyMixtureForestFeature;
import net.talrilio.world.features.StablePermafrostPortalFeature;
import net.talrilio.world.features.TrueIceSpyke0Feature;
import net.talrilio.world.features.TrueIceSpyke1Feature;
import net.talrilio.world.features.TrueIceSpyke2Feature;
import net.talrilio.world.features.TrueIceSpyke3Feature;
import net.talrilio.world.features.TrueIceSpyke4Feature;
import net.talrilio.world.features.TrueIceSpykeScatter1Feature;
import net.talrilio.world.features.TrueIceSpykeScatterFeature;
import net.talrilio.world.features.TrueIceStarFeature;
import net.talrilio.world.features.TrueMassiveIceSpykeFeature;
import net.talrilio.world.features.TutanCropGenerationFeature;
import net.talrilio.world.features.ores.CompressedIcylliumOreFeature;
import net.talrilio.world.features.ores.CompressedMetallicSnowOreFeature;
import net.talrilio.world.features.ores.IcylliumOreFeature;
import net.talrilio.world.features.ores.MetallicSnowOreFeature;
import net.talrilio.world.features.ores.SkyliteOreFeature;
import net.talrilio.world.features.ores.SkyriumCoalOreFeature;
import net.talrilio.world.features.plants.FrozenGrassSpykesFeature;
import net.talrilio.world.features.plants.KratarokPlantFeature;
import net.talrilio.world.features.plants.MendalumSproutFeature;
import net.talrilio.world.features.plants.MushriomFeature;

/**
 * The annotation makes Forge scan this class for static event handlers on the game event bus. The
 * features themselves are not registered through it but through REGISTRY below.
 */
@Mod.EventBusSubscriber

public class TfdModFeatures {
    /**
     * Shared by every constant below and declared first for a reason: static fields initialise top
     * to bottom, so a register call placed above this line would see REGISTRY as null and fail
     * while the class loads. The wildcard Feature<?> lets features with different configuration
     * types share one register. DeferredRegister rejects a second registration of the same path,
     * so every string below must stay unique within "tfd".
     */
    public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "tfd");
    /**
     * Registered as tfd:metallic_snow_ore. MetallicSnowOreFeature::new is kept as a supplier and
     * invoked once, when the registry event fires, after which get() on this handle returns that
     * instance. Calling get() before then fails because the handle is still empty.
     */
    public static final RegistryObject<Feature<?>> METALLIC_SNOW_ORE = REGISTRY.register("metallic_snow_ore", MetallicSnowOreFeature::new);
    /**
     * The six ore entries here are built from classes in the ores subpackage, one class per id.
     */
    public static final RegistryObject<Feature<?>> ICYLLIUM_ORE = REGISTRY.register("icyllium_ore", IcylliumOreFeature::new);
    /**
     * The compressed ores are separate classes with their own ids, not a setting of the plain ores
     * on the lines above. Data that places them must name tfd:compressed_metallic_snow_ore or
     * tfd:compressed_icyllium_ore explicitly.
     */
    public static final RegistryObject<Feature<?>> COMPRESSED_METALLIC_SNOW_ORE = REGISTRY.register("compressed_metallic_snow_ore", CompressedMetallicSnowOreFeature::new);
    public static final RegistryObject<Feature<?>> COMPRESSED_ICYLLIUM_ORE = REGISTRY.register("compressed_icyllium_ore", CompressedIcylliumOreFeature::new);
    /**
     * The path string, not the constant name, becomes the stored id. Renaming SKYRIUM_COAL_ORE in
     * Java is harmless, but changing "skyrium_coal_ore" changes the id that data must refer to.
     */
    public static final RegistryObject<Feature<?>> SKYRIUM_COAL_ORE = REGISTRY.register("skyrium_coal_ore", SkyriumCoalOreFeature::new);
    public static final RegistryObject<Feature<?>> SKYLITE_ORE = REGISTRY.register("skylite_ore", SkyliteOreFeature::new);
    /**
     * These three come from the plants subpackage. A fourth plants class, KratarokPlantFeature, is
     * registered further down, so position in this list does not mark a group; order only decides
     * when each supplier runs.
     */
    public static final RegistryObject<Feature<?>> MUSHRIOM = REGISTRY.register("mushriom", MushriomFeature::new);
    /**
     * Distinct from MENDALUM_SPROUT_GENERATION further down. This one is built from the plants
     * subpackage class, that one from MendalumSproutGenerationFeature, and their ids differ.
     */
    public static final RegistryObject<Feature<?>> MENDALUM_SPROUT = REGISTRY.register("mendalum_sprout", MendalumSproutFeature::new);
    /**
     * Not the same as the three FROZEN_SPYKES_GENERATION entries below. Those use other classes
     * and other paths, so each id stands on its own.
     */
    public static final RegistryObject<Feature<?>> FROZEN_GRASS_SPYKES = REGISTRY.register("frozen_grass_spykes", FrozenGrassSpykesFeature::new);
    /**
     * One of three portal ids for the permafrost name. PERMAFROST_OVERWORLD_PORTAL and
     * STABLE_PERMAFROST_PORTAL, at the end of the list, are separate classes and ids, so data must
     * pick the intended one by its exact path.
     */
    public static final RegistryObject<Feature<?>> PERMAFROST_PORTAL = REGISTRY.register("permafrost_portal", PermafrostPortalFeature::new);
    /**
     * Distinct from the numbered TRUE_ICE_SPYKE_0 to _4 entries and the scatter and size-graded
     * spyke entries further down. Each is its own class and id.
     */
    public static final RegistryObject<Feature<?>> TRUE_MASSIVE_ICE_SPYKE = REGISTRY.register("true_massive_ice_spyke", TrueMassiveIceSpykeFeature::new);
    /**
     * The path keeps the shortened "struc" spelling of its class name. Since this string is the
     * stored id, it must be referred to exactly as written.
     */
    public static final RegistryObject<Feature<?>> FORGOTTEN_SHARD_STRUC = REGISTRY.register("forgotten_shard_struc", ForgottenShardStrucFeature::new);
    public static final RegistryObject<Feature<?>> ICYLLIUM_SHARD = REGISTRY.register("icyllium_shard", IcylliumShardFeature::new);
    public static final RegistryObject<Feature<?>> SNOWY_DESERT_TREES = REGISTRY.register("snowy_desert_trees", SnowyDesertTreesFeature::new);
    public static final RegistryObject<Feature<?>> ICE_PINE_FOREST_TREES = REGISTRY.register("ice_pine_forest_trees", IcePineForestTreesFeature::new);
    /**
     * Each tree entry here is a single feature class. Sparse and dense variants, such as
     * DEAD_SNOWY_FOREST_TREES and DENSE_DEAD_SNOWY_FOREST_TREES, are separate ids rather than one
     * feature with a density setting.
     */
    public static final RegistryObject<Feature<?>> MASSIVE_SNOW_TREES = REGISTRY.register("massive_snow_trees", MassiveSnowTreesFeature::new);
    public static final RegistryObject<Feature<?>> DENSE_DEAD_SNOWY_FOREST_TREES = REGISTRY.register("dense_dead_snowy_forest_trees", DenseDeadSnowyForestTreesFeature::new);
    public static final RegistryObject<Feature<?>> DEAD_SNOWY_FOREST_TREES = REGISTRY.register("dead_snowy_forest_trees", DeadSnowyForestTreesFeature::new);
    public static final RegistryObject<Feature<?>> SNOWY_FARM = REGISTRY.register("snowy_farm", SnowyFarmFeature::new);
    /**
     * The island ids differ only by suffix digits, and those digits are part of the path. For
     * example, "skyrium_small_island_1" and "skyrium_small_island_01" are two ids backed by two
     * classes, so a typo in data silently names a different island rather than failing.
     */
    public static final RegistryObject<Feature<?>> SKYRIUM_INTERMEDIUM_SMALL_ISLAND_0 = REGISTRY.register("skyrium_intermedium_small_island_0", SkyriumIntermediumSmallIsland0Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_0 = REGISTRY.register("skyrium_small_island_0", SkyriumSmallIsland0Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_1 = REGISTRY.register("skyrium_small_island_1", SkyriumSmallIsland1Feature::new);
    /**
     * The leading zero here is part of the path. tfd:skyrium_small_island_01 does not resolve to
     * tfd:skyrium_small_island_1 on the line above.
     */
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_01 = REGISTRY.register("skyrium_small_island_01", SkyriumSmallIsland01Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_2 = REGISTRY.register("skyrium_small_island_2", SkyriumSmallIsland2Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_21 = REGISTRY.register("skyrium_small_island_21", SkyriumSmallIsland21Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_3 = REGISTRY.register("skyrium_small_island_3", SkyriumSmallIsland3Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_31 = REGISTRY.register("skyrium_small_island_31", SkyriumSmallIsland31Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_4 = REGISTRY.register("skyrium_small_island_4", SkyriumSmallIsland4Feature::new);
    /**
     * Island 4 has three ids, _4, _41 and _42, each backed by its own class.
     */
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_41 = REGISTRY.register("skyrium_small_island_41", SkyriumSmallIsland41Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SMALL_ISLAND_42 = REGISTRY.register("skyrium_small_island_42", SkyriumSmallIsland42Feature::new);
    /**
     * The only plants-subpackage entry placed outside the group near the top. Its position has no
     * effect on lookup by id.
     */
    public static final RegistryObject<Feature<?>> KRATAROK_PLANT = REGISTRY.register("kratarok_plant", KratarokPlantFeature::new);
    /**
     * The submedium islands are numbered 0 to 2 and use a separate path prefix from the small
     * islands. "skyrium_submedium_island_0" and "skyrium_small_island_0" are therefore different
     * ids.
     */
    public static final RegistryObject<Feature<?>> SKYRIUM_SUBMEDIUM_ISLAND_0 = REGISTRY.register("skyrium_submedium_island_0", SkyriumSubmediumIsland0Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SUBMEDIUM_ISLAND_1 = REGISTRY.register("skyrium_submedium_island_1", SkyriumSubmediumIsland1Feature::new);
    public static final RegistryObject<Feature<?>> SKYRIUM_SUBMEDIUM_ISLAND_2 = REGISTRY.register("skyrium_submedium_island_2", SkyriumSubmediumIsland2Feature::new);
    /**
     * A portal feature for the Skyrium name, separate from the three permafrost portal ids.
     */
    public static final RegistryObject<Feature<?>> SKYRIUM_PORTAL = REGISTRY.register("skyrium_portal", SkyriumPortalFeature::new);
    public static final RegistryObject<Feature<?>> SEMI_DESTROYED_SNOWY_HOUSE = REGISTRY.register("semi_destroyed_snowy_house", SemiDestroyedSnowyHouseFeature::new);
    /**
     * Forest entries come as plain, dense and mixture variants for several tree types. Each
     * variant is its own class, so a change to one does not carry over to the others.
     */
    public static final RegistryObject<Feature<?>> MENDALUM_FOREST_TREES = REGISTRY.register("mendalum_forest_trees", MendalumForestTreesFeature::new);
    public static final RegistryObject<Feature<?>> DENSE_MENDALUM_FOREST_TREES = REGISTRY.register("dense_mendalum_forest_trees", DenseMendalumForestTreesFeature::new);
    public static final RegistryObject<Feature<?>> FROSLOG_FOREST_TREES = REGISTRY.register("froslog_forest_trees", FroslogForestTreesFeature::new);
    public static final RegistryObject<Feature<?>> DENSE_FROSLOG_FOREST_TREES = REGISTRY.register("dense_froslog_forest_trees", DenseFroslogForestTreesFeature::new);
    public static final RegistryObject<Feature<?>> FROSLOG_MIXTURE_FOREST = REGISTRY.register("froslog_mixture_forest", FroslogMixtureForestFeature::new);
    public static final RegistryObject<Feature<?>> MENDALUM_MIXTURE_FOREST = REGISTRY.register("mendalum_mixture_forest", MendalumMixtureForestFeature::new);
    public static final RegistryObject<Feature<?>> SNOWY_MIXTURE_FOREST = REGISTRY.register("snowy_mixture_forest", SnowyMixtureForestFeature::new);
    /**
     * Intact and destroyed versions of the same building are separate classes and ids, for example
     * mendalum_hut and destroyed_mendalum_hut.
     */
    public static final RegistryObject<Feature<?>> DESTROYED_MENDALUM_HOUSE = REGISTRY.register("destroyed_mendalum_house", DestroyedMendalumHouseFeature::new);
    public static final RegistryObject<Feature<?>> DESTROYED_MENDALUM_HUT = REGISTRY.register("destroyed_mendalum_hut", DestroyedMendalumHutFeature::new);
    public static final RegistryObject<Feature<?>> MENDALUM_HUT = REGISTRY.register("mendalum_hut", MendalumHutFeature::new);
    public static final RegistryObject<Feature<?>> MENDALUM_HOUSE = REGISTRY.register("mendalum_house", MendalumHouseFeature::new);
    public static final RegistryObject<Feature<?>> DESTROYED_FROSLOG_TOWER = REGISTRY.register("destroyed_froslog_tower", DestroyedFroslogTowerFeature::new);
    public static final RegistryObject<Feature<?>> FROSLOG_TOWER = REGISTRY.register("froslog_tower", FroslogTowerFeature::new);
    public static final RegistryObject<Feature<?>> ICE_PHOENIX_ALTAR = REGISTRY.register("ice_phoenix_altar", IcePhoenixAltarFeature::new);
    public static final RegistryObject<Feature<?>> COMPRESSED_ICE_GENERATION = REGISTRY.register("compressed_ice_generation", CompressedIceGenerationFeature::new);
    /**
     * Distinct from MENDALUM_SPROUT near the top, which is built from the plants subpackage class.
     * Here the class is MendalumSproutGenerationFeature, and the path carries the "_generation"
     * suffix.
     */
    public static final RegistryObject<Feature<?>> MENDALUM_SPROUT_GENERATION = REGISTRY.register("mendalum_sprout_generation", MendalumSproutGenerationFeature::new);
    /**
     * Three separate classes named by rarity. The rarity word is only part of the path; nothing in
     * this file sets how often they place.
     */
    public static final RegistryObject<Feature<?>> FROZEN_SPYKES_GENERATION_COMMON = REGISTRY.register("frozen_spykes_generation_common", FrozenSpykesGenerationCommonFeature::new);
    public static final RegistryObject<Feature<?>> FROZEN_SPYKES_GENERATION_NORMAL = REGISTRY.register("frozen_spykes_generation_normal", FrozenSpykesGenerationNormalFeature::new);
    public static final RegistryObject<Feature<?>> FROZEN_SPYKES_GENERATION_RARE = REGISTRY.register("frozen_spykes_generation_rare", FrozenSpykesGenerationRareFeature::new);
    public static final RegistryObject<Feature<?>> TUTAN_CROP_GENERATION = REGISTRY.register("tutan_crop_generation", TutanCropGenerationFeature::new);
    public static final RegistryObject<Feature<?>> ELECTRIC_FIELDS_SKYM_TREE = REGISTRY.register("electric_fields_skym_tree", ElectricFieldsSkymTreeFeature::new);
    /**
     * The small, medium and big true-ice spyke generation entries are three independent classes
     * and ids. Their names do not tie them to TRUE_ICE_SPYKE_0 to _4 in this file.
     */
    public static final RegistryObject<Feature<?>> SMALL_TRUE_ICE_SPYKES_GENERATION = REGISTRY.register("small_true_ice_spykes_generation", SmallTrueIceSpykesGenerationFeature::new);
    public static final RegistryObject<Feature<?>> MEDIUM_TRUE_ICE_SPYKES_GENERATION = REGISTRY.register("medium_true_ice_spykes_generation", MediumTrueIceSpykesGenerationFeature::new);
    public static final RegistryObject<Feature<?>> BIG_TRUE_ICE_SPYKES_GENERATION = REGISTRY.register("big_true_ice_spykes_generation", BigTrueIceSpykesGenerationFeature::new);
    public static final RegistryObject<Feature<?>> TRUE_ICE_STAR = REGISTRY.register("true_ice_star", TrueIceStarFeature::new);
    /**
     * A single class and id, with no plain or dense counterpart registered here.
     */
    public static final RegistryObject<Feature<?>> CORRUPTED_LANDS_ROTTEN_TREE = REGISTRY.register("corrupted_lands_rotten_tree", CorruptedLandsRottenTreeFeature::new);
    /**
     * The scatter ids are "true_ice_spyke_scatter" and "true_ice_spyke_scatter_1". The second is
     * not an indexed form of the first; it is its own class and id.
     */
    public static final RegistryObject<Feature<?>> TRUE_ICE_SPYKE_SCATTER = REGISTRY.register("true_ice_spyke_scatter", TrueIceSpykeScatterFeature::new);
    public static final RegistryObject<Feature<?>> TRUE_ICE_SPYKE_SCATTER_1 = REGISTRY.register("true_ice_spyke_scatter_1", TrueIceSpykeScatter1Feature::new);
    public static final RegistryObject<Feature<?>> SNOWY_HOUSE_0 = REGISTRY.register("snowy_house_0", SnowyHouse0Feature::new);
    public static final RegistryObject<Feature<?>> SNOWY_DESTROYED_HOUSE_0 = REGISTRY.register("snowy_destroyed_house_0", SnowyDestroyedHouse0Feature::new);
    /**
     * The path is spelled "snowy_destroyed_hous_1", matching SnowyDestroyedHous1Feature, while its
     * neighbours use "house". Data must use this exact spelling.
     */
    public static final RegistryObject<Feature<?>> SNOWY_DESTROYED_HOUS_1 = REGISTRY.register("snowy_destroyed_hous_1", SnowyDestroyedHous1Feature::new);
    public static final RegistryObject<Feature<?>> SNOWY_DESTROYED_HOUSE_2 = REGISTRY.register("snowy_destroyed_house_2", SnowyDestroyedHouse2Feature::new);
    /**
     * Five numbered spyke ids, 0 to 4, each with its own class.
     */
    public static final RegistryObject<Feature<?>> TRUE_ICE_SPYKE_0 = REGISTRY.register("true_ice_spyke_0", TrueIceSpyke0Feature::new);
    public static final RegistryObject<Feature<?>> TRUE_ICE_SPYKE_1 = REGISTRY.register("true_ice_spyke_1", TrueIceSpyke1Feature::new);
    public static final RegistryObject<Feature<?>> TRUE_ICE_SPYKE_2 = REGISTRY.register("true_ice_spyke_2", TrueIceSpyke2Feature::new);
    public static final RegistryObject<Feature<?>> TRUE_ICE_SPYKE_3 = REGISTRY.register("true_ice_spyke_3", TrueIceSpyke3Feature::new);
    public static final RegistryObject<Feature<?>> TRUE_ICE_SPYKE_4 = REGISTRY.register("true_ice_spyke_4", TrueIceSpyke4Feature::new);
    /**
     * The second permafrost portal id. It is separate from PERMAFROST_PORTAL near the top and from
     * STABLE_PERMAFROST_PORTAL below.
     */
    public static final RegistryObject<Feature<?>> PERMAFROST_OVERWORLD_PORTAL = REGISTRY.register("permafrost_overworld_portal", PermafrostOverworldPortalFeature::new);
    /**
     * The last entry. As with all entries above, adding one requires only another register call
     * after REGISTRY with a new unique path.
     */
    public static final RegistryObject<Feature<?>> STABLE_PERMAFROST_PORTAL = REGISTRY.register("stable_permafrost_portal", StablePermafrostPortalFeature::new);

}
