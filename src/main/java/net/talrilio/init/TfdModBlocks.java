/*
 * Declares the mod's blocks with Forge's DeferredRegister under the "tfd" namespace. Each block
 * gets a lazily filled handle that the rest of the mod can use to reach it. REGISTRY collects one
 * supplier per name while the class initializes. The suppliers run, and the blocks are actually
 * constructed, only when that register is attached to the mod event bus and Forge fires the block
 * registration event. Until then every handle here is empty, so reading one during static
 * initialization or mod construction fails. The registry paths double as the persistent block IDs
 * that saved worlds refer to.
 */
package net.talrilio.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talrilio.block.AvarielCage1Block;
import net.talrilio.block.AvarielCage2Block;
import net.talrilio.block.AvarielCage3Block;
import net.talrilio.block.AvarielCage4Block;
import net.talrilio.block.AvarielCage5Block;
import net.talrilio.block.AvarielCage6Block;
import net.talrilio.block.AvarielCage7Block;
import net.talrilio.block.AvarielCageBlock;
import net.talrilio.block.BigTrueIceSpykesBlock;
import net.talrilio.block.BlueSkyliteBlockBlock;
import net.talrilio.block.CompressedIceBlock;
import net.talrilio.block.CompressedIcylliumOreBlock;
import net.talrilio.block.CompressedMetallicSnowOreBlock;
import net.talrilio.block.CompressedSnowBlock;
import net.talrilio.block.CorePedestalBlock;
import net.talrilio.block.CrackedSkyriumBricksBlock;
import net.talrilio.block.CrackedSkyriumStoneBrickSlabBlock;
import net.talrilio.block.CrackedSkyriumStoneBrickStairsBlock;
import net.talrilio.block.CrackedSkyriumStoneBrickWallBlock;
import net.talrilio.block.ForgottenClusterBlock;
import net.talrilio.block.ForgottenShardBlock;
import net.talrilio.block.FrosLogBlock;
import net.talrilio.block.FrosWoodBlock;
import net.talrilio.block.FroslogBaseStructureBlock;
import net.talrilio.block.FroslogDoorBlock;
import net.talrilio.block.FroslogFenceBlock;
import net.talrilio.block.FroslogFenceGatesBlock;
import net.talrilio.block.FroslogLeavesBlock;
import net.talrilio.block.FroslogPlanksBlock;
import net.talrilio.block.FroslogSaplingBlock;
import net.talrilio.block.FroslogSlabBlock;
import net.talrilio.block.FroslogStairsBlock;
import net.talrilio.block.FroslogTrapdoorBlock;
import net.talrilio.block.FrozenDirtBlock;
import net.talrilio.block.FrozenFarmlandBlock;
import net.talrilio.block.FrozenGrassBlock;
import net.talrilio.block.FrozenGrassSpykesBlock;
import net.talrilio.block.GolemChasisBlock;
import net.talrilio.block.IcylliumClusterBlock;
import net.talrilio.block.IcylliumCrystalBlock;
import net.talrilio.block.IcylliumCrystalLighterBlock;
import net.talrilio.block.IcylliumOreBlock;
import net.talrilio.block.IcylliumPortalBricksBlock;
import net.talrilio.block.IcylliumReinforcedTrueIceBricksBlock;
import net.talrilio.block.KratarokPlantBlock;
import net.talrilio.block.MediumTrueIceSpykesBlock;
import net.talrilio.block.MendalumBaseStructureBlock;
import net.talrilio.block.MendalumDoorBlock;
import net.talrilio.block.MendalumFenceBlock;
import net.talrilio.block.MendalumFenceGateBlock;
import net.talrilio.block.MendalumLeavesBlock;
import net.talrilio.block.MendalumLogBlock;
import net.talrilio.block.MendalumPlanksBlock;
import net.talrilio.block.MendalumSaplingBlock;
import net.talrilio.block.MendalumSlabBlock;
import net.talrilio.block.MendalumSproutBlock;
import net.talrilio.block.MendalumStairsBlock;
import net.talrilio.block.MendalumTrapdoorBlock;
import net.talrilio.block.MendalumWoodBlock;
import net.talrilio.block.MetallicSnowBlockBlock;
import net.talrilio.block.MetallicSnowOreBlock;
import net.talrilio.block.MushriomBlock;
import net.talrilio.block.PermaFrostPortalBlock;
import net.talrilio.block.PermaFrostPortalBlockBlock;
import net.talrilio.block.PermafrostChampionNecklaceBlock;
import net.talrilio.block.PermafrostChampionNecklaceSlotBlock;
import net.talrilio.block.PermafrostTeleporterBlock;
import net.talrilio.block.ResistancePedestalBlock;
import net.talrilio.block.RottenBaseStructureBlock;
import net.talrilio.block.RottenFenceBlock;
import net.talrilio.block.RottenFenceGateBlock;
import net.talrilio.block.RottenLeavesBlock;
import net.talrilio.block.RottenLogBlock;
import net.talrilio.block.RottenPlanksBlock;
import net.talrilio.block.RottenSaplingBlock;
import net.talrilio.block.RottenSlabBlock;
import net.talrilio.block.RottenStairsBlock;
import net.talrilio.block.RottenWoodBlock;
import net.talrilio.block.RyumskyPortalBlock;
import net.talrilio.block.SkyliteOreBlock;
import net.talrilio.block.SkylitePortalBlockBlock;
import net.talrilio.block.SkymBaseStructureBlock;
import net.talrilio.block.SkymDoorBlock;
import net.talrilio.block.SkymFenceBlock;
import net.talrilio.block.SkymFenceGateBlock;
import net.talrilio.block.SkymLeavesBlock;
import net.talrilio.block.SkymLogBlock;
import net.talrilio.block.SkymPlanksBlock;
import net.talrilio.block.SkymSaplingBlock;
import net.talrilio.block.SkymSlabBlock;
import net.talrilio.block.SkymStairsBlock;
import net.talrilio.block.SkymTrapdoorBlock;
import net.talrilio.block.SkymWoodBlock;
import net.talrilio.block.SkyriumBricksBlock;
import net.talrilio.block.SkyriumCoalOreBlock;
import net.talrilio.block.SkyriumCobblestoneBlock;
import net.talrilio.block.SkyriumGoldOreBlock;
import net.talrilio.block.SkyriumLapizLazuliOreBlock;
import net.talrilio.block.SkyriumPortalBlockBlock;
import net.talrilio.block.SkyriumRedstoneOreBlock;
import net.talrilio.block.SkyriumStoneBlock;
import net.talrilio.block.SkyriumStoneBrickSlabBlock;
import net.talrilio.block.SkyriumStoneBrickStairsBlock;
import net.talrilio.block.SkyriumStoneBrickWallBlock;
import net.talrilio.block.SmallTrueIceSpykesBlock;
import net.talrilio.block.SmoothTrueIceBrickBlock;
import net.talrilio.block.SnowyBaseStructureBlock;
import net.talrilio.block.SnowyDoorBlock;
import net.talrilio.block.SnowyFenceBlock;
import net.talrilio.block.SnowyFenceGateBlock;
import net.talrilio.block.SnowyLeavesBlock;
import net.talrilio.block.SnowyLogBlock;
import net.talrilio.block.SnowyLogStrippedBlock;
import net.talrilio.block.SnowyPlanksBlock;
import net.talrilio.block.SnowySaplingBlock;
import net.talrilio.block.SnowySlabBlock;
import net.talrilio.block.SnowyStairsBlock;
import net.talrilio.block.SnowyTrapdoorBlock;
import net.talrilio.block.SnowyWoodBlock;
import net.talrilio.block.SnowyWoodStrippedBlock;
import net.talrilio.block.StregthPedestalBlock;
import net.talrilio.block.StrippedFrosLogBlock;
import net.talrilio.block.StrippedFrosWoodBlock;
import net.talrilio.block.StrippedMendalumLogBlock;
import net.talrilio.block.StrippedMendalumWoodBlock;
import net.talrilio.block.StrippedRootenWoodBlock;
import net.talrilio.block.StrippedRottenLogBlock;
import net.talrilio.block.StrippedSkymLogBlock;
import net.talrilio.block.StrippedSkymWoodBlock;
import net.talrilio.block.TrueIceBlock;
import net.talrilio.block.TrueIceBricksBlock;
import net.talrilio.block.TrueIceBricksSlabBlock;
import net.talrilio.block.TrueIceBricksStairsBlock;
import net.talrilio.block.TrueIceMetalBlockBlock;
import net.talrilio.block.TrueIceMetalBlockSlabBlock;
import net.talrilio.block.TrueIceMetalBlockStairsBlock;
import net.talrilio.block.TrueIcePilarBlock;
import net.talrilio.block.TrueSmoothIceSlabBlock;
import net.talrilio.block.TrueSmoothIceStairsBlock;
import net.talrilio.block.TutanCrop0Block;
import net.talrilio.block.TutanCrop1Block;
import net.talrilio.block.TutanCrop2Block;
import net.talrilio.block.TutanCrop3Block;
import net.talrilio.block.ValorPedestalBlock;
import net.talrilio.block.YellowSkyliteBlockBlock;

/**
 * Holds only static state: one DeferredRegister and 145 RegistryObject handles, all created when
 * the class is first loaded. Loading the class does not construct any block. The lambdas only
 * record how to build each block later, so touching a field here costs one map entry, not a Block
 * instance.
 */
public class TfdModBlocks {
	/**
	 * Java initializes static fields top to bottom, so this must stay the first field: every
	 * initializer below calls REGISTRY.register and needs this object to exist. The namespace
	 * "tfd" is prefixed to each path, so "frozen_grass" becomes the ID "tfd:frozen_grass". That
	 * full ID is what resource files, loot tables, commands and world saves must use.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "tfd");
	/**
	 * Each entry follows the same pattern: a lowercase path that must be unique within this
	 * register, plus a supplier that builds a fresh block. DeferredRegister rejects a second
	 * registration under an already used path by throwing, which would stop class initialization.
	 * Calling FROZEN_GRASS.get() before the block registration event has run throws rather than
	 * returning null.
	 */
	public static final RegistryObject<Block> FROZEN_GRASS = REGISTRY.register("frozen_grass", () -> new FrozenGrassBlock());
	public static final RegistryObject<Block> FROZEN_DIRT = REGISTRY.register("frozen_dirt", () -> new FrozenDirtBlock());
	/**
	 * The supplier builds a new instance each time it is invoked. The registry invokes it once,
	 * and that single instance is the one the handle returns. Calling get() is how other code must
	 * reach this block; constructing the class again elsewhere would produce an object the game
	 * does not recognize as the registered block.
	 */
	public static final RegistryObject<Block> SNOWY_SAPLING = REGISTRY.register("snowy_sapling", () -> new SnowySaplingBlock());
	public static final RegistryObject<Block> SNOWY_LOG = REGISTRY.register("snowy_log", () -> new SnowyLogBlock());
	public static final RegistryObject<Block> SNOWY_WOOD = REGISTRY.register("snowy_wood", () -> new SnowyWoodBlock());
	/**
	 * This path puts "stripped" after the log name ("snowy_log_stripped"), while the sets below
	 * put it first ("stripped_fros_log"). Paths are persistent IDs, so making them consistent
	 * would turn existing placed blocks of the old name into missing blocks when an older world is
	 * loaded.
	 */
	public static final RegistryObject<Block> SNOWY_LOG_STRIPPED = REGISTRY.register("snowy_log_stripped", () -> new SnowyLogStrippedBlock());
	public static final RegistryObject<Block> SNOWY_WOOD_STRIPPED = REGISTRY.register("snowy_wood_stripped", () -> new SnowyWoodStrippedBlock());
	/**
	 * The snowy set registers sapling, log, wood, both stripped forms, leaves, planks, stairs,
	 * slab, fence, fence gate, trapdoor and door as separate entries. Each has its own class, so
	 * behavior such as stripping or sapling growth comes from those classes and not from anything
	 * in this register.
	 */
	public static final RegistryObject<Block> SNOWY_LEAVES = REGISTRY.register("snowy_leaves", () -> new SnowyLeavesBlock());
	public static final RegistryObject<Block> SNOWY_PLANKS = REGISTRY.register("snowy_planks", () -> new SnowyPlanksBlock());
	public static final RegistryObject<Block> SNOWY_STAIRS = REGISTRY.register("snowy_stairs", () -> new SnowyStairsBlock());
	public static final RegistryObject<Block> SNOWY_SLAB = REGISTRY.register("snowy_slab", () -> new SnowySlabBlock());
	public static final RegistryObject<Block> SNOWY_FENCE = REGISTRY.register("snowy_fence", () -> new SnowyFenceBlock());
	public static final RegistryObject<Block> SNOWY_FENCE_GATE = REGISTRY.register("snowy_fence_gate", () -> new SnowyFenceGateBlock());
	public static final RegistryObject<Block> SNOWY_TRAPDOOR = REGISTRY.register("snowy_trapdoor", () -> new SnowyTrapdoorBlock());
	public static final RegistryObject<Block> SNOWY_DOOR = REGISTRY.register("snowy_door", () -> new SnowyDoorBlock());
	/**
	 * Here the set switches naming: the sapling, leaves, planks and building pieces use "froslog_"
	 * while the log and wood entries use "fros_". Code or data that looks these up by string has
	 * to match each path exactly as written, since no alias links the two spellings.
	 */
	public static final RegistryObject<Block> FROSLOG_SAPLING = REGISTRY.register("froslog_sapling", () -> new FroslogSaplingBlock());
	public static final RegistryObject<Block> FROS_LOG = REGISTRY.register("fros_log", () -> new FrosLogBlock());
	public static final RegistryObject<Block> FROS_WOOD = REGISTRY.register("fros_wood", () -> new FrosWoodBlock());
	public static final RegistryObject<Block> STRIPPED_FROS_LOG = REGISTRY.register("stripped_fros_log", () -> new StrippedFrosLogBlock());
	public static final RegistryObject<Block> STRIPPED_FROS_WOOD = REGISTRY.register("stripped_fros_wood", () -> new StrippedFrosWoodBlock());
	public static final RegistryObject<Block> FROSLOG_LEAVES = REGISTRY.register("froslog_leaves", () -> new FroslogLeavesBlock());
	public static final RegistryObject<Block> FROSLOG_STAIRS = REGISTRY.register("froslog_stairs", () -> new FroslogStairsBlock());
	public static final RegistryObject<Block> FROSLOG_PLANKS = REGISTRY.register("froslog_planks", () -> new FroslogPlanksBlock());
	public static final RegistryObject<Block> FROSLOG_SLAB = REGISTRY.register("froslog_slab", () -> new FroslogSlabBlock());
	public static final RegistryObject<Block> FROSLOG_FENCE = REGISTRY.register("froslog_fence", () -> new FroslogFenceBlock());
	/**
	 * The path and field end in the plural "gates", unlike "snowy_fence_gate" above and
	 * "mendalum_fence_gate" below. Any tag, recipe or model file naming this block must use
	 * "tfd:froslog_fence_gates".
	 */
	public static final RegistryObject<Block> FROSLOG_FENCE_GATES = REGISTRY.register("froslog_fence_gates", () -> new FroslogFenceGatesBlock());
	public static final RegistryObject<Block> FROSLOG_TRAPDOOR = REGISTRY.register("froslog_trapdoor", () -> new FroslogTrapdoorBlock());
	public static final RegistryObject<Block> FROSLOG_DOOR = REGISTRY.register("froslog_door", () -> new FroslogDoorBlock());
	/**
	 * The mendalum set repeats the full wood layout of the sets above: sapling, log, wood, two
	 * stripped forms, leaves, planks, stairs, slab, fence, gate, trapdoor and door. Because
	 * registration is by path, moving these declarations around changes nothing about which ID
	 * refers to which block.
	 */
	public static final RegistryObject<Block> MENDALUM_SAPLING = REGISTRY.register("mendalum_sapling", () -> new MendalumSaplingBlock());
	public static final RegistryObject<Block> MENDALUM_LOG = REGISTRY.register("mendalum_log", () -> new MendalumLogBlock());
	public static final RegistryObject<Block> MENDALUM_WOOD = REGISTRY.register("mendalum_wood", () -> new MendalumWoodBlock());
	public static final RegistryObject<Block> STRIPPED_MENDALUM_LOG = REGISTRY.register("stripped_mendalum_log", () -> new StrippedMendalumLogBlock());
	public static final RegistryObject<Block> STRIPPED_MENDALUM_WOOD = REGISTRY.register("stripped_mendalum_wood", () -> new StrippedMendalumWoodBlock());
	public static final RegistryObject<Block> MENDALUM_LEAVES = REGISTRY.register("mendalum_leaves", () -> new MendalumLeavesBlock());
	public static final RegistryObject<Block> MENDALUM_PLANKS = REGISTRY.register("mendalum_planks", () -> new MendalumPlanksBlock());
	public static final RegistryObject<Block> MENDALUM_STAIRS = REGISTRY.register("mendalum_stairs", () -> new MendalumStairsBlock());
	public static final RegistryObject<Block> MENDALUM_SLAB = REGISTRY.register("mendalum_slab", () -> new MendalumSlabBlock());
	public static final RegistryObject<Block> MENDALUM_FENCE = REGISTRY.register("mendalum_fence", () -> new MendalumFenceBlock());
	public static final RegistryObject<Block> MENDALUM_FENCE_GATE = REGISTRY.register("mendalum_fence_gate", () -> new MendalumFenceGateBlock());
	public static final RegistryObject<Block> MENDALUM_TRAPDOOR = REGISTRY.register("mendalum_trapdoor", () -> new MendalumTrapdoorBlock());
	public static final RegistryObject<Block> MENDALUM_DOOR = REGISTRY.register("mendalum_door", () -> new MendalumDoorBlock());
	/**
	 * The skym set has the same layout as the mendalum set, including the trapdoor and door. Its
	 * sapling's tree growth, if any, is defined in SkymSaplingBlock rather than here.
	 */
	public static final RegistryObject<Block> SKYM_SAPLING = REGISTRY.register("skym_sapling", () -> new SkymSaplingBlock());
	public static final RegistryObject<Block> SKYM_LOG = REGISTRY.register("skym_log", () -> new SkymLogBlock());
	public static final RegistryObject<Block> SKYM_WOOD = REGISTRY.register("skym_wood", () -> new SkymWoodBlock());
	public static final RegistryObject<Block> STRIPPED_SKYM_LOG = REGISTRY.register("stripped_skym_log", () -> new StrippedSkymLogBlock());
	public static final RegistryObject<Block> STRIPPED_SKYM_WOOD = REGISTRY.register("stripped_skym_wood", () -> new StrippedSkymWoodBlock());
	public static final RegistryObject<Block> SKYM_LEAVES = REGISTRY.register("skym_leaves", () -> new SkymLeavesBlock());
	public static final RegistryObject<Block> SKYM_PLANKS = REGISTRY.register("skym_planks", () -> new SkymPlanksBlock());
	public static final RegistryObject<Block> SKYM_STAIRS = REGISTRY.register("skym_stairs", () -> new SkymStairsBlock());
	public static final RegistryObject<Block> SKYM_SLAB = REGISTRY.register("skym_slab", () -> new SkymSlabBlock());
	public static final RegistryObject<Block> SKYM_FENCE = REGISTRY.register("skym_fence", () -> new SkymFenceBlock());
	public static final RegistryObject<Block> SKYM_FENCE_GATE = REGISTRY.register("skym_fence_gate", () -> new SkymFenceGateBlock());
	public static final RegistryObject<Block> SKYM_TRAPDOOR = REGISTRY.register("skym_trapdoor", () -> new SkymTrapdoorBlock());
	public static final RegistryObject<Block> SKYM_DOOR = REGISTRY.register("skym_door", () -> new SkymDoorBlock());
	/**
	 * The rotten set registers sapling, log, wood, stripped log, stripped wood, leaves, planks,
	 * stairs, slab, fence and fence gate. Every supplier here, as elsewhere in the class, takes no
	 * arguments, so each block's properties come entirely from its own constructor.
	 */
	public static final RegistryObject<Block> ROTTEN_SAPLING = REGISTRY.register("rotten_sapling", () -> new RottenSaplingBlock());
	public static final RegistryObject<Block> ROTTEN_LOG = REGISTRY.register("rotten_log", () -> new RottenLogBlock());
	public static final RegistryObject<Block> ROTTEN_WOOD = REGISTRY.register("rotten_wood", () -> new RottenWoodBlock());
	public static final RegistryObject<Block> STRIPPED_ROTTEN_LOG = REGISTRY.register("stripped_rotten_log", () -> new StrippedRottenLogBlock());
	/**
	 * The field and the path both read "rooten", while the neighboring rotten entries read
	 * "rotten". The resulting ID is "tfd:stripped_rooten_wood", and anything naming the block by
	 * string must use that spelling, because "tfd:stripped_rotten_wood" is not registered.
	 */
	public static final RegistryObject<Block> STRIPPED_ROOTEN_WOOD = REGISTRY.register("stripped_rooten_wood", () -> new StrippedRootenWoodBlock());
	public static final RegistryObject<Block> ROTTEN_LEAVES = REGISTRY.register("rotten_leaves", () -> new RottenLeavesBlock());
	public static final RegistryObject<Block> ROTTEN_PLANKS = REGISTRY.register("rotten_planks", () -> new RottenPlanksBlock());
	public static final RegistryObject<Block> ROTTEN_STAIRS = REGISTRY.register("rotten_stairs", () -> new RottenStairsBlock());
	public static final RegistryObject<Block> ROTTEN_SLAB = REGISTRY.register("rotten_slab", () -> new RottenSlabBlock());
	public static final RegistryObject<Block> ROTTEN_FENCE = REGISTRY.register("rotten_fence", () -> new RottenFenceBlock());
	public static final RegistryObject<Block> ROTTEN_FENCE_GATE = REGISTRY.register("rotten_fence_gate", () -> new RottenFenceGateBlock());
	/**
	 * The skyrium building blocks come in plain and cracked pairs for bricks, stairs, slabs and
	 * walls. Each member of a pair is a separate block with its own ID, so a conversion between
	 * the plain and cracked forms has to swap one registered block for the other.
	 */
	public static final RegistryObject<Block> SKYRIUM_BRICKS = REGISTRY.register("skyrium_bricks", () -> new SkyriumBricksBlock());
	public static final RegistryObject<Block> CRACKED_SKYRIUM_BRICKS = REGISTRY.register("cracked_skyrium_bricks", () -> new CrackedSkyriumBricksBlock());
	public static final RegistryObject<Block> SKYRIUM_STONE_BRICK_STAIRS = REGISTRY.register("skyrium_stone_brick_stairs", () -> new SkyriumStoneBrickStairsBlock());
	/**
	 * This declaration only wraps across two lines; the call is the same register(path, supplier)
	 * as every single-line entry. The wrapped form used for the slab and wall entries behaves
	 * identically.
	 */
	public static final RegistryObject<Block> CRACKED_SKYRIUM_STONE_BRICK_STAIRS = REGISTRY
			.register("cracked_skyrium_stone_brick_stairs", () -> new CrackedSkyriumStoneBrickStairsBlock());
	public static final RegistryObject<Block> SKYRIUM_STONE_BRICK_SLAB = REGISTRY.register("skyrium_stone_brick_slab", () -> new SkyriumStoneBrickSlabBlock());
	public static final RegistryObject<Block> CRACKED_SKYRIUM_STONE_BRICK_SLAB = REGISTRY.register("cracked_skyrium_stone_brick_slab",
			() -> new CrackedSkyriumStoneBrickSlabBlock());
	public static final RegistryObject<Block> SKYRIUM_STONE_BRICK_WALL = REGISTRY.register("skyrium_stone_brick_wall", () -> new SkyriumStoneBrickWallBlock());
	public static final RegistryObject<Block> CRACKED_SKYRIUM_STONE_BRICK_WALL = REGISTRY.register("cracked_skyrium_stone_brick_wall",
			() -> new CrackedSkyriumStoneBrickWallBlock());
	/**
	 * These entries run from compressed snow through the various ores to the skyrium stone and
	 * cobblestone. Drops, mining level and hardness belong to the block classes and data files,
	 * not to this register, which only binds the paths to the constructors.
	 */
	public static final RegistryObject<Block> COMPRESSED_SNOW = REGISTRY.register("compressed_snow", () -> new CompressedSnowBlock());
	public static final RegistryObject<Block> METALLIC_SNOW_ORE = REGISTRY.register("metallic_snow_ore", () -> new MetallicSnowOreBlock());
	public static final RegistryObject<Block> ICYLLIUM_ORE = REGISTRY.register("icyllium_ore", () -> new IcylliumOreBlock());
	public static final RegistryObject<Block> COMPRESSED_ICE = REGISTRY.register("compressed_ice", () -> new CompressedIceBlock());
	public static final RegistryObject<Block> COMPRESSED_METALLIC_SNOW_ORE = REGISTRY.register("compressed_metallic_snow_ore", () -> new CompressedMetallicSnowOreBlock());
	public static final RegistryObject<Block> COMPRESSED_ICYLLIUM_ORE = REGISTRY.register("compressed_icyllium_ore", () -> new CompressedIcylliumOreBlock());
	public static final RegistryObject<Block> SKYRIUM_STONE = REGISTRY.register("skyrium_stone", () -> new SkyriumStoneBlock());
	public static final RegistryObject<Block> SKYRIUM_COBBLESTONE = REGISTRY.register("skyrium_cobblestone", () -> new SkyriumCobblestoneBlock());
	public static final RegistryObject<Block> SKYRIUM_COAL_ORE = REGISTRY.register("skyrium_coal_ore", () -> new SkyriumCoalOreBlock());
	public static final RegistryObject<Block> SKYLITE_ORE = REGISTRY.register("skylite_ore", () -> new SkyliteOreBlock());
	public static final RegistryObject<Block> SKYRIUM_REDSTONE_ORE = REGISTRY.register("skyrium_redstone_ore", () -> new SkyriumRedstoneOreBlock());
	public static final RegistryObject<Block> SKYRIUM_GOLD_ORE = REGISTRY.register("skyrium_gold_ore", () -> new SkyriumGoldOreBlock());
	/**
	 * The path is spelled "lapiz" as written in the field, so the ID is
	 * "tfd:skyrium_lapiz_lazuli_ore". Any world generation or tag data targeting this ore has to
	 * use that exact string.
	 */
	public static final RegistryObject<Block> SKYRIUM_LAPIZ_LAZULI_ORE = REGISTRY.register("skyrium_lapiz_lazuli_ore", () -> new SkyriumLapizLazuliOreBlock());
	public static final RegistryObject<Block> ICYLLIUM_CRYSTAL_LIGHTER = REGISTRY.register("icyllium_crystal_lighter", () -> new IcylliumCrystalLighterBlock());
	public static final RegistryObject<Block> METALLIC_SNOW_BLOCK = REGISTRY.register("metallic_snow_block", () -> new MetallicSnowBlockBlock());
	public static final RegistryObject<Block> YELLOW_SKYLITE_BLOCK = REGISTRY.register("yellow_skylite_block", () -> new YellowSkyliteBlockBlock());
	public static final RegistryObject<Block> BLUE_SKYLITE_BLOCK = REGISTRY.register("blue_skylite_block", () -> new BlueSkyliteBlockBlock());
	/**
	 * The path, the field and the class all use the same spelling "mushriom". Keep all three in
	 * step if the class is ever referenced by name in data.
	 */
	public static final RegistryObject<Block> MUSHRIOM = REGISTRY.register("mushriom", () -> new MushriomBlock());
	public static final RegistryObject<Block> ICYLLIUM_CRYSTAL = REGISTRY.register("icyllium_crystal", () -> new IcylliumCrystalBlock());
	public static final RegistryObject<Block> ICYLLIUM_CLUSTER = REGISTRY.register("icyllium_cluster", () -> new IcylliumClusterBlock());
	/**
	 * The true ice family covers the base block, bricks, metal block and smooth brick, with stairs
	 * and slabs for several of them, plus a pillar. The smooth variants mix word order:
	 * "smooth_true_ice_brick" for the block, but "true_smooth_ice_stairs" and
	 * "true_smooth_ice_slab" for its pieces. Each path has to be matched exactly.
	 */
	public static final RegistryObject<Block> TRUE_ICE = REGISTRY.register("true_ice", () -> new TrueIceBlock());
	public static final RegistryObject<Block> TRUE_ICE_BRICKS = REGISTRY.register("true_ice_bricks", () -> new TrueIceBricksBlock());
	public static final RegistryObject<Block> TRUE_ICE_BRICKS_STAIRS = REGISTRY.register("true_ice_bricks_stairs", () -> new TrueIceBricksStairsBlock());
	public static final RegistryObject<Block> TRUE_ICE_BRICKS_SLAB = REGISTRY.register("true_ice_bricks_slab", () -> new TrueIceBricksSlabBlock());
	public static final RegistryObject<Block> TRUE_ICE_METAL_BLOCK = REGISTRY.register("true_ice_metal_block", () -> new TrueIceMetalBlockBlock());
	public static final RegistryObject<Block> TRUE_ICE_METAL_BLOCK_STAIRS = REGISTRY.register("true_ice_metal_block_stairs", () -> new TrueIceMetalBlockStairsBlock());
	public static final RegistryObject<Block> TRUE_ICE_METAL_BLOCK_SLAB = REGISTRY.register("true_ice_metal_block_slab", () -> new TrueIceMetalBlockSlabBlock());
	public static final RegistryObject<Block> SMOOTH_TRUE_ICE_BRICK = REGISTRY.register("smooth_true_ice_brick", () -> new SmoothTrueIceBrickBlock());
	public static final RegistryObject<Block> TRUE_SMOOTH_ICE_STAIRS = REGISTRY.register("true_smooth_ice_stairs", () -> new TrueSmoothIceStairsBlock());
	public static final RegistryObject<Block> TRUE_SMOOTH_ICE_SLAB = REGISTRY.register("true_smooth_ice_slab", () -> new TrueSmoothIceSlabBlock());
	/**
	 * The path reads "pilar" with one l, giving "tfd:true_ice_pilar". Blockstate and model files
	 * are looked up from this path, so their file names have to carry the same spelling.
	 */
	public static final RegistryObject<Block> TRUE_ICE_PILAR = REGISTRY.register("true_ice_pilar", () -> new TrueIcePilarBlock());
	public static final RegistryObject<Block> ICYLLIUM_REINFORCED_TRUE_ICE_BRICKS = REGISTRY.register("icyllium_reinforced_true_ice_bricks",
			() -> new IcylliumReinforcedTrueIceBricksBlock());
	/**
	 * The pedestal entries are four independent blocks, each with its own class. Nothing in this
	 * register links them to one another, so any interaction between them lives in their classes
	 * or elsewhere in the mod.
	 */
	public static final RegistryObject<Block> FORGOTTEN_CLUSTER = REGISTRY.register("forgotten_cluster", () -> new ForgottenClusterBlock());
	public static final RegistryObject<Block> VALOR_PEDESTAL = REGISTRY.register("valor_pedestal", () -> new ValorPedestalBlock());
	public static final RegistryObject<Block> RESISTANCE_PEDESTAL = REGISTRY.register("resistance_pedestal", () -> new ResistancePedestalBlock());
	/**
	 * The field and path read "stregth", so the ID is "tfd:stregth_pedestal". Anything referring
	 * to this pedestal by string, for example in structure or loot data, must use that spelling.
	 */
	public static final RegistryObject<Block> STREGTH_PEDESTAL = REGISTRY.register("stregth_pedestal", () -> new StregthPedestalBlock());
	public static final RegistryObject<Block> CORE_PEDESTAL = REGISTRY.register("core_pedestal", () -> new CorePedestalBlock());
	/**
	 * This unsuffixed cage entry is separate from the seven numbered cage entries declared near
	 * the end of the class. That makes eight distinct cage IDs, each built by its own class.
	 */
	public static final RegistryObject<Block> AVARIEL_CAGE = REGISTRY.register("avariel_cage", () -> new AvarielCageBlock());
	/**
	 * The necklace slot and the necklace itself are two separate registry entries with separate
	 * classes. Code that turns one into the other has to place the other registered block, reached
	 * through its handle.
	 */
	public static final RegistryObject<Block> PERMAFROST_CHAMPION_NECKLACE_SLOT = REGISTRY.register("permafrost_champion_necklace_slot",
			() -> new PermafrostChampionNecklaceSlotBlock());
	public static final RegistryObject<Block> PERMAFROST_CHAMPION_NECKLACE = REGISTRY.register("permafrost_champion_necklace", () -> new PermafrostChampionNecklaceBlock());
	/**
	 * Like every entry here, the teleporter is only declared. Its teleport target and trigger live
	 * in PermafrostTeleporterBlock, so changing where it sends a player means editing that class,
	 * not this line.
	 */
	public static final RegistryObject<Block> PERMAFROST_TELEPORTER = REGISTRY.register("permafrost_teleporter", () -> new PermafrostTeleporterBlock());
	/**
	 * The small, medium and big spyke entries are three separate blocks rather than one block with
	 * a size property set in this register. Each size is reached through its own handle.
	 */
	public static final RegistryObject<Block> SMALL_TRUE_ICE_SPYKES = REGISTRY.register("small_true_ice_spykes", () -> new SmallTrueIceSpykesBlock());
	public static final RegistryObject<Block> MEDIUM_TRUE_ICE_SPYKES = REGISTRY.register("medium_true_ice_spykes", () -> new MediumTrueIceSpykesBlock());
	public static final RegistryObject<Block> BIG_TRUE_ICE_SPYKES = REGISTRY.register("big_true_ice_spykes", () -> new BigTrueIceSpykesBlock());
	public static final RegistryObject<Block> FORGOTTEN_SHARD = REGISTRY.register("forgotten_shard", () -> new ForgottenShardBlock());
	public static final RegistryObject<Block> GOLEM_CHASIS = REGISTRY.register("golem_chasis", () -> new GolemChasisBlock());
	public static final RegistryObject<Block> MENDALUM_SPROUT = REGISTRY.register("mendalum_sprout", () -> new MendalumSproutBlock());
	/**
	 * The base structure blocks exist for the skym, snowy, mendalum, froslog and rotten sets. They
	 * are spread across these lines rather than kept with their wood sets, and their declaration
	 * order has no effect on registration by path.
	 */
	public static final RegistryObject<Block> SKYM_BASE_STRUCTURE = REGISTRY.register("skym_base_structure", () -> new SkymBaseStructureBlock());
	public static final RegistryObject<Block> SNOWY_BASE_STRUCTURE = REGISTRY.register("snowy_base_structure", () -> new SnowyBaseStructureBlock());
	public static final RegistryObject<Block> MENDALUM_BASE_STRUCTURE = REGISTRY.register("mendalum_base_structure", () -> new MendalumBaseStructureBlock());
	public static final RegistryObject<Block> FROSLOG_BASE_STRUCTURE = REGISTRY.register("froslog_base_structure", () -> new FroslogBaseStructureBlock());
	public static final RegistryObject<Block> ICYLLIUM_PORTAL_BRICKS = REGISTRY.register("icyllium_portal_bricks", () -> new IcylliumPortalBricksBlock());
	/**
	 * "perma_frost_portal" and "perma_frost_portal_block", registered a few lines apart, are
	 * different IDs built by different classes. Confusing the two handles would place or check the
	 * wrong block, since both names begin identically.
	 */
	public static final RegistryObject<Block> PERMA_FROST_PORTAL = REGISTRY.register("perma_frost_portal", () -> new PermaFrostPortalBlock());
	/**
	 * The skylite, ryumsky and skyrium portal entries, together with the two perma frost ones,
	 * each register their own block class. How a portal frame is detected or lit is left entirely
	 * to those classes.
	 */
	public static final RegistryObject<Block> SKYLITE_PORTAL_BLOCK = REGISTRY.register("skylite_portal_block", () -> new SkylitePortalBlockBlock());
	public static final RegistryObject<Block> ROTTEN_BASE_STRUCTURE = REGISTRY.register("rotten_base_structure", () -> new RottenBaseStructureBlock());
	public static final RegistryObject<Block> RYUMSKY_PORTAL = REGISTRY.register("ryumsky_portal", () -> new RyumskyPortalBlock());
	public static final RegistryObject<Block> FROZEN_GRASS_SPYKES = REGISTRY.register("frozen_grass_spykes", () -> new FrozenGrassSpykesBlock());
	public static final RegistryObject<Block> PERMA_FROST_PORTAL_BLOCK = REGISTRY.register("perma_frost_portal_block", () -> new PermaFrostPortalBlockBlock());
	/**
	 * The frozen farmland entry is registered after the frozen grass and dirt at the top of the
	 * class. Registration order inside one DeferredRegister does not matter for lookups, so
	 * grouping related blocks together again would not change any ID.
	 */
	public static final RegistryObject<Block> FROZEN_FARMLAND = REGISTRY.register("frozen_farmland", () -> new FrozenFarmlandBlock());
	public static final RegistryObject<Block> KRATAROK_PLANT = REGISTRY.register("kratarok_plant", () -> new KratarokPlantBlock());
	public static final RegistryObject<Block> SKYRIUM_PORTAL_BLOCK = REGISTRY.register("skyrium_portal_block", () -> new SkyriumPortalBlockBlock());
	/**
	 * The numbered cages run from 1 to 7, each with its own class and the path suffix "_N". For
	 * example, AVARIEL_CAGE_3 resolves to "tfd:avariel_cage_3". Adding an eighth stage means
	 * adding a new field and path here, not just a new class.
	 */
	public static final RegistryObject<Block> AVARIEL_CAGE_1 = REGISTRY.register("avariel_cage_1", () -> new AvarielCage1Block());
	public static final RegistryObject<Block> AVARIEL_CAGE_2 = REGISTRY.register("avariel_cage_2", () -> new AvarielCage2Block());
	public static final RegistryObject<Block> AVARIEL_CAGE_3 = REGISTRY.register("avariel_cage_3", () -> new AvarielCage3Block());
	public static final RegistryObject<Block> AVARIEL_CAGE_4 = REGISTRY.register("avariel_cage_4", () -> new AvarielCage4Block());
	public static final RegistryObject<Block> AVARIEL_CAGE_5 = REGISTRY.register("avariel_cage_5", () -> new AvarielCage5Block());
	public static final RegistryObject<Block> AVARIEL_CAGE_6 = REGISTRY.register("avariel_cage_6", () -> new AvarielCage6Block());
	public static final RegistryObject<Block> AVARIEL_CAGE_7 = REGISTRY.register("avariel_cage_7", () -> new AvarielCage7Block());
	/**
	 * The crop stages are four separate blocks numbered from 0 to 3, not states of one block. Code
	 * that advances the crop has to replace the block with the next registered handle, for example
	 * swapping TUTAN_CROP_1 for TUTAN_CROP_2, rather than bumping a property value.
	 */
	public static final RegistryObject<Block> TUTAN_CROP_0 = REGISTRY.register("tutan_crop_0", () -> new TutanCrop0Block());
	public static final RegistryObject<Block> TUTAN_CROP_1 = REGISTRY.register("tutan_crop_1", () -> new TutanCrop1Block());
	public static final RegistryObject<Block> TUTAN_CROP_2 = REGISTRY.register("tutan_crop_2", () -> new TutanCrop2Block());
	/**
	 * This is the last stage entry. As with every handle here, get() only works after block
	 * registration has run, so item or world-generation code that needs this block should call
	 * get() lazily inside its own supplier or later hook.
	 */
	public static final RegistryObject<Block> TUTAN_CROP_3 = REGISTRY.register("tutan_crop_3", () -> new TutanCrop3Block());
}
