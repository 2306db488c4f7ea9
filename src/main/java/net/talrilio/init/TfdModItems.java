/*
 * Registers the mod's items under the tfd namespace through one Forge DeferredRegister and, on the
 * physical client, attaches a float value provider to three bow items. Each public constant is a
 * RegistryObject handle made during static initialisation. The item itself is built later, when
 * Forge fires the item registry event and calls the stored supplier. Items for blocks are made by
 * two private helpers: each takes a block handle from TfdModBlocks, reads its id at once and
 * fetches the Block only inside the supplier. The client setup handler runs after registration has
 * finished and resolves the three bow handles with get().
 */
package net.talrilio.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talrilio.item.AGuideToDimensionsItem;
import net.talrilio.item.ArkhalisBladeItem;
import net.talrilio.item.ArkhalisItem;
import net.talrilio.item.AvarielDiskItem;
import net.talrilio.item.AvarielIcicleProjectileItem;
import net.talrilio.item.AvarielNecklaceItem;
import net.talrilio.item.AvarielTrueIcePlateItem;
import net.talrilio.item.AvarielTrueIcePlateScrapItem;
import net.talrilio.item.BaldrRapierItem;
import net.talrilio.item.BirthlingStaffItem;
import net.talrilio.item.BlazeRodBoltItem;
import net.talrilio.item.BlazeRodRepeaterItem;
import net.talrilio.item.BlazeStaffItem;
import net.talrilio.item.BlazingSwordItem;
import net.talrilio.item.BlizzardNecklaceItem;
import net.talrilio.item.BoneKnifeItem;
import net.talrilio.item.BoneNeedleItem;
import net.talrilio.item.CombustionBraceletItem;
import net.talrilio.item.CookedHarpyItem;
import net.talrilio.item.CookedMushCapItem;
import net.talrilio.item.CookedMushriamCapItem;
import net.talrilio.item.CookedSnowinchoItem;
import net.talrilio.item.CookedSnowyWolfItem;
import net.talrilio.item.CoreStaffItem;
import net.talrilio.item.DefenceGooglesItem;
import net.talrilio.item.ElectricalSpiritBeamItem;
import net.talrilio.item.ElementalAspectItem;
import net.talrilio.item.EnchantedIcylliumPeachItem;
import net.talrilio.item.EnchantedIcylliumTutanItem;
import net.talrilio.item.ForgottenBladeItem;
import net.talrilio.item.ForgottenJavelinItem;
import net.talrilio.item.ForgottenJavelinProjectileItem;
import net.talrilio.item.ForgottenSpeakersItem;
import net.talrilio.item.ForgottenWaraxeItem;
import net.talrilio.item.FreezeItemItem;
import net.talrilio.item.FrosfruitItem;
import net.talrilio.item.FrosfruitSaladItem;
import net.talrilio.item.FroslogAxeItem;
import net.talrilio.item.FroslogHoeItem;
import net.talrilio.item.FroslogPickaxeItem;
import net.talrilio.item.FroslogShovelItem;
import net.talrilio.item.FroslogSpearItem;
import net.talrilio.item.FroslogStickItem;
import net.talrilio.item.FrozenMeatItem;
import net.talrilio.item.FrozenPeachItem;
import net.talrilio.item.FrozenPeachSaladItem;
import net.talrilio.item.FrozenTutanSaladItem;
import net.talrilio.item.FurInscriptionItem;
import net.talrilio.item.GreaterRedstoneNucleusItem;
import net.talrilio.item.HarpyFeatherItem;
import net.talrilio.item.HarpyProjectileItem;
import net.talrilio.item.HeatBraceletItem;
import net.talrilio.item.HeatItemItem;
import net.talrilio.item.HeavySkyliteArmorItem;
import net.talrilio.item.HighIceSpiritAttackItem;
import net.talrilio.item.IceBeamItem;
import net.talrilio.item.IceBloodRingItem;
import net.talrilio.item.IceChampionDiskItem;
import net.talrilio.item.IceEaterRingItem;
import net.talrilio.item.IceGolemDiskItem;
import net.talrilio.item.IceGolemEssenceCoreItem;
import net.talrilio.item.IceGolemEssenceItem;
import net.talrilio.item.IceGolemEssenceResistanceItem;
import net.talrilio.item.IceGolemEssenceStrengthItem;
import net.talrilio.item.IceGolemEssenceWillItem;
import net.talrilio.item.IceGolemStrengthAttackItem;
import net.talrilio.item.IceGolemWillItem;
import net.talrilio.item.IceHeartItem;
import net.talrilio.item.IceLockItem;
import net.talrilio.item.IceLordKeyItem;
import net.talrilio.item.IcePhoenixBowItem;
import net.talrilio.item.IcePhoenixFeatherItem;
import net.talrilio.item.IcePhoenixIcicleItem;
import net.talrilio.item.IcePhoenixMusicDiskItem;
import net.talrilio.item.IceRayCastItem;
import net.talrilio.item.IceSpiritAttackItem;
import net.talrilio.item.IceVesselItem;
import net.talrilio.item.IcicleStaffItem;
import net.talrilio.item.IcicleStaffProjectileItem;
import net.talrilio.item.IcylliumAxeItem;
import net.talrilio.item.IcylliumBlowgunItem;
import net.talrilio.item.IcylliumDartItem;
import net.talrilio.item.IcylliumHoeItem;
import net.talrilio.item.IcylliumItem;
import net.talrilio.item.IcylliumNecklaceItem;
import net.talrilio.item.IcylliumPeachItem;
import net.talrilio.item.IcylliumPickaxeItem;
import net.talrilio.item.IcylliumShovelItem;
import net.talrilio.item.IcylliumSwordItem;
import net.talrilio.item.IcylliumTutanItem;
import net.talrilio.item.IcylliumWaraxeItem;
import net.talrilio.item.KratarokItem;
import net.talrilio.item.LesserIceSpiritAttackItem;
import net.talrilio.item.LesserRedstoneNucleusItem;
import net.talrilio.item.LightSkyliteItem;
import net.talrilio.item.LightningBoltItem;
import net.talrilio.item.MagmaBombItem;
import net.talrilio.item.MendalumAxeItem;
import net.talrilio.item.MendalumBowItem;
import net.talrilio.item.MendalumHoeItem;
import net.talrilio.item.MendalumItem;
import net.talrilio.item.MendalumPickaxeItem;
import net.talrilio.item.MendalumSaladItem;
import net.talrilio.item.MendalumShovelItem;
import net.talrilio.item.MendalumStickItem;
import net.talrilio.item.MendalumSwordItem;
import net.talrilio.item.MetalSnowItem;
import net.talrilio.item.MetallicSnowArrowItem;
import net.talrilio.item.MetallicSnowArrowProjectileItem;
import net.talrilio.item.MetallicSnowBulletItem;
import net.talrilio.item.MetallicSnowIngotItem;
import net.talrilio.item.MetallicSnowItem;
import net.talrilio.item.MetallicSnowPickaxeItem;
import net.talrilio.item.MushCapItem;
import net.talrilio.item.MushriamCapItem;
import net.talrilio.item.PaddedLeaterItem;
import net.talrilio.item.PermaFrostItem;
import net.talrilio.item.PermaFrostPortablePortalItem;
import net.talrilio.item.PermafrostAmalgamatedBladeItem;
import net.talrilio.item.PermafrostBeastAttackItem;
import net.talrilio.item.PermafrostBeastDiskItem;
import net.talrilio.item.PermafrostBeastEssenceItem;
import net.talrilio.item.PermafrostBeastUltimateRangeItem;
import net.talrilio.item.PermafrostClawsItem;
import net.talrilio.item.PermafrostGuideItem;
import net.talrilio.item.PermafrostSaladItem;
import net.talrilio.item.PigmyGodSlayerDiskItem;
import net.talrilio.item.PigmyGodSlayerLongswordItem;
import net.talrilio.item.PigmyKnifeItem;
import net.talrilio.item.PigmyWarHornItem;
import net.talrilio.item.PlaceholderItem;
import net.talrilio.item.RawHarpyItem;
import net.talrilio.item.RawMetallicSnowItem;
import net.talrilio.item.RawSkyliteItem;
import net.talrilio.item.RawSnowinchoItem;
import net.talrilio.item.RawSnowyWolfItem;
import net.talrilio.item.RawThunderiteItem;
import net.talrilio.item.RedstoneNucleusItem;
import net.talrilio.item.RedstonePoweredCopperItem;
import net.talrilio.item.RedstonePoweredCopperSwordItem;
import net.talrilio.item.ReinforcedMetallicSnowSwordItem;
import net.talrilio.item.RyumskyItem;
import net.talrilio.item.SacredDiamondBraceletItem;
import net.talrilio.item.SacredGoldBraceletItem;
import net.talrilio.item.SacredIronBraceletItem;
import net.talrilio.item.SkyliteArrowItem;
import net.talrilio.item.SkyliteArrowProjectileItem;
import net.talrilio.item.SkyliteAxeItem;
import net.talrilio.item.SkyliteBowItem;
import net.talrilio.item.SkyliteCutlassItem;
import net.talrilio.item.SkyliteFeatherLauncherItem;
import net.talrilio.item.SkyliteFeatherLauncherProjectileItem;
import net.talrilio.item.SkyliteGemstoneItem;
import net.talrilio.item.SkyliteGrapplingHookItem;
import net.talrilio.item.SkyliteHoeItem;
import net.talrilio.item.SkyliteIngotItem;
import net.talrilio.item.SkylitePickaxeItem;
import net.talrilio.item.SkyliteScytheItem;
import net.talrilio.item.SkyliteShovelItem;
import net.talrilio.item.SkyliteStickItem;
import net.talrilio.item.SkyliteWaraxeItem;
import net.talrilio.item.SkymAxeItem;
import net.talrilio.item.SkymHoeItem;
import net.talrilio.item.SkymPickaxeItem;
import net.talrilio.item.SkymShovelItem;
import net.talrilio.item.SkymStickItem;
import net.talrilio.item.SkymSwordItem;
import net.talrilio.item.SkyriumStoneAxeItem;
import net.talrilio.item.SkyriumStoneHoeItem;
import net.talrilio.item.SkyriumStonePickaxeItem;
import net.talrilio.item.SkyriumStoneShovelItem;
import net.talrilio.item.SkyriumStoneSwordItem;
import net.talrilio.item.SnowinchoFurItem;
import net.talrilio.item.SnowingCharmItem;
import net.talrilio.item.SnowyAxeItem;
import net.talrilio.item.SnowyHoeItem;
import net.talrilio.item.SnowyPickaxeItem;
import net.talrilio.item.SnowyShovelItem;
import net.talrilio.item.SnowyStickItem;
import net.talrilio.item.SnowySwordItem;
import net.talrilio.item.SpectralismBladeItem;
import net.talrilio.item.StructureFixerItem;
import net.talrilio.item.TechnoSwordItem;
import net.talrilio.item.ThunderiteArrowItem;
import net.talrilio.item.ThunderiteArrowPorojectileItem;
import net.talrilio.item.ThunderiteAxeItem;
import net.talrilio.item.ThunderiteHoeItem;
import net.talrilio.item.ThunderiteIngotItem;
import net.talrilio.item.ThunderitePickaxeItem;
import net.talrilio.item.ThunderiteShovelItem;
import net.talrilio.item.ThunderiteWaraxeItem;
import net.talrilio.item.TrueIceArrowItem;
import net.talrilio.item.TrueIceArrowProjectileItem;
import net.talrilio.item.TrueIceAxeItem;
import net.talrilio.item.TrueIceFragmentItem;
import net.talrilio.item.TrueIceHoeItem;
import net.talrilio.item.TrueIcePickaxeItem;
import net.talrilio.item.TrueIceShardItem;
import net.talrilio.item.TrueIceShovelItem;
import net.talrilio.item.TrueIceSwordItem;
import net.talrilio.item.TrueIcylliumArmorItem;
import net.talrilio.item.TrueIcylliumItem;
import net.talrilio.item.TundraWolfFangItem;
import net.talrilio.item.TutanItem;
import net.talrilio.item.VexEctoplasmItem;
import net.talrilio.item.VoidBladeItem;
import net.talrilio.procedures.IcePhoenixBowPropertyValueProviderProcedure;
import net.talrilio.procedures.MendalumBowPropertyValueProviderProcedure;
import net.talrilio.procedures.SkyliteBowPropertyValueProviderProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TfdModItems {
	/**
	 * The single register that every item constant below feeds. Each entry's name is placed in the
	 * "tfd" namespace, so the entry named bone_knife gets the id tfd:bone_knife. It must stay the
	 * first static field. Java runs static initialisers from top to bottom, and every later field
	 * calls REGISTRY.register or a helper that does. If REGISTRY were declared further down, it
	 * would still be null at those calls and class initialisation would fail. Entries reach the
	 * game only after this register has been attached to the mod event bus with its register
	 * method.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "tfd");
	/**
	 * A direct registration passes a name and a supplier. The supplier is stored, not called, so
	 * the item constructor runs only during the item registry event, once per entry. The id comes
	 * from the name string, not from the Java constant. Renaming the constant changes nothing in
	 * game, but changing the string produces a new id, and stacks saved under the old id are no
	 * longer recognised. Names must be valid resource paths, and DeferredRegister rejects a second
	 * registration under a name it already holds.
	 */
	public static final RegistryObject<Item> A_GUIDE_TO_DIMENSIONS = REGISTRY.register("a_guide_to_dimensions", () -> new AGuideToDimensionsItem());
	/**
	 * Every direct registration in this class calls a no-argument constructor. Any stack size,
	 * durability or other Item.Properties must therefore be set inside the item class itself,
	 * because none are passed from here.
	 */
	public static final RegistryObject<Item> PERMAFROST_GUIDE = REGISTRY.register("permafrost_guide", () -> new PermafrostGuideItem());
	/**
	 * First of the block items. Reading TfdModBlocks.FROZEN_GRASS here initialises TfdModBlocks if
	 * it has not run yet, so that class's handles exist before this one uses them. The item's name
	 * is taken from the block handle's id instead of being typed out, so if the block's id
	 * changes, this item's name changes with it.
	 */
	public static final RegistryObject<Item> FROZEN_GRASS = block(TfdModBlocks.FROZEN_GRASS);
	public static final RegistryObject<Item> FROZEN_DIRT = block(TfdModBlocks.FROZEN_DIRT);
	/**
	 * Each wood family lists its sapling, logs, stripped logs, leaves, planks and shaped pieces,
	 * all through block(), so each is a plain single-cell BlockItem. The item side is the same for
	 * stairs, slabs, fences, gates and trapdoors, so anything that sets these shapes apart has to
	 * come from their Block classes.
	 */
	public static final RegistryObject<Item> SNOWY_SAPLING = block(TfdModBlocks.SNOWY_SAPLING);
	public static final RegistryObject<Item> SNOWY_LOG = block(TfdModBlocks.SNOWY_LOG);
	public static final RegistryObject<Item> SNOWY_WOOD = block(TfdModBlocks.SNOWY_WOOD);
	/**
	 * Stripped variants get their own block items like any other block. The item is tied only to
	 * the block handle it receives; nothing here links a stripped log to its unstripped form.
	 */
	public static final RegistryObject<Item> SNOWY_LOG_STRIPPED = block(TfdModBlocks.SNOWY_LOG_STRIPPED);
	public static final RegistryObject<Item> SNOWY_WOOD_STRIPPED = block(TfdModBlocks.SNOWY_WOOD_STRIPPED);
	public static final RegistryObject<Item> SNOWY_LEAVES = block(TfdModBlocks.SNOWY_LEAVES);
	public static final RegistryObject<Item> SNOWY_PLANKS = block(TfdModBlocks.SNOWY_PLANKS);
	public static final RegistryObject<Item> SNOWY_STAIRS = block(TfdModBlocks.SNOWY_STAIRS);
	public static final RegistryObject<Item> SNOWY_SLAB = block(TfdModBlocks.SNOWY_SLAB);
	public static final RegistryObject<Item> SNOWY_FENCE = block(TfdModBlocks.SNOWY_FENCE);
	public static final RegistryObject<Item> SNOWY_FENCE_GATE = block(TfdModBlocks.SNOWY_FENCE_GATE);
	public static final RegistryObject<Item> SNOWY_TRAPDOOR = block(TfdModBlocks.SNOWY_TRAPDOOR);
	/**
	 * Doors use doubleBlock instead of block. A DoubleHighBlockItem also sets the cell above the
	 * target position while placing, which suits a block that spans two cells; a plain BlockItem
	 * leaves that cell alone. In this class, exactly the four door constants (SNOWY, FROSLOG,
	 * MENDALUM and SKYM) use doubleBlock.
	 */
	public static final RegistryObject<Item> SNOWY_DOOR = doubleBlock(TfdModBlocks.SNOWY_DOOR);
	/**
	 * The froslog family has the same layout as the snowy one: a sapling first, then wood blocks
	 * and building pieces through block(), and its door through doubleBlock. Constant names such
	 * as FROS_LOG and STRIPPED_FROS_LOG mirror the TfdModBlocks fields passed in, so a renamed
	 * block field needs the matching change here.
	 */
	public static final RegistryObject<Item> FROSLOG_SAPLING = block(TfdModBlocks.FROSLOG_SAPLING);
	public static final RegistryObject<Item> FROS_LOG = block(TfdModBlocks.FROS_LOG);
	public static final RegistryObject<Item> FROS_WOOD = block(TfdModBlocks.FROS_WOOD);
	public static final RegistryObject<Item> STRIPPED_FROS_LOG = block(TfdModBlocks.STRIPPED_FROS_LOG);
	public static final RegistryObject<Item> STRIPPED_FROS_WOOD = block(TfdModBlocks.STRIPPED_FROS_WOOD);
	public static final RegistryObject<Item> FROSLOG_LEAVES = block(TfdModBlocks.FROSLOG_LEAVES);
	/**
	 * Stairs come before planks in this family, while other families list planks first.
	 * DeferredRegister keeps entries in the order register was called, so this only changes the
	 * order in which these two suppliers run; nothing in this class depends on that order.
	 */
	public static final RegistryObject<Item> FROSLOG_STAIRS = block(TfdModBlocks.FROSLOG_STAIRS);
	public static final RegistryObject<Item> FROSLOG_PLANKS = block(TfdModBlocks.FROSLOG_PLANKS);
	public static final RegistryObject<Item> FROSLOG_SLAB = block(TfdModBlocks.FROSLOG_SLAB);
	public static final RegistryObject<Item> FROSLOG_FENCE = block(TfdModBlocks.FROSLOG_FENCE);
	public static final RegistryObject<Item> FROSLOG_FENCE_GATES = block(TfdModBlocks.FROSLOG_FENCE_GATES);
	public static final RegistryObject<Item> FROSLOG_TRAPDOOR = block(TfdModBlocks.FROSLOG_TRAPDOOR);
	public static final RegistryObject<Item> FROSLOG_DOOR = doubleBlock(TfdModBlocks.FROSLOG_DOOR);
	/**
	 * The mendalum family follows the same pattern: single-cell block items from sapling through
	 * trapdoor, then the door through doubleBlock.
	 */
	public static final RegistryObject<Item> MENDALUM_SAPLING = block(TfdModBlocks.MENDALUM_SAPLING);
	public static final RegistryObject<Item> MENDALUM_LOG = block(TfdModBlocks.MENDALUM_LOG);
	public static final RegistryObject<Item> MENDALUM_WOOD = block(TfdModBlocks.MENDALUM_WOOD);
	public static final RegistryObject<Item> STRIPPED_MENDALUM_LOG = block(TfdModBlocks.STRIPPED_MENDALUM_LOG);
	public static final RegistryObject<Item> STRIPPED_MENDALUM_WOOD = block(TfdModBlocks.STRIPPED_MENDALUM_WOOD);
	public static final RegistryObject<Item> MENDALUM_LEAVES = block(TfdModBlocks.MENDALUM_LEAVES);
	public static final RegistryObject<Item> MENDALUM_PLANKS = block(TfdModBlocks.MENDALUM_PLANKS);
	public static final RegistryObject<Item> MENDALUM_STAIRS = block(TfdModBlocks.MENDALUM_STAIRS);
	public static final RegistryObject<Item> MENDALUM_SLAB = block(TfdModBlocks.MENDALUM_SLAB);
	public static final RegistryObject<Item> MENDALUM_FENCE = block(TfdModBlocks.MENDALUM_FENCE);
	public static final RegistryObject<Item> MENDALUM_FENCE_GATE = block(TfdModBlocks.MENDALUM_FENCE_GATE);
	public static final RegistryObject<Item> MENDALUM_TRAPDOOR = block(TfdModBlocks.MENDALUM_TRAPDOOR);
	public static final RegistryObject<Item> MENDALUM_DOOR = doubleBlock(TfdModBlocks.MENDALUM_DOOR);
	/**
	 * The skym family follows the same pattern as the three before it and also ends with a door
	 * through doubleBlock.
	 */
	public static final RegistryObject<Item> SKYM_SAPLING = block(TfdModBlocks.SKYM_SAPLING);
	public static final RegistryObject<Item> SKYM_LOG = block(TfdModBlocks.SKYM_LOG);
	public static final RegistryObject<Item> SKYM_WOOD = block(TfdModBlocks.SKYM_WOOD);
	public static final RegistryObject<Item> STRIPPED_SKYM_LOG = block(TfdModBlocks.STRIPPED_SKYM_LOG);
	public static final RegistryObject<Item> STRIPPED_SKYM_WOOD = block(TfdModBlocks.STRIPPED_SKYM_WOOD);
	public static final RegistryObject<Item> SKYM_LEAVES = block(TfdModBlocks.SKYM_LEAVES);
	public static final RegistryObject<Item> SKYM_PLANKS = block(TfdModBlocks.SKYM_PLANKS);
	public static final RegistryObject<Item> SKYM_STAIRS = block(TfdModBlocks.SKYM_STAIRS);
	public static final RegistryObject<Item> SKYM_SLAB = block(TfdModBlocks.SKYM_SLAB);
	public static final RegistryObject<Item> SKYM_FENCE = block(TfdModBlocks.SKYM_FENCE);
	public static final RegistryObject<Item> SKYM_FENCE_GATE = block(TfdModBlocks.SKYM_FENCE_GATE);
	public static final RegistryObject<Item> SKYM_TRAPDOOR = block(TfdModBlocks.SKYM_TRAPDOOR);
	public static final RegistryObject<Item> SKYM_DOOR = doubleBlock(TfdModBlocks.SKYM_DOOR);
	/**
	 * The rotten family stops at the fence gate, and every entry in it goes through block().
	 * STRIPPED_ROOTEN_WOOD keeps the spelling of its TfdModBlocks field, because the constant and
	 * the block field are matched name for name.
	 */
	public static final RegistryObject<Item> ROTTEN_SAPLING = block(TfdModBlocks.ROTTEN_SAPLING);
	public static final RegistryObject<Item> ROTTEN_LOG = block(TfdModBlocks.ROTTEN_LOG);
	public static final RegistryObject<Item> ROTTEN_WOOD = block(TfdModBlocks.ROTTEN_WOOD);
	public static final RegistryObject<Item> STRIPPED_ROTTEN_LOG = block(TfdModBlocks.STRIPPED_ROTTEN_LOG);
	public static final RegistryObject<Item> STRIPPED_ROOTEN_WOOD = block(TfdModBlocks.STRIPPED_ROOTEN_WOOD);
	public static final RegistryObject<Item> ROTTEN_LEAVES = block(TfdModBlocks.ROTTEN_LEAVES);
	public static final RegistryObject<Item> ROTTEN_PLANKS = block(TfdModBlocks.ROTTEN_PLANKS);
	public static final RegistryObject<Item> ROTTEN_STAIRS = block(TfdModBlocks.ROTTEN_STAIRS);
	public static final RegistryObject<Item> ROTTEN_SLAB = block(TfdModBlocks.ROTTEN_SLAB);
	public static final RegistryObject<Item> ROTTEN_FENCE = block(TfdModBlocks.ROTTEN_FENCE);
	public static final RegistryObject<Item> ROTTEN_FENCE_GATE = block(TfdModBlocks.ROTTEN_FENCE_GATE);
	/**
	 * Skyrium brick pieces come in pairs, a plain and a cracked version of each shape. Both are
	 * plain block items, so each cracked piece is simply a separate item tied to a separate block.
	 */
	public static final RegistryObject<Item> SKYRIUM_BRICKS = block(TfdModBlocks.SKYRIUM_BRICKS);
	public static final RegistryObject<Item> CRACKED_SKYRIUM_BRICKS = block(TfdModBlocks.CRACKED_SKYRIUM_BRICKS);
	public static final RegistryObject<Item> SKYRIUM_STONE_BRICK_STAIRS = block(TfdModBlocks.SKYRIUM_STONE_BRICK_STAIRS);
	public static final RegistryObject<Item> CRACKED_SKYRIUM_STONE_BRICK_STAIRS = block(TfdModBlocks.CRACKED_SKYRIUM_STONE_BRICK_STAIRS);
	public static final RegistryObject<Item> SKYRIUM_STONE_BRICK_SLAB = block(TfdModBlocks.SKYRIUM_STONE_BRICK_SLAB);
	public static final RegistryObject<Item> CRACKED_SKYRIUM_STONE_BRICK_SLAB = block(TfdModBlocks.CRACKED_SKYRIUM_STONE_BRICK_SLAB);
	public static final RegistryObject<Item> SKYRIUM_STONE_BRICK_WALL = block(TfdModBlocks.SKYRIUM_STONE_BRICK_WALL);
	public static final RegistryObject<Item> CRACKED_SKYRIUM_STONE_BRICK_WALL = block(TfdModBlocks.CRACKED_SKYRIUM_STONE_BRICK_WALL);
	/**
	 * Compressed terrain, ores and stone blocks are all plain block items. Whatever happens when
	 * one of these blocks is mined or used is decided by the block, not by the BlockItem wrapper
	 * here.
	 */
	public static final RegistryObject<Item> COMPRESSED_SNOW = block(TfdModBlocks.COMPRESSED_SNOW);
	public static final RegistryObject<Item> METALLIC_SNOW_ORE = block(TfdModBlocks.METALLIC_SNOW_ORE);
	public static final RegistryObject<Item> ICYLLIUM_ORE = block(TfdModBlocks.ICYLLIUM_ORE);
	public static final RegistryObject<Item> COMPRESSED_ICE = block(TfdModBlocks.COMPRESSED_ICE);
	public static final RegistryObject<Item> COMPRESSED_METALLIC_SNOW_ORE = block(TfdModBlocks.COMPRESSED_METALLIC_SNOW_ORE);
	public static final RegistryObject<Item> COMPRESSED_ICYLLIUM_ORE = block(TfdModBlocks.COMPRESSED_ICYLLIUM_ORE);
	public static final RegistryObject<Item> SKYRIUM_STONE = block(TfdModBlocks.SKYRIUM_STONE);
	public static final RegistryObject<Item> SKYRIUM_COBBLESTONE = block(TfdModBlocks.SKYRIUM_COBBLESTONE);
	public static final RegistryObject<Item> SKYRIUM_COAL_ORE = block(TfdModBlocks.SKYRIUM_COAL_ORE);
	public static final RegistryObject<Item> SKYLITE_ORE = block(TfdModBlocks.SKYLITE_ORE);
	/**
	 * Each skyrium ore variant is its own block handle, so each gets its own item and its own id,
	 * taken from that block.
	 */
	public static final RegistryObject<Item> SKYRIUM_REDSTONE_ORE = block(TfdModBlocks.SKYRIUM_REDSTONE_ORE);
	public static final RegistryObject<Item> SKYRIUM_GOLD_ORE = block(TfdModBlocks.SKYRIUM_GOLD_ORE);
	public static final RegistryObject<Item> SKYRIUM_LAPIZ_LAZULI_ORE = block(TfdModBlocks.SKYRIUM_LAPIZ_LAZULI_ORE);
	/**
	 * Light, metal and gemstone storage blocks use the same block() path. Because the helper
	 * always passes a fresh, default Item.Properties, none of these items gets special item
	 * properties from here.
	 */
	public static final RegistryObject<Item> ICYLLIUM_CRYSTAL_LIGHTER = block(TfdModBlocks.ICYLLIUM_CRYSTAL_LIGHTER);
	public static final RegistryObject<Item> METALLIC_SNOW_BLOCK = block(TfdModBlocks.METALLIC_SNOW_BLOCK);
	public static final RegistryObject<Item> YELLOW_SKYLITE_BLOCK = block(TfdModBlocks.YELLOW_SKYLITE_BLOCK);
	public static final RegistryObject<Item> BLUE_SKYLITE_BLOCK = block(TfdModBlocks.BLUE_SKYLITE_BLOCK);
	/**
	 * MUSHRIOM keeps the spelling of its TfdModBlocks field. Since the item name comes from the
	 * block's id, the id string never has to be repeated in this class.
	 */
	public static final RegistryObject<Item> MUSHRIOM = block(TfdModBlocks.MUSHRIOM);
	public static final RegistryObject<Item> ICYLLIUM_CRYSTAL = block(TfdModBlocks.ICYLLIUM_CRYSTAL);
	public static final RegistryObject<Item> ICYLLIUM_CLUSTER = block(TfdModBlocks.ICYLLIUM_CLUSTER);
	/**
	 * The true ice blocks, with their stairs, slabs, pillar and reinforced bricks, are all
	 * single-cell block items.
	 */
	public static final RegistryObject<Item> TRUE_ICE = block(TfdModBlocks.TRUE_ICE);
	public static final RegistryObject<Item> TRUE_ICE_BRICKS = block(TfdModBlocks.TRUE_ICE_BRICKS);
	public static final RegistryObject<Item> TRUE_ICE_BRICKS_STAIRS = block(TfdModBlocks.TRUE_ICE_BRICKS_STAIRS);
	public static final RegistryObject<Item> TRUE_ICE_BRICKS_SLAB = block(TfdModBlocks.TRUE_ICE_BRICKS_SLAB);
	public static final RegistryObject<Item> TRUE_ICE_METAL_BLOCK = block(TfdModBlocks.TRUE_ICE_METAL_BLOCK);
	public static final RegistryObject<Item> TRUE_ICE_METAL_BLOCK_STAIRS = block(TfdModBlocks.TRUE_ICE_METAL_BLOCK_STAIRS);
	public static final RegistryObject<Item> TRUE_ICE_METAL_BLOCK_SLAB = block(TfdModBlocks.TRUE_ICE_METAL_BLOCK_SLAB);
	public static final RegistryObject<Item> SMOOTH_TRUE_ICE_BRICK = block(TfdModBlocks.SMOOTH_TRUE_ICE_BRICK);
	public static final RegistryObject<Item> TRUE_SMOOTH_ICE_STAIRS = block(TfdModBlocks.TRUE_SMOOTH_ICE_STAIRS);
	public static final RegistryObject<Item> TRUE_SMOOTH_ICE_SLAB = block(TfdModBlocks.TRUE_SMOOTH_ICE_SLAB);
	public static final RegistryObject<Item> TRUE_ICE_PILAR = block(TfdModBlocks.TRUE_ICE_PILAR);
	public static final RegistryObject<Item> ICYLLIUM_REINFORCED_TRUE_ICE_BRICKS = block(TfdModBlocks.ICYLLIUM_REINFORCED_TRUE_ICE_BRICKS);
	/**
	 * Cluster, pedestal and cage blocks follow. STREGTH_PEDESTAL matches its TfdModBlocks field
	 * name as it stands.
	 */
	public static final RegistryObject<Item> FORGOTTEN_CLUSTER = block(TfdModBlocks.FORGOTTEN_CLUSTER);
	public static final RegistryObject<Item> VALOR_PEDESTAL = block(TfdModBlocks.VALOR_PEDESTAL);
	public static final RegistryObject<Item> RESISTANCE_PEDESTAL = block(TfdModBlocks.RESISTANCE_PEDESTAL);
	public static final RegistryObject<Item> STREGTH_PEDESTAL = block(TfdModBlocks.STREGTH_PEDESTAL);
	public static final RegistryObject<Item> CORE_PEDESTAL = block(TfdModBlocks.CORE_PEDESTAL);
	/**
	 * AVARIEL_CAGE gets a block item here. The seven numbered cage blocks further down get their
	 * own separate block items, each with an id taken from its own block.
	 */
	public static final RegistryObject<Item> AVARIEL_CAGE = block(TfdModBlocks.AVARIEL_CAGE);
	/**
	 * The necklace slot and the champion necklace are registered as block items here. They are
	 * separate from the accessory items further down, which are built from their own item classes.
	 */
	public static final RegistryObject<Item> PERMAFROST_CHAMPION_NECKLACE_SLOT = block(TfdModBlocks.PERMAFROST_CHAMPION_NECKLACE_SLOT);
	public static final RegistryObject<Item> PERMAFROST_CHAMPION_NECKLACE = block(TfdModBlocks.PERMAFROST_CHAMPION_NECKLACE);
	public static final RegistryObject<Item> PERMAFROST_TELEPORTER = block(TfdModBlocks.PERMAFROST_TELEPORTER);
	/**
	 * Direct registration resumes here. Block items and plain items are interleaved throughout the
	 * class, and registration order follows field order, not item kind.
	 */
	public static final RegistryObject<Item> FUR_INSCRIPTION = REGISTRY.register("fur_inscription", () -> new FurInscriptionItem());
	public static final RegistryObject<Item> BONE_KNIFE = REGISTRY.register("bone_knife", () -> new BoneKnifeItem());
	/**
	 * Tool sets by material, usually pickaxe, axe, hoe and shovel, though the order within each
	 * set varies. Each tool has its own class and its own id, so swapping a constructor in one
	 * line leaves the other tools unchanged.
	 */
	public static final RegistryObject<Item> SKYM_PICKAXE = REGISTRY.register("skym_pickaxe", () -> new SkymPickaxeItem());
	public static final RegistryObject<Item> SKYM_AXE = REGISTRY.register("skym_axe", () -> new SkymAxeItem());
	public static final RegistryObject<Item> SKYM_HOE = REGISTRY.register("skym_hoe", () -> new SkymHoeItem());
	public static final RegistryObject<Item> SKYM_SHOVEL = REGISTRY.register("skym_shovel", () -> new SkymShovelItem());
	public static final RegistryObject<Item> MENDALUM_PICKAXE = REGISTRY.register("mendalum_pickaxe", () -> new MendalumPickaxeItem());
	public static final RegistryObject<Item> MENDALUM_HOE = REGISTRY.register("mendalum_hoe", () -> new MendalumHoeItem());
	public static final RegistryObject<Item> MENDALUM_SHOVEL = REGISTRY.register("mendalum_shovel", () -> new MendalumShovelItem());
	public static final RegistryObject<Item> MENDALUM_AXE = REGISTRY.register("mendalum_axe", () -> new MendalumAxeItem());
	public static final RegistryObject<Item> SNOWY_PICKAXE = REGISTRY.register("snowy_pickaxe", () -> new SnowyPickaxeItem());
	public static final RegistryObject<Item> SNOWY_HOE = REGISTRY.register("snowy_hoe", () -> new SnowyHoeItem());
	public static final RegistryObject<Item> SNOWY_SHOVEL = REGISTRY.register("snowy_shovel", () -> new SnowyShovelItem());
	public static final RegistryObject<Item> SNOWY_AXE = REGISTRY.register("snowy_axe", () -> new SnowyAxeItem());
	public static final RegistryObject<Item> FROSLOG_PICKAXE = REGISTRY.register("froslog_pickaxe", () -> new FroslogPickaxeItem());
	public static final RegistryObject<Item> FROSLOG_HOE = REGISTRY.register("froslog_hoe", () -> new FroslogHoeItem());
	public static final RegistryObject<Item> FROSLOG_SHOVEL = REGISTRY.register("froslog_shovel", () -> new FroslogShovelItem());
	public static final RegistryObject<Item> FROSLOG_AXE = REGISTRY.register("froslog_axe", () -> new FroslogAxeItem());
	public static final RegistryObject<Item> SKYRIUM_STONE_PICKAXE = REGISTRY.register("skyrium_stone_pickaxe", () -> new SkyriumStonePickaxeItem());
	public static final RegistryObject<Item> SKYRIUM_STONE_HOE = REGISTRY.register("skyrium_stone_hoe", () -> new SkyriumStoneHoeItem());
	public static final RegistryObject<Item> SKYRIUM_STONE_SHOVEL = REGISTRY.register("skyrium_stone_shovel", () -> new SkyriumStoneShovelItem());
	public static final RegistryObject<Item> SKYRIUM_STONE_AXE = REGISTRY.register("skyrium_stone_axe", () -> new SkyriumStoneAxeItem());
	/**
	 * The metallic snow set has only a pickaxe here. Any other metallic snow tool would need a
	 * class of its own and a line of its own.
	 */
	public static final RegistryObject<Item> METALLIC_SNOW_PICKAXE = REGISTRY.register("metallic_snow_pickaxe", () -> new MetallicSnowPickaxeItem());
	public static final RegistryObject<Item> ICYLLIUM_PICKAXE = REGISTRY.register("icyllium_pickaxe", () -> new IcylliumPickaxeItem());
	public static final RegistryObject<Item> ICYLLIUM_HOE = REGISTRY.register("icyllium_hoe", () -> new IcylliumHoeItem());
	public static final RegistryObject<Item> ICYLLIUM_SHOVEL = REGISTRY.register("icyllium_shovel", () -> new IcylliumShovelItem());
	public static final RegistryObject<Item> ICYLLIUM_AXE = REGISTRY.register("icyllium_axe", () -> new IcylliumAxeItem());
	public static final RegistryObject<Item> SKYLITE_PICKAXE = REGISTRY.register("skylite_pickaxe", () -> new SkylitePickaxeItem());
	public static final RegistryObject<Item> SKYLITE_HOE = REGISTRY.register("skylite_hoe", () -> new SkyliteHoeItem());
	public static final RegistryObject<Item> SKYLITE_SHOVEL = REGISTRY.register("skylite_shovel", () -> new SkyliteShovelItem());
	public static final RegistryObject<Item> SKYLITE_AXE = REGISTRY.register("skylite_axe", () -> new SkyliteAxeItem());
	/**
	 * The grappling hook sits among the skylite tools, but it is built like any other entry: a
	 * named registration with a no-argument supplier.
	 */
	public static final RegistryObject<Item> SKYLITE_GRAPPLING_HOOK = REGISTRY.register("skylite_grappling_hook", () -> new SkyliteGrapplingHookItem());
	public static final RegistryObject<Item> THUNDERITE_PICKAXE = REGISTRY.register("thunderite_pickaxe", () -> new ThunderitePickaxeItem());
	public static final RegistryObject<Item> THUNDERITE_AXE = REGISTRY.register("thunderite_axe", () -> new ThunderiteAxeItem());
	public static final RegistryObject<Item> THUNDERITE_HOE = REGISTRY.register("thunderite_hoe", () -> new ThunderiteHoeItem());
	public static final RegistryObject<Item> THUNDERITE_SHOVEL = REGISTRY.register("thunderite_shovel", () -> new ThunderiteShovelItem());
	/**
	 * The true ice tool set; all four tools are registered in a row.
	 */
	public static final RegistryObject<Item> TRUE_ICE_PICKAXE = REGISTRY.register("true_ice_pickaxe", () -> new TrueIcePickaxeItem());
	public static final RegistryObject<Item> TRUE_ICE_AXE = REGISTRY.register("true_ice_axe", () -> new TrueIceAxeItem());
	public static final RegistryObject<Item> TRUE_ICE_HOE = REGISTRY.register("true_ice_hoe", () -> new TrueIceHoeItem());
	public static final RegistryObject<Item> TRUE_ICE_SHOVEL = REGISTRY.register("true_ice_shovel", () -> new TrueIceShovelItem());
	/**
	 * Melee weapons. Each entry's behaviour, such as damage or effects on hit, belongs to its item
	 * class. This class only supplies the name and when the object gets built.
	 */
	public static final RegistryObject<Item> MENDALUM_SWORD = REGISTRY.register("mendalum_sword", () -> new MendalumSwordItem());
	public static final RegistryObject<Item> SNOWY_SWORD = REGISTRY.register("snowy_sword", () -> new SnowySwordItem());
	public static final RegistryObject<Item> SKYM_SWORD = REGISTRY.register("skym_sword", () -> new SkymSwordItem());
	public static final RegistryObject<Item> FROSLOG_SPEAR = REGISTRY.register("froslog_spear", () -> new FroslogSpearItem());
	public static final RegistryObject<Item> PIGMY_KNIFE = REGISTRY.register("pigmy_knife", () -> new PigmyKnifeItem());
	public static final RegistryObject<Item> SKYRIUM_STONE_SWORD = REGISTRY.register("skyrium_stone_sword", () -> new SkyriumStoneSwordItem());
	public static final RegistryObject<Item> REDSTONE_POWERED_COPPER_SWORD = REGISTRY.register("redstone_powered_copper_sword", () -> new RedstonePoweredCopperSwordItem());
	public static final RegistryObject<Item> PERMAFROST_AMALGAMATED_BLADE = REGISTRY.register("permafrost_amalgamated_blade", () -> new PermafrostAmalgamatedBladeItem());
	public static final RegistryObject<Item> TECHNO_SWORD = REGISTRY.register("techno_sword", () -> new TechnoSwordItem());
	public static final RegistryObject<Item> BLAZING_SWORD = REGISTRY.register("blazing_sword", () -> new BlazingSwordItem());
	public static final RegistryObject<Item> ICYLLIUM_SWORD = REGISTRY.register("icyllium_sword", () -> new IcylliumSwordItem());
	public static final RegistryObject<Item> SKYLITE_CUTLASS = REGISTRY.register("skylite_cutlass", () -> new SkyliteCutlassItem());
	public static final RegistryObject<Item> FORGOTTEN_BLADE = REGISTRY.register("forgotten_blade", () -> new ForgottenBladeItem());
	public static final RegistryObject<Item> SPECTRALISM_BLADE = REGISTRY.register("spectralism_blade", () -> new SpectralismBladeItem());
	public static final RegistryObject<Item> TRUE_ICE_SWORD = REGISTRY.register("true_ice_sword", () -> new TrueIceSwordItem());
	public static final RegistryObject<Item> REINFORCED_METALLIC_SNOW_SWORD = REGISTRY.register("reinforced_metallic_snow_sword", () -> new ReinforcedMetallicSnowSwordItem());
	/**
	 * The scythe, the waraxes, the longsword, the rapier, the claws and the two Arkhalis entries
	 * are registered the same way as the swords above.
	 */
	public static final RegistryObject<Item> SKYLITE_SCYTHE = REGISTRY.register("skylite_scythe", () -> new SkyliteScytheItem());
	public static final RegistryObject<Item> THUNDERITE_WARAXE = REGISTRY.register("thunderite_waraxe", () -> new ThunderiteWaraxeItem());
	public static final RegistryObject<Item> ICYLLIUM_WARAXE = REGISTRY.register("icyllium_waraxe", () -> new IcylliumWaraxeItem());
	public static final RegistryObject<Item> SKYLITE_WARAXE = REGISTRY.register("skylite_waraxe", () -> new SkyliteWaraxeItem());
	public static final RegistryObject<Item> FORGOTTEN_WARAXE = REGISTRY.register("forgotten_waraxe", () -> new ForgottenWaraxeItem());
	public static final RegistryObject<Item> PIGMY_GOD_SLAYER_LONGSWORD = REGISTRY.register("pigmy_god_slayer_longsword", () -> new PigmyGodSlayerLongswordItem());
	public static final RegistryObject<Item> BALDR_RAPIER = REGISTRY.register("baldr_rapier", () -> new BaldrRapierItem());
	public static final RegistryObject<Item> PERMAFROST_CLAWS = REGISTRY.register("permafrost_claws", () -> new PermafrostClawsItem());
	public static final RegistryObject<Item> ARKHALIS_BLADE = REGISTRY.register("arkhalis_blade", () -> new ArkhalisBladeItem());
	/**
	 * The arrow items here are separate entries from the matching *_ARROW_PROJECTILE items further
	 * down. For example, tfd:skylite_arrow and tfd:skylite_arrow_projectile are two distinct ids
	 * with two distinct classes.
	 */
	public static final RegistryObject<Item> METALLIC_SNOW_ARROW = REGISTRY.register("metallic_snow_arrow", () -> new MetallicSnowArrowItem());
	public static final RegistryObject<Item> TRUE_ICE_ARROW = REGISTRY.register("true_ice_arrow", () -> new TrueIceArrowItem());
	public static final RegistryObject<Item> SKYLITE_ARROW = REGISTRY.register("skylite_arrow", () -> new SkyliteArrowItem());
	public static final RegistryObject<Item> THUNDERITE_ARROW = REGISTRY.register("thunderite_arrow", () -> new ThunderiteArrowItem());
	/**
	 * The dart is registered before the blowgun. Each is its own item with its own id, and nothing
	 * in this class links them.
	 */
	public static final RegistryObject<Item> ICYLLIUM_DART = REGISTRY.register("icyllium_dart", () -> new IcylliumDartItem());
	public static final RegistryObject<Item> ICYLLIUM_BLOWGUN = REGISTRY.register("icyllium_blowgun", () -> new IcylliumBlowgunItem());
	public static final RegistryObject<Item> SKYLITE_FEATHER_LAUNCHER = REGISTRY.register("skylite_feather_launcher", () -> new SkyliteFeatherLauncherItem());
	/**
	 * Ranged and magic weapons such as staves, the javelin, the repeater and the bomb.
	 * FORGOTTEN_JAVELIN here is a different entry from FORGOTTEN_JAVELIN_PROJECTILE registered
	 * later.
	 */
	public static final RegistryObject<Item> BLAZE_STAFF = REGISTRY.register("blaze_staff", () -> new BlazeStaffItem());
	public static final RegistryObject<Item> FORGOTTEN_JAVELIN = REGISTRY.register("forgotten_javelin", () -> new ForgottenJavelinItem());
	public static final RegistryObject<Item> BLAZE_ROD_REPEATER = REGISTRY.register("blaze_rod_repeater", () -> new BlazeRodRepeaterItem());
	public static final RegistryObject<Item> MAGMA_BOMB = REGISTRY.register("magma_bomb", () -> new MagmaBombItem());
	public static final RegistryObject<Item> ICICLE_STAFF = REGISTRY.register("icicle_staff", () -> new IcicleStaffItem());
	/**
	 * These three bows are the only items that clientLoad refers to. Renaming or removing any of
	 * these constants requires matching changes in clientLoad, which resolves each one with get().
	 */
	public static final RegistryObject<Item> MENDALUM_BOW = REGISTRY.register("mendalum_bow", () -> new MendalumBowItem());
	public static final RegistryObject<Item> SKYLITE_BOW = REGISTRY.register("skylite_bow", () -> new SkyliteBowItem());
	public static final RegistryObject<Item> ICE_PHOENIX_BOW = REGISTRY.register("ice_phoenix_bow", () -> new IcePhoenixBowItem());
	/**
	 * Further cast and staff items, built like every other direct registration.
	 */
	public static final RegistryObject<Item> ICE_RAY_CAST = REGISTRY.register("ice_ray_cast", () -> new IceRayCastItem());
	public static final RegistryObject<Item> CORE_STAFF = REGISTRY.register("core_staff", () -> new CoreStaffItem());
	public static final RegistryObject<Item> BIRTHLING_STAFF = REGISTRY.register("birthling_staff", () -> new BirthlingStaffItem());
	/**
	 * LIGHTNING_BOLT and BLAZE_ROD_BOLT are ordinary items in this register, under the ids
	 * tfd:lightning_bolt and tfd:blaze_rod_bolt.
	 */
	public static final RegistryObject<Item> LIGHTNING_BOLT = REGISTRY.register("lightning_bolt", () -> new LightningBoltItem());
	public static final RegistryObject<Item> BLAZE_ROD_BOLT = REGISTRY.register("blaze_rod_bolt", () -> new BlazeRodBoltItem());
	/**
	 * Armour sets register four entries each, built from the nested Helmet, Chestplate, Leggings
	 * and Boots classes of one outer class. The outer class itself is never instantiated here. The
	 * constant and id say padded_leather, while the class is PaddedLeaterItem as it stands.
	 */
	public static final RegistryObject<Item> PADDED_LEATHER_HELMET = REGISTRY.register("padded_leather_helmet", () -> new PaddedLeaterItem.Helmet());
	public static final RegistryObject<Item> PADDED_LEATHER_CHESTPLATE = REGISTRY.register("padded_leather_chestplate", () -> new PaddedLeaterItem.Chestplate());
	public static final RegistryObject<Item> PADDED_LEATHER_LEGGINGS = REGISTRY.register("padded_leather_leggings", () -> new PaddedLeaterItem.Leggings());
	public static final RegistryObject<Item> PADDED_LEATHER_BOOTS = REGISTRY.register("padded_leather_boots", () -> new PaddedLeaterItem.Boots());
	/**
	 * Metal snow armour follows the same pattern of four nested classes.
	 */
	public static final RegistryObject<Item> METAL_SNOW_HELMET = REGISTRY.register("metal_snow_helmet", () -> new MetalSnowItem.Helmet());
	public static final RegistryObject<Item> METAL_SNOW_CHESTPLATE = REGISTRY.register("metal_snow_chestplate", () -> new MetalSnowItem.Chestplate());
	public static final RegistryObject<Item> METAL_SNOW_LEGGINGS = REGISTRY.register("metal_snow_leggings", () -> new MetalSnowItem.Leggings());
	public static final RegistryObject<Item> METAL_SNOW_BOOTS = REGISTRY.register("metal_snow_boots", () -> new MetalSnowItem.Boots());
	public static final RegistryObject<Item> TRUE_ICYLLIUM_ARMOR_HELMET = REGISTRY.register("true_icyllium_armor_helmet", () -> new TrueIcylliumArmorItem.Helmet());
	public static final RegistryObject<Item> TRUE_ICYLLIUM_ARMOR_CHESTPLATE = REGISTRY.register("true_icyllium_armor_chestplate", () -> new TrueIcylliumArmorItem.Chestplate());
	public static final RegistryObject<Item> TRUE_ICYLLIUM_ARMOR_LEGGINGS = REGISTRY.register("true_icyllium_armor_leggings", () -> new TrueIcylliumArmorItem.Leggings());
	public static final RegistryObject<Item> TRUE_ICYLLIUM_ARMOR_BOOTS = REGISTRY.register("true_icyllium_armor_boots", () -> new TrueIcylliumArmorItem.Boots());
	/**
	 * The ice vessel set uses the same four-slot layout. Each piece is a separate id, so a set
	 * bonus or any other link between the pieces has to be handled in the item classes.
	 */
	public static final RegistryObject<Item> ICE_VESSEL_HELMET = REGISTRY.register("ice_vessel_helmet", () -> new IceVesselItem.Helmet());
	public static final RegistryObject<Item> ICE_VESSEL_CHESTPLATE = REGISTRY.register("ice_vessel_chestplate", () -> new IceVesselItem.Chestplate());
	public static final RegistryObject<Item> ICE_VESSEL_LEGGINGS = REGISTRY.register("ice_vessel_leggings", () -> new IceVesselItem.Leggings());
	public static final RegistryObject<Item> ICE_VESSEL_BOOTS = REGISTRY.register("ice_vessel_boots", () -> new IceVesselItem.Boots());
	public static final RegistryObject<Item> REDSTONE_POWERED_COPPER_HELMET = REGISTRY.register("redstone_powered_copper_helmet", () -> new RedstonePoweredCopperItem.Helmet());
	public static final RegistryObject<Item> REDSTONE_POWERED_COPPER_CHESTPLATE = REGISTRY.register("redstone_powered_copper_chestplate", () -> new RedstonePoweredCopperItem.Chestplate());
	public static final RegistryObject<Item> REDSTONE_POWERED_COPPER_LEGGINGS = REGISTRY.register("redstone_powered_copper_leggings", () -> new RedstonePoweredCopperItem.Leggings());
	public static final RegistryObject<Item> REDSTONE_POWERED_COPPER_BOOTS = REGISTRY.register("redstone_powered_copper_boots", () -> new RedstonePoweredCopperItem.Boots());
	public static final RegistryObject<Item> LIGHT_SKYLITE_HELMET = REGISTRY.register("light_skylite_helmet", () -> new LightSkyliteItem.Helmet());
	public static final RegistryObject<Item> LIGHT_SKYLITE_CHESTPLATE = REGISTRY.register("light_skylite_chestplate", () -> new LightSkyliteItem.Chestplate());
	public static final RegistryObject<Item> LIGHT_SKYLITE_LEGGINGS = REGISTRY.register("light_skylite_leggings", () -> new LightSkyliteItem.Leggings());
	public static final RegistryObject<Item> LIGHT_SKYLITE_BOOTS = REGISTRY.register("light_skylite_boots", () -> new LightSkyliteItem.Boots());
	/**
	 * Heavy skylite armour is the last four-piece set. Like the other sets, it passes no arguments
	 * to its piece constructors.
	 */
	public static final RegistryObject<Item> HEAVY_SKYLITE_ARMOR_HELMET = REGISTRY.register("heavy_skylite_armor_helmet", () -> new HeavySkyliteArmorItem.Helmet());
	public static final RegistryObject<Item> HEAVY_SKYLITE_ARMOR_CHESTPLATE = REGISTRY.register("heavy_skylite_armor_chestplate", () -> new HeavySkyliteArmorItem.Chestplate());
	public static final RegistryObject<Item> HEAVY_SKYLITE_ARMOR_LEGGINGS = REGISTRY.register("heavy_skylite_armor_leggings", () -> new HeavySkyliteArmorItem.Leggings());
	public static final RegistryObject<Item> HEAVY_SKYLITE_ARMOR_BOOTS = REGISTRY.register("heavy_skylite_armor_boots", () -> new HeavySkyliteArmorItem.Boots());
	/**
	 * Necklaces, rings and bracelets are plain items built from their own classes. Any slot or
	 * wear behaviour they have comes from those classes.
	 */
	public static final RegistryObject<Item> ICYLLIUM_NECKLACE = REGISTRY.register("icyllium_necklace", () -> new IcylliumNecklaceItem());
	public static final RegistryObject<Item> BLIZZARD_NECKLACE = REGISTRY.register("blizzard_necklace", () -> new BlizzardNecklaceItem());
	public static final RegistryObject<Item> AVARIEL_NECKLACE = REGISTRY.register("avariel_necklace", () -> new AvarielNecklaceItem());
	public static final RegistryObject<Item> ICE_EATER_RING = REGISTRY.register("ice_eater_ring", () -> new IceEaterRingItem());
	public static final RegistryObject<Item> ICE_BLOOD_RING = REGISTRY.register("ice_blood_ring", () -> new IceBloodRingItem());
	public static final RegistryObject<Item> HEAT_BRACELET = REGISTRY.register("heat_bracelet", () -> new HeatBraceletItem());
	public static final RegistryObject<Item> COMBUSTION_BRACELET = REGISTRY.register("combustion_bracelet", () -> new CombustionBraceletItem());
	public static final RegistryObject<Item> SACRED_IRON_BRACELET = REGISTRY.register("sacred_iron_bracelet", () -> new SacredIronBraceletItem());
	public static final RegistryObject<Item> SACRED_GOLD_BRACELET = REGISTRY.register("sacred_gold_bracelet", () -> new SacredGoldBraceletItem());
	public static final RegistryObject<Item> SACRED_DIAMOND_BRACELET = REGISTRY.register("sacred_diamond_bracelet", () -> new SacredDiamondBraceletItem());
	/**
	 * Sticks and crafting materials. Each wood family has its own stick item, with an id separate
	 * from the family's block ids.
	 */
	public static final RegistryObject<Item> SKYM_STICK = REGISTRY.register("skym_stick", () -> new SkymStickItem());
	public static final RegistryObject<Item> SNOWY_STICK = REGISTRY.register("snowy_stick", () -> new SnowyStickItem());
	public static final RegistryObject<Item> MENDALUM_STICK = REGISTRY.register("mendalum_stick", () -> new MendalumStickItem());
	public static final RegistryObject<Item> FROSLOG_STICK = REGISTRY.register("froslog_stick", () -> new FroslogStickItem());
	public static final RegistryObject<Item> BONE_NEEDLE = REGISTRY.register("bone_needle", () -> new BoneNeedleItem());
	public static final RegistryObject<Item> SNOWINCHO_FUR = REGISTRY.register("snowincho_fur", () -> new SnowinchoFurItem());
	public static final RegistryObject<Item> SKYLITE_STICK = REGISTRY.register("skylite_stick", () -> new SkyliteStickItem());
	public static final RegistryObject<Item> TUNDRA_WOLF_FANG = REGISTRY.register("tundra_wolf_fang", () -> new TundraWolfFangItem());
	public static final RegistryObject<Item> HARPY_FEATHER = REGISTRY.register("harpy_feather", () -> new HarpyFeatherItem());
	/**
	 * The metallic snow materials come in stages: metallic snow, then raw, then ingot, each its
	 * own item. ICYLLIUM and the true ice materials follow the same one-class-per-item pattern.
	 */
	public static final RegistryObject<Item> METALLIC_SNOW = REGISTRY.register("metallic_snow", () -> new MetallicSnowItem());
	public static final RegistryObject<Item> RAW_METALLIC_SNOW = REGISTRY.register("raw_metallic_snow", () -> new RawMetallicSnowItem());
	public static final RegistryObject<Item> METALLIC_SNOW_INGOT = REGISTRY.register("metallic_snow_ingot", () -> new MetallicSnowIngotItem());
	public static final RegistryObject<Item> ICYLLIUM = REGISTRY.register("icyllium", () -> new IcylliumItem());
	public static final RegistryObject<Item> TRUE_ICE_FRAGMENT = REGISTRY.register("true_ice_fragment", () -> new TrueIceFragmentItem());
	public static final RegistryObject<Item> TRUE_ICE_SHARD = REGISTRY.register("true_ice_shard", () -> new TrueIceShardItem());
	/**
	 * The three spike blocks are placed among plain items. Because block() looks up each block
	 * handle only when called, their position in the list needs only TfdModBlocks to hold these
	 * fields.
	 */
	public static final RegistryObject<Item> SMALL_TRUE_ICE_SPYKES = block(TfdModBlocks.SMALL_TRUE_ICE_SPYKES);
	public static final RegistryObject<Item> MEDIUM_TRUE_ICE_SPYKES = block(TfdModBlocks.MEDIUM_TRUE_ICE_SPYKES);
	public static final RegistryObject<Item> BIG_TRUE_ICE_SPYKES = block(TfdModBlocks.BIG_TRUE_ICE_SPYKES);
	/**
	 * Boss and crafting materials, each with its own item class.
	 */
	public static final RegistryObject<Item> PERMAFROST_BEAST_ESSENCE = REGISTRY.register("permafrost_beast_essence", () -> new PermafrostBeastEssenceItem());
	public static final RegistryObject<Item> TRUE_ICYLLIUM = REGISTRY.register("true_icyllium", () -> new TrueIcylliumItem());
	public static final RegistryObject<Item> AVARIEL_TRUE_ICE_PLATE_SCRAP = REGISTRY.register("avariel_true_ice_plate_scrap", () -> new AvarielTrueIcePlateScrapItem());
	public static final RegistryObject<Item> AVARIEL_TRUE_ICE_PLATE = REGISTRY.register("avariel_true_ice_plate", () -> new AvarielTrueIcePlateItem());
	/**
	 * FORGOTTEN_SHARD is a block item, like FORGOTTEN_CLUSTER near the top, even though it sits in
	 * a run of plain items.
	 */
	public static final RegistryObject<Item> FORGOTTEN_SHARD = block(TfdModBlocks.FORGOTTEN_SHARD);
	/**
	 * Redstone nucleus items come in three tiers, each with its own class and id.
	 */
	public static final RegistryObject<Item> LESSER_REDSTONE_NUCLEUS = REGISTRY.register("lesser_redstone_nucleus", () -> new LesserRedstoneNucleusItem());
	public static final RegistryObject<Item> REDSTONE_NUCLEUS = REGISTRY.register("redstone_nucleus", () -> new RedstoneNucleusItem());
	public static final RegistryObject<Item> GREATER_REDSTONE_NUCLEUS = REGISTRY.register("greater_redstone_nucleus", () -> new GreaterRedstoneNucleusItem());
	public static final RegistryObject<Item> VEX_ECTOPLASM = REGISTRY.register("vex_ectoplasm", () -> new VexEctoplasmItem());
	public static final RegistryObject<Item> RAW_SKYLITE = REGISTRY.register("raw_skylite", () -> new RawSkyliteItem());
	public static final RegistryObject<Item> SKYLITE_GEMSTONE = REGISTRY.register("skylite_gemstone", () -> new SkyliteGemstoneItem());
	public static final RegistryObject<Item> SKYLITE_INGOT = REGISTRY.register("skylite_ingot", () -> new SkyliteIngotItem());
	public static final RegistryObject<Item> RAW_THUNDERITE = REGISTRY.register("raw_thunderite", () -> new RawThunderiteItem());
	public static final RegistryObject<Item> THUNDERITE_INGOT = REGISTRY.register("thunderite_ingot", () -> new ThunderiteIngotItem());
	/**
	 * The ice golem essences are four named items. A separate ICE_GOLEM_ESSENCE item is registered
	 * a few lines below.
	 */
	public static final RegistryObject<Item> ICE_GOLEM_ESSENCE_CORE = REGISTRY.register("ice_golem_essence_core", () -> new IceGolemEssenceCoreItem());
	public static final RegistryObject<Item> ICE_GOLEM_ESSENCE_WILL = REGISTRY.register("ice_golem_essence_will", () -> new IceGolemEssenceWillItem());
	public static final RegistryObject<Item> ICE_GOLEM_ESSENCE_STRENGTH = REGISTRY.register("ice_golem_essence_strength", () -> new IceGolemEssenceStrengthItem());
	public static final RegistryObject<Item> ICE_GOLEM_ESSENCE_RESISTANCE = REGISTRY.register("ice_golem_essence_resistance", () -> new IceGolemEssenceResistanceItem());
	/**
	 * GOLEM_CHASIS, spelled as its TfdModBlocks field, is a block item placed among the golem
	 * essences.
	 */
	public static final RegistryObject<Item> GOLEM_CHASIS = block(TfdModBlocks.GOLEM_CHASIS);
	public static final RegistryObject<Item> ICE_LOCK = REGISTRY.register("ice_lock", () -> new IceLockItem());
	public static final RegistryObject<Item> PIGMY_WAR_HORN = REGISTRY.register("pigmy_war_horn", () -> new PigmyWarHornItem());
	/**
	 * Food and key items, each built from its own class with no arguments, so any food values must
	 * be set inside those classes.
	 */
	public static final RegistryObject<Item> FROZEN_MEAT = REGISTRY.register("frozen_meat", () -> new FrozenMeatItem());
	public static final RegistryObject<Item> ICE_GOLEM_ESSENCE = REGISTRY.register("ice_golem_essence", () -> new IceGolemEssenceItem());
	public static final RegistryObject<Item> ICE_LORD_KEY = REGISTRY.register("ice_lord_key", () -> new IceLordKeyItem());
	public static final RegistryObject<Item> DEFENCE_GOOGLES = REGISTRY.register("defence_googles", () -> new DefenceGooglesItem());
	public static final RegistryObject<Item> ICE_HEART = REGISTRY.register("ice_heart", () -> new IceHeartItem());
	public static final RegistryObject<Item> ICE_PHOENIX_FEATHER = REGISTRY.register("ice_phoenix_feather", () -> new IcePhoenixFeatherItem());
	public static final RegistryObject<Item> KRATAROK = REGISTRY.register("kratarok", () -> new KratarokItem());
	/**
	 * The tutan and peach items come in plain, icyllium and enchanted forms. Each form has its own
	 * class, so the three forms of one fruit share no code here.
	 */
	public static final RegistryObject<Item> TUTAN = REGISTRY.register("tutan", () -> new TutanItem());
	public static final RegistryObject<Item> ICYLLIUM_TUTAN = REGISTRY.register("icyllium_tutan", () -> new IcylliumTutanItem());
	public static final RegistryObject<Item> ENCHANTED_ICYLLIUM_TUTAN = REGISTRY.register("enchanted_icyllium_tutan", () -> new EnchantedIcylliumTutanItem());
	public static final RegistryObject<Item> FROZEN_PEACH = REGISTRY.register("frozen_peach", () -> new FrozenPeachItem());
	public static final RegistryObject<Item> ICYLLIUM_PEACH = REGISTRY.register("icyllium_peach", () -> new IcylliumPeachItem());
	public static final RegistryObject<Item> ENCHANTED_ICYLLIUM_PEACH = REGISTRY.register("enchanted_icyllium_peach", () -> new EnchantedIcylliumPeachItem());
	public static final RegistryObject<Item> MENDALUM = REGISTRY.register("mendalum", () -> new MendalumItem());
	public static final RegistryObject<Item> FROSFRUIT = REGISTRY.register("frosfruit", () -> new FrosfruitItem());
	/**
	 * Salads are plain items from their own classes.
	 */
	public static final RegistryObject<Item> FROZEN_PEACH_SALAD = REGISTRY.register("frozen_peach_salad", () -> new FrozenPeachSaladItem());
	public static final RegistryObject<Item> MENDALUM_SALAD = REGISTRY.register("mendalum_salad", () -> new MendalumSaladItem());
	public static final RegistryObject<Item> FROSFRUIT_SALAD = REGISTRY.register("frosfruit_salad", () -> new FrosfruitSaladItem());
	public static final RegistryObject<Item> PERMAFROST_SALAD = REGISTRY.register("permafrost_salad", () -> new PermafrostSaladItem());
	public static final RegistryObject<Item> FROZEN_TUTAN_SALAD = REGISTRY.register("frozen_tutan_salad", () -> new FrozenTutanSaladItem());
	/**
	 * Raw and cooked meats are registered in pairs. Nothing in this class links a raw item to its
	 * cooked form.
	 */
	public static final RegistryObject<Item> RAW_SNOWINCHO = REGISTRY.register("raw_snowincho", () -> new RawSnowinchoItem());
	public static final RegistryObject<Item> COOKED_SNOWINCHO = REGISTRY.register("cooked_snowincho", () -> new CookedSnowinchoItem());
	public static final RegistryObject<Item> RAW_SNOWY_WOLF = REGISTRY.register("raw_snowy_wolf", () -> new RawSnowyWolfItem());
	public static final RegistryObject<Item> COOKED_SNOWY_WOLF = REGISTRY.register("cooked_snowy_wolf", () -> new CookedSnowyWolfItem());
	public static final RegistryObject<Item> RAW_HARPY = REGISTRY.register("raw_harpy", () -> new RawHarpyItem());
	public static final RegistryObject<Item> COOKED_HARPY = REGISTRY.register("cooked_harpy", () -> new CookedHarpyItem());
	/**
	 * MENDALUM_SPROUT is a block item placed among the foods.
	 */
	public static final RegistryObject<Item> MENDALUM_SPROUT = block(TfdModBlocks.MENDALUM_SPROUT);
	/**
	 * Mushroom caps are also registered as raw and cooked pairs.
	 */
	public static final RegistryObject<Item> MUSH_CAP = REGISTRY.register("mush_cap", () -> new MushCapItem());
	public static final RegistryObject<Item> COOKED_MUSH_CAP = REGISTRY.register("cooked_mush_cap", () -> new CookedMushCapItem());
	public static final RegistryObject<Item> MUSHRIAM_CAP = REGISTRY.register("mushriam_cap", () -> new MushriamCapItem());
	public static final RegistryObject<Item> COOKED_MUSHRIAM_CAP = REGISTRY.register("cooked_mushriam_cap", () -> new CookedMushriamCapItem());
	public static final RegistryObject<Item> FORGOTTEN_SPEAKERS = REGISTRY.register("forgotten_speakers", () -> new ForgottenSpeakersItem());
	/**
	 * Disc items, one class for each.
	 */
	public static final RegistryObject<Item> PIGMY_GOD_SLAYER_DISK = REGISTRY.register("pigmy_god_slayer_disk", () -> new PigmyGodSlayerDiskItem());
	public static final RegistryObject<Item> PERMAFROST_BEAST_DISK = REGISTRY.register("permafrost_beast_disk", () -> new PermafrostBeastDiskItem());
	public static final RegistryObject<Item> ICE_GOLEM_DISK = REGISTRY.register("ice_golem_disk", () -> new IceGolemDiskItem());
	public static final RegistryObject<Item> ICE_CHAMPION_DISK = REGISTRY.register("ice_champion_disk", () -> new IceChampionDiskItem());
	public static final RegistryObject<Item> AVARIEL_DISK = REGISTRY.register("avariel_disk", () -> new AvarielDiskItem());
	public static final RegistryObject<Item> ICE_PHOENIX_MUSIC_DISK = REGISTRY.register("ice_phoenix_music_disk", () -> new IcePhoenixMusicDiskItem());
	/**
	 * STRUCTURE_FIXER is an ordinary item entry, registered with a no-argument supplier.
	 */
	public static final RegistryObject<Item> STRUCTURE_FIXER = REGISTRY.register("structure_fixer", () -> new StructureFixerItem());
	/**
	 * Spawn eggs use Forge's ForgeSpawnEggItem directly instead of a mod class. The entity handle
	 * from TfdModEntities is passed as a supplier, so the EntityType does not need to exist yet
	 * when this supplier runs. The two int literals fill the constructor's background and
	 * highlight colour parameters, and each egg gets a fresh default Item.Properties.
	 */
	public static final RegistryObject<Item> SNOWINCHO_SPAWN_EGG = REGISTRY.register("snowincho_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.SNOWINCHO, -4203815, -8607820, new Item.Properties()));
	public static final RegistryObject<Item> MUSHRIAM_SPAWN_EGG = REGISTRY.register("mushriam_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.MUSHRIAM, -65536, -65577, new Item.Properties()));
	public static final RegistryObject<Item> PHYSICAL_SPIRIT_SPAWN_EGG = REGISTRY.register("physical_spirit_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.PHYSICAL_SPIRIT, -2960686, -9342607, new Item.Properties()));
	public static final RegistryObject<Item> PIGMY_SPAWN_EGG = REGISTRY.register("pigmy_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.PIGMY, -2756627, -4799024, new Item.Properties()));
	public static final RegistryObject<Item> DART_THROWER_PIGMY_SPAWN_EGG = REGISTRY.register("dart_thrower_pigmy_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.DART_THROWER_PIGMY, -2756627, -8930580, new Item.Properties()));
	public static final RegistryObject<Item> TUNDRA_WOLF_SPAWN_EGG = REGISTRY.register("tundra_wolf_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.TUNDRA_WOLF, -8942444, -3747373, new Item.Properties()));
	public static final RegistryObject<Item> YETI_SPAWN_EGG = REGISTRY.register("yeti_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.YETI, -5242889, -6720, new Item.Properties()));
	public static final RegistryObject<Item> ICE_GHOUL_SPAWN_EGG = REGISTRY.register("ice_ghoul_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.ICE_GHOUL, -16751053, -8339529, new Item.Properties()));
	public static final RegistryObject<Item> ICE_GUARDIAN_GHOUL_SPAWN_EGG = REGISTRY.register("ice_guardian_ghoul_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.ICE_GUARDIAN_GHOUL, -14601597, -6684724, new Item.Properties()));
	public static final RegistryObject<Item> HARPY_SPAWN_EGG = REGISTRY.register("harpy_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.HARPY, -6724096, -16737844, new Item.Properties()));
	/**
	 * The registration call is only wrapped across two lines; it is built the same way as the
	 * single-line eggs.
	 */
	public static final RegistryObject<Item> LESSER_ICE_SPIRIT_SPAWN_EGG = REGISTRY.register("lesser_ice_spirit_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.LESSER_ICE_SPIRIT, -4128776, -8135937, new Item.Properties()));
	/**
	 * The lesser, normal and high ice spirit eggs pass the same two colour arguments, so they
	 * differ only in entity type and id.
	 */
	public static final RegistryObject<Item> ICE_SPIRIT_SPAWN_EGG = REGISTRY.register("ice_spirit_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.ICE_SPIRIT, -4128776, -8135937, new Item.Properties()));
	public static final RegistryObject<Item> HIGH_ICE_SPIRIT_SPAWN_EGG = REGISTRY.register("high_ice_spirit_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.HIGH_ICE_SPIRIT, -4128776, -8135937, new Item.Properties()));
	/**
	 * The four ice golem variant eggs (valor, resistance, stregth and core) share one colour pair.
	 * Changing one of these lines changes only that egg.
	 */
	public static final RegistryObject<Item> ICE_GOLEM_VALOR_SPAWN_EGG = REGISTRY.register("ice_golem_valor_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.ICE_GOLEM_VALOR, -6697729, -16750900, new Item.Properties()));
	public static final RegistryObject<Item> ICE_GOLEM_RESISTANCE_SPAWN_EGG = REGISTRY.register("ice_golem_resistance_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.ICE_GOLEM_RESISTANCE, -6697729, -16750900, new Item.Properties()));
	public static final RegistryObject<Item> ICE_GOLEM_STREGTH_SPAWN_EGG = REGISTRY.register("ice_golem_stregth_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.ICE_GOLEM_STREGTH, -6697729, -16750900, new Item.Properties()));
	public static final RegistryObject<Item> ICE_GOLEM_CORE_SPAWN_EGG = REGISTRY.register("ice_golem_core_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.ICE_GOLEM_CORE, -6697729, -16750900, new Item.Properties()));
	public static final RegistryObject<Item> PIGMY_GOD_SLAYER_SPAWN_EGG = REGISTRY.register("pigmy_god_slayer_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.PIGMY_GOD_SLAYER, -11050135, -13026236, new Item.Properties()));
	public static final RegistryObject<Item> PERMAFROST_BEAST_SPAWN_EGG = REGISTRY.register("permafrost_beast_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.PERMAFROST_BEAST, -3278593, -5714945, new Item.Properties()));
	/**
	 * The plain ICE_GOLEM egg uses a colour pair of its own, different from the four variant eggs
	 * above.
	 */
	public static final RegistryObject<Item> ICE_GOLEM_SPAWN_EGG = REGISTRY.register("ice_golem_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.ICE_GOLEM, -6695951, -6837832, new Item.Properties()));
	/**
	 * The birthling egg reuses the golem variants' first colour argument, and its second matches
	 * the beastling egg further down.
	 */
	public static final RegistryObject<Item> PERMAFROST_BEAST_BIRTHLING_SPAWN_EGG = REGISTRY.register("permafrost_beast_birthling_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.PERMAFROST_BEAST_BIRTHLING, -6697729, -16764058, new Item.Properties()));
	public static final RegistryObject<Item> PERMAFROST_CHAMPION_SPAWN_EGG = REGISTRY.register("permafrost_champion_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.PERMAFROST_CHAMPION, -16776961, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> ICE_PHOENIX_SPAWN_EGG = REGISTRY.register("ice_phoenix_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.ICE_PHOENIX, -6884865, -16777169, new Item.Properties()));
	public static final RegistryObject<Item> PERMAFROST_BEASTLING_SPAWN_EGG = REGISTRY.register("permafrost_beastling_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.PERMAFROST_BEASTLING, -11228673, -16764058, new Item.Properties()));
	/**
	 * Base structure blocks for each wood family get single-cell block items.
	 * ROTTEN_BASE_STRUCTURE is registered separately further down.
	 */
	public static final RegistryObject<Item> SKYM_BASE_STRUCTURE = block(TfdModBlocks.SKYM_BASE_STRUCTURE);
	public static final RegistryObject<Item> SNOWY_BASE_STRUCTURE = block(TfdModBlocks.SNOWY_BASE_STRUCTURE);
	public static final RegistryObject<Item> MENDALUM_BASE_STRUCTURE = block(TfdModBlocks.MENDALUM_BASE_STRUCTURE);
	public static final RegistryObject<Item> FROSLOG_BASE_STRUCTURE = block(TfdModBlocks.FROSLOG_BASE_STRUCTURE);
	/**
	 * Two more direct registrations, placed among block items. Field order decides only the order
	 * in which the suppliers run.
	 */
	public static final RegistryObject<Item> ELEMENTAL_ASPECT = REGISTRY.register("elemental_aspect", () -> new ElementalAspectItem());
	public static final RegistryObject<Item> VOID_BLADE = REGISTRY.register("void_blade", () -> new VoidBladeItem());
	/**
	 * Portal bricks and portal blocks are plain block items. Anything portal-related is up to the
	 * blocks themselves.
	 */
	public static final RegistryObject<Item> ICYLLIUM_PORTAL_BRICKS = block(TfdModBlocks.ICYLLIUM_PORTAL_BRICKS);
	public static final RegistryObject<Item> PERMA_FROST = REGISTRY.register("perma_frost", () -> new PermaFrostItem());
	public static final RegistryObject<Item> SKYLITE_PORTAL_BLOCK = block(TfdModBlocks.SKYLITE_PORTAL_BLOCK);
	public static final RegistryObject<Item> SNOWING_CHARM = REGISTRY.register("snowing_charm", () -> new SnowingCharmItem());
	public static final RegistryObject<Item> HEAT_ITEM = REGISTRY.register("heat_item", () -> new HeatItemItem());
	public static final RegistryObject<Item> FREEZE_ITEM = REGISTRY.register("freeze_item", () -> new FreezeItemItem());
	/**
	 * The portable portal is an item class of its own, separate from the portal block items around
	 * it.
	 */
	public static final RegistryObject<Item> PERMA_FROST_PORTABLE_PORTAL = REGISTRY.register("perma_frost_portable_portal", () -> new PermaFrostPortablePortalItem());
	/**
	 * Training dummy eggs for the plain, ice, fire and electrical dummies and their armoured
	 * forms. The plain and ice dummy eggs share their second colour argument.
	 */
	public static final RegistryObject<Item> TRAINING_DUMMY_SPAWN_EGG = REGISTRY.register("training_dummy_spawn_egg", () -> new ForgeSpawnEggItem(TfdModEntities.TRAINING_DUMMY, -13312, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> ARMORED_TRAINING_DUMMY_SPAWN_EGG = REGISTRY.register("armored_training_dummy_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.ARMORED_TRAINING_DUMMY, -20480, -8816263, new Item.Properties()));
	public static final RegistryObject<Item> TRAINING_ICE_DUMMY_SPAWN_EGG = REGISTRY.register("training_ice_dummy_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.TRAINING_ICE_DUMMY, -16711690, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> ARMORED_TRAINING_ICE_DUMMY_SPAWN_EGG = REGISTRY.register("armored_training_ice_dummy_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.ARMORED_TRAINING_ICE_DUMMY, -16718337, -9069663, new Item.Properties()));
	public static final RegistryObject<Item> TRAINING_FIRE_DUMMY_SPAWN_EGG = REGISTRY.register("training_fire_dummy_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.TRAINING_FIRE_DUMMY, -65536, -26880, new Item.Properties()));
	public static final RegistryObject<Item> ARMORED_TRAINING_FIRE_DUMMY_SPAWN_EGG = REGISTRY.register("armored_training_fire_dummy_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.ARMORED_TRAINING_FIRE_DUMMY, -1114, -13242, new Item.Properties()));
	public static final RegistryObject<Item> TRAINING_ELECTRICAL_DUMMY_SPAWN_EGG = REGISTRY.register("training_electrical_dummy_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.TRAINING_ELECTRICAL_DUMMY, -5376, -16748289, new Item.Properties()));
	/**
	 * ROTTEN_BASE_STRUCTURE follows the same block() path as the other base structures.
	 */
	public static final RegistryObject<Item> ROTTEN_BASE_STRUCTURE = block(TfdModBlocks.ROTTEN_BASE_STRUCTURE);
	public static final RegistryObject<Item> RYUMSKY = REGISTRY.register("ryumsky", () -> new RyumskyItem());
	/**
	 * The electric spirit egg is the last spawn egg. It is built the same way as the others: an
	 * entity supplier, two colour ints and default properties.
	 */
	public static final RegistryObject<Item> ELECTRIC_SPIRIT_SPAWN_EGG = REGISTRY.register("electric_spirit_spawn_egg",
			() -> new ForgeSpawnEggItem(TfdModEntities.ELECTRIC_SPIRIT, -196649, -3670529, new Item.Properties()));
	public static final RegistryObject<Item> FROZEN_GRASS_SPYKES = block(TfdModBlocks.FROZEN_GRASS_SPYKES);
	/**
	 * Attack and range items such as this one are ordinary entries in the item register, built
	 * like any other item.
	 */
	public static final RegistryObject<Item> ICE_SPIRIT_ATTACK = REGISTRY.register("ice_spirit_attack", () -> new IceSpiritAttackItem());
	public static final RegistryObject<Item> PERMA_FROST_PORTAL_BLOCK = block(TfdModBlocks.PERMA_FROST_PORTAL_BLOCK);
	public static final RegistryObject<Item> PERMAFROST_BEAST_ATTACK = REGISTRY.register("permafrost_beast_attack", () -> new PermafrostBeastAttackItem());
	public static final RegistryObject<Item> ARKHALIS = REGISTRY.register("arkhalis", () -> new ArkhalisItem());
	public static final RegistryObject<Item> ICE_GOLEM_WILL = REGISTRY.register("ice_golem_will", () -> new IceGolemWillItem());
	public static final RegistryObject<Item> ICE_GOLEM_STRENGTH_ATTACK = REGISTRY.register("ice_golem_strength_attack", () -> new IceGolemStrengthAttackItem());
	/**
	 * FROZEN_FARMLAND is a plain block item.
	 */
	public static final RegistryObject<Item> FROZEN_FARMLAND = block(TfdModBlocks.FROZEN_FARMLAND);
	public static final RegistryObject<Item> FORGOTTEN_JAVELIN_PROJECTILE = REGISTRY.register("forgotten_javelin_projectile", () -> new ForgottenJavelinProjectileItem());
	public static final RegistryObject<Item> KRATAROK_PLANT = block(TfdModBlocks.KRATAROK_PLANT);
	/**
	 * PLACEHOLDER is a normal registered item with id tfd:placeholder.
	 */
	public static final RegistryObject<Item> PLACEHOLDER = REGISTRY.register("placeholder", () -> new PlaceholderItem());
	public static final RegistryObject<Item> SKYRIUM_PORTAL_BLOCK = block(TfdModBlocks.SKYRIUM_PORTAL_BLOCK);
	/**
	 * Each numbered cage block gets its own item. Together with AVARIEL_CAGE above, that makes
	 * eight separate cage item ids.
	 */
	public static final RegistryObject<Item> AVARIEL_CAGE_1 = block(TfdModBlocks.AVARIEL_CAGE_1);
	public static final RegistryObject<Item> AVARIEL_CAGE_2 = block(TfdModBlocks.AVARIEL_CAGE_2);
	public static final RegistryObject<Item> AVARIEL_CAGE_3 = block(TfdModBlocks.AVARIEL_CAGE_3);
	public static final RegistryObject<Item> AVARIEL_CAGE_4 = block(TfdModBlocks.AVARIEL_CAGE_4);
	public static final RegistryObject<Item> AVARIEL_CAGE_5 = block(TfdModBlocks.AVARIEL_CAGE_5);
	public static final RegistryObject<Item> AVARIEL_CAGE_6 = block(TfdModBlocks.AVARIEL_CAGE_6);
	public static final RegistryObject<Item> AVARIEL_CAGE_7 = block(TfdModBlocks.AVARIEL_CAGE_7);
	public static final RegistryObject<Item> LESSER_ICE_SPIRIT_ATTACK = REGISTRY.register("lesser_ice_spirit_attack", () -> new LesserIceSpiritAttackItem());
	public static final RegistryObject<Item> HIGH_ICE_SPIRIT_ATTACK = REGISTRY.register("high_ice_spirit_attack", () -> new HighIceSpiritAttackItem());
	/**
	 * Projectile items are registered as ordinary items under their own ids. How they are used is
	 * not decided in this class.
	 */
	public static final RegistryObject<Item> ICICLE_STAFF_PROJECTILE = REGISTRY.register("icicle_staff_projectile", () -> new IcicleStaffProjectileItem());
	public static final RegistryObject<Item> ICE_PHOENIX_ICICLE = REGISTRY.register("ice_phoenix_icicle", () -> new IcePhoenixIcicleItem());
	public static final RegistryObject<Item> HARPY_PROJECTILE = REGISTRY.register("harpy_projectile", () -> new HarpyProjectileItem());
	public static final RegistryObject<Item> SKYLITE_FEATHER_LAUNCHER_PROJECTILE = REGISTRY.register("skylite_feather_launcher_projectile", () -> new SkyliteFeatherLauncherProjectileItem());
	public static final RegistryObject<Item> METALLIC_SNOW_ARROW_PROJECTILE = REGISTRY.register("metallic_snow_arrow_projectile", () -> new MetallicSnowArrowProjectileItem());
	public static final RegistryObject<Item> TRUE_ICE_ARROW_PROJECTILE = REGISTRY.register("true_ice_arrow_projectile", () -> new TrueIceArrowProjectileItem());
	/**
	 * Each tutan crop stage is a separate block, so each stage also gets its own block item, tfd
	 * ids taken from blocks 0 to 3.
	 */
	public static final RegistryObject<Item> TUTAN_CROP_0 = block(TfdModBlocks.TUTAN_CROP_0);
	public static final RegistryObject<Item> TUTAN_CROP_1 = block(TfdModBlocks.TUTAN_CROP_1);
	public static final RegistryObject<Item> TUTAN_CROP_2 = block(TfdModBlocks.TUTAN_CROP_2);
	public static final RegistryObject<Item> TUTAN_CROP_3 = block(TfdModBlocks.TUTAN_CROP_3);
	public static final RegistryObject<Item> SKYLITE_ARROW_PROJECTILE = REGISTRY.register("skylite_arrow_projectile", () -> new SkyliteArrowProjectileItem());
	/**
	 * The constant, the id string and the class all use the spelling porojectile. An item's id is
	 * fixed by the string, so that string must stay as it is for existing references to keep
	 * working.
	 */
	public static final RegistryObject<Item> THUNDERITE_ARROW_POROJECTILE = REGISTRY.register("thunderite_arrow_porojectile", () -> new ThunderiteArrowPorojectileItem());
	public static final RegistryObject<Item> PERMAFROST_BEAST_ULTIMATE_RANGE = REGISTRY.register("permafrost_beast_ultimate_range", () -> new PermafrostBeastUltimateRangeItem());
	public static final RegistryObject<Item> ELECTRICAL_SPIRIT_BEAM = REGISTRY.register("electrical_spirit_beam", () -> new ElectricalSpiritBeamItem());
	public static final RegistryObject<Item> METALLIC_SNOW_BULLET = REGISTRY.register("metallic_snow_bullet", () -> new MetallicSnowBulletItem());
	public static final RegistryObject<Item> ICE_BEAM = REGISTRY.register("ice_beam", () -> new IceBeamItem());
	/**
	 * The last entry. New items can be added anywhere after REGISTRY, since only the declaration
	 * order relative to REGISTRY matters for static initialisation.
	 */
	public static final RegistryObject<Item> AVARIEL_ICICLE_PROJECTILE = REGISTRY.register("avariel_icicle_projectile", () -> new AvarielIcicleProjectileItem());

	/**
	 * Makes a single-cell block item for a block handle. block.getId() is read right away, which
	 * only needs the handle's name, not the block. That id is turned into the item's name through
	 * m_135815_. The Block itself is fetched inside the supplier because it exists only once the
	 * block registry has been filled, which happens before items are registered. Calling get() at
	 * this point instead would fail during class initialisation.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// Each call creates a new BlockItem with default properties. A BlockItem takes part in the
		// block-to-item mapping during registration, so the block's item form resolves to this
		// entry.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Does the same as block(), but wraps the Block in a DoubleHighBlockItem for blocks that span
	 * two cells. In this class it is used only for the four doors.
	 */
	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		// The name is derived from the block's id in the same way as in block(), so a door's item
		// and its block stay tied through that id.
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Forge picks the event by the parameter type FMLClientSetupEvent, not by the method name. The
	 * method must stay public static, because the class-level subscriber registers static methods
	 * only.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup events for different mods can run in parallel. enqueueWork defers the
		// lambda to the main thread after the parallel phase, so the registration calls inside it
		// are not made concurrently with other mods.
		event.enqueueWork(() -> {
			// Attaches to the mendalum bow a value provider keyed by tfd:mendalum_bow_pull. The
			// lambda ignores the stack, the level and the int argument, and passes only the entity
			// to the procedure. It casts the result to float, so a return of 0.75 becomes 0.75f.
			// MENDALUM_BOW.get() works here because registration has finished before client setup.
			ItemProperties.m_174570_(MENDALUM_BOW.get(), new ResourceLocation("tfd:mendalum_bow_pull"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) MendalumBowPropertyValueProviderProcedure.execute(entity));
			// Does the same for the skylite bow, under tfd:skylite_bow_pulling. This key ends in
			// _pulling while the mendalum key ends in _pull, so each key has to be matched exactly
			// wherever it is read.
			ItemProperties.m_174570_(SKYLITE_BOW.get(), new ResourceLocation("tfd:skylite_bow_pulling"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) SkyliteBowPropertyValueProviderProcedure.execute(entity));
			// Does the same for the ice phoenix bow, under tfd:ice_phoenix_bow_pulling. These
			// three bows are the only items given such a provider in this class.
			ItemProperties.m_174570_(ICE_PHOENIX_BOW.get(), new ResourceLocation("tfd:ice_phoenix_bow_pulling"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) IcePhoenixBowPropertyValueProviderProcedure.execute(entity));
		});
	}
}
