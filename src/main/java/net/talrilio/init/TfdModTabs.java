/*
 * Registers two creative-mode tabs under the "tfd" namespace through a deferred register, and adds
 * extra entries to two vanilla tabs. Each tab is built lazily. The register holds a supplier that
 * constructs the tab, and the tab holds a supplier for an ItemStack plus a contents callback. That
 * callback pushes entries from TfdModItems and TfdModBlocks into the output in display order. The
 * static event handler runs on the mod event bus while tab contents are built, and it adds entries
 * only to the two vanilla tabs it matches by key. Every registry object is read with get() inside
 * a lambda, so it is looked up only when that lambda runs, after registration.
 */
package net.talrilio.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TfdModTabs {
	/**
	 * Collects tab definitions for the "tfd" namespace, so the tab named "forgotten_dimensions"
	 * gets the id tfd:forgotten_dimensions. The tabs are only created once REGISTRY has been
	 * attached to the mod event bus; until then both RegistryObject fields below stay empty.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "tfd");
	/**
	 * The outer supplier runs only when the register creates the tab. The text component is built
	 * from the key "item_group.tfd.forgotten_dimensions", which is separate from the registry id,
	 * so renaming one does not rename the other. The ItemStack supplier calls
	 * ICE_PHOENIX_FEATHER.get() each time it is evaluated, which defers the item lookup until
	 * after item registration.
	 */
	public static final RegistryObject<CreativeModeTab> FORGOTTEN_DIMENSIONS = REGISTRY.register("forgotten_dimensions", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.tfd.forgotten_dimensions")).m_257737_(() -> new ItemStack(TfdModItems.ICE_PHOENIX_FEATHER.get())).m_257501_((parameters, tabData) -> {
		// Runs whenever this tab's contents are built, and entries appear in exactly the order of
		// these calls, so moving a line moves the item in the tab. Entries from TfdModItems are
		// passed as they are, while each TfdModBlocks entry first goes through m_5456_().
		// RegistryObject.get() fails if its object is not present, so every referenced entry must
		// be registered before the contents are built.
		tabData.m_246326_(TfdModItems.A_GUIDE_TO_DIMENSIONS.get());
		tabData.m_246326_(TfdModItems.PERMAFROST_GUIDE.get());
		// The two ground blocks open the block section, and the wood families follow.
		tabData.m_246326_(TfdModBlocks.FROZEN_GRASS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROZEN_DIRT.get().m_5456_());
		// The wood families share a sequence of sapling, log, wood, stripped forms, leaves,
		// planks, then shaped pieces. A new piece should go at the matching position within its
		// family so the tab stays grouped.
		tabData.m_246326_(TfdModBlocks.SNOWY_SAPLING.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_LOG.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_WOOD.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_LOG_STRIPPED.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_WOOD_STRIPPED.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_LEAVES.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_PLANKS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_FENCE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_FENCE_GATE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_TRAPDOOR.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SNOWY_DOOR.get().m_5456_());
		// The FROSLOG family lists its stairs ahead of its planks, so inserting a new FROSLOG
		// piece by analogy with the SNOWY lines needs a look at this local order.
		tabData.m_246326_(TfdModBlocks.FROSLOG_SAPLING.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROS_LOG.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROS_WOOD.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.STRIPPED_FROS_LOG.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.STRIPPED_FROS_WOOD.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROSLOG_LEAVES.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROSLOG_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROSLOG_PLANKS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROSLOG_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROSLOG_FENCE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROSLOG_FENCE_GATES.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROSLOG_TRAPDOOR.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.FROSLOG_DOOR.get().m_5456_());
		// MENDALUM and SKYM repeat the same thirteen-entry layout as SNOWY, from sapling to door.
		tabData.m_246326_(TfdModBlocks.MENDALUM_SAPLING.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_LOG.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_WOOD.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.STRIPPED_MENDALUM_LOG.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.STRIPPED_MENDALUM_WOOD.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_LEAVES.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_PLANKS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_FENCE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_FENCE_GATE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_TRAPDOOR.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MENDALUM_DOOR.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_SAPLING.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_LOG.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_WOOD.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.STRIPPED_SKYM_LOG.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.STRIPPED_SKYM_WOOD.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_LEAVES.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_PLANKS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_FENCE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_FENCE_GATE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_TRAPDOOR.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYM_DOOR.get().m_5456_());
		// The ROTTEN family ends at its fence gate and has no trapdoor or door entry, so the
		// Skyrium bricks follow directly after it.
		tabData.m_246326_(TfdModBlocks.ROTTEN_SAPLING.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ROTTEN_LOG.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ROTTEN_WOOD.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.STRIPPED_ROTTEN_LOG.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.STRIPPED_ROOTEN_WOOD.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ROTTEN_LEAVES.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ROTTEN_PLANKS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ROTTEN_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ROTTEN_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ROTTEN_FENCE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ROTTEN_FENCE_GATE.get().m_5456_());
		// Each Skyrium brick shape is followed immediately by its cracked form: bricks, stairs,
		// slab, then wall.
		tabData.m_246326_(TfdModBlocks.SKYRIUM_BRICKS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.CRACKED_SKYRIUM_BRICKS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYRIUM_STONE_BRICK_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.CRACKED_SKYRIUM_STONE_BRICK_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYRIUM_STONE_BRICK_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.CRACKED_SKYRIUM_STONE_BRICK_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYRIUM_STONE_BRICK_WALL.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.CRACKED_SKYRIUM_STONE_BRICK_WALL.get().m_5456_());
		// The compressed snow, ore and ice blocks are interleaved rather than grouped by material,
		// so a new ore block has no single obvious slot here.
		tabData.m_246326_(TfdModBlocks.COMPRESSED_SNOW.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.METALLIC_SNOW_ORE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ICYLLIUM_ORE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.COMPRESSED_ICE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.COMPRESSED_METALLIC_SNOW_ORE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.COMPRESSED_ICYLLIUM_ORE.get().m_5456_());
		// The Skyrium stone, cobblestone and the ores embedded in Skyrium stone sit together.
		tabData.m_246326_(TfdModBlocks.SKYRIUM_STONE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYRIUM_COBBLESTONE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYRIUM_COAL_ORE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYLITE_ORE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYRIUM_REDSTONE_ORE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYRIUM_GOLD_ORE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SKYRIUM_LAPIZ_LAZULI_ORE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ICYLLIUM_CRYSTAL_LIGHTER.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.METALLIC_SNOW_BLOCK.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.YELLOW_SKYLITE_BLOCK.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.BLUE_SKYLITE_BLOCK.get().m_5456_());
		// Storage, crystal and cluster blocks come between the ores and the TRUE_ICE building set.
		tabData.m_246326_(TfdModBlocks.MUSHRIOM.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ICYLLIUM_CRYSTAL.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ICYLLIUM_CLUSTER.get().m_5456_());
		// In the TRUE_ICE building set, each base block comes before its stairs and slab, and the
		// set ends with the pillar and the reinforced bricks.
		tabData.m_246326_(TfdModBlocks.TRUE_ICE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.TRUE_ICE_BRICKS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.TRUE_ICE_BRICKS_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.TRUE_ICE_BRICKS_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.TRUE_ICE_METAL_BLOCK.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.TRUE_ICE_METAL_BLOCK_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.TRUE_ICE_METAL_BLOCK_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.SMOOTH_TRUE_ICE_BRICK.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.TRUE_SMOOTH_ICE_STAIRS.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.TRUE_SMOOTH_ICE_SLAB.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.TRUE_ICE_PILAR.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.ICYLLIUM_REINFORCED_TRUE_ICE_BRICKS.get().m_5456_());
		// The four pedestals appear in the order VALOR, RESISTANCE, STREGTH, CORE. The ICE_GOLEM
		// spawn eggs near the end of the list use the same order.
		tabData.m_246326_(TfdModBlocks.FORGOTTEN_CLUSTER.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.VALOR_PEDESTAL.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.RESISTANCE_PEDESTAL.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.STREGTH_PEDESTAL.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.CORE_PEDESTAL.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.AVARIEL_CAGE.get().m_5456_());
		// The necklace slot and necklace blocks come before the teleporter, which closes the first
		// block run before the items begin.
		tabData.m_246326_(TfdModBlocks.PERMAFROST_CHAMPION_NECKLACE_SLOT.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.PERMAFROST_CHAMPION_NECKLACE.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.PERMAFROST_TELEPORTER.get().m_5456_());
		// The item section starts here. Tools are grouped by material, but the order of pickaxe,
		// axe, hoe and shovel differs between sets (SKYM puts the axe second, MENDALUM puts it
		// last).
		tabData.m_246326_(TfdModItems.FUR_INSCRIPTION.get());
		tabData.m_246326_(TfdModItems.BONE_KNIFE.get());
		tabData.m_246326_(TfdModItems.SKYM_PICKAXE.get());
		tabData.m_246326_(TfdModItems.SKYM_AXE.get());
		tabData.m_246326_(TfdModItems.SKYM_HOE.get());
		tabData.m_246326_(TfdModItems.SKYM_SHOVEL.get());
		tabData.m_246326_(TfdModItems.MENDALUM_PICKAXE.get());
		tabData.m_246326_(TfdModItems.MENDALUM_HOE.get());
		tabData.m_246326_(TfdModItems.MENDALUM_SHOVEL.get());
		tabData.m_246326_(TfdModItems.MENDALUM_AXE.get());
		tabData.m_246326_(TfdModItems.SNOWY_PICKAXE.get());
		tabData.m_246326_(TfdModItems.SNOWY_HOE.get());
		tabData.m_246326_(TfdModItems.SNOWY_SHOVEL.get());
		tabData.m_246326_(TfdModItems.SNOWY_AXE.get());
		tabData.m_246326_(TfdModItems.FROSLOG_PICKAXE.get());
		tabData.m_246326_(TfdModItems.FROSLOG_HOE.get());
		tabData.m_246326_(TfdModItems.FROSLOG_SHOVEL.get());
		tabData.m_246326_(TfdModItems.FROSLOG_AXE.get());
		tabData.m_246326_(TfdModItems.SKYRIUM_STONE_PICKAXE.get());
		tabData.m_246326_(TfdModItems.SKYRIUM_STONE_HOE.get());
		tabData.m_246326_(TfdModItems.SKYRIUM_STONE_SHOVEL.get());
		tabData.m_246326_(TfdModItems.SKYRIUM_STONE_AXE.get());
		// METALLIC_SNOW contributes only a pickaxe to this tool run, so the ICYLLIUM set follows
		// straight after it.
		tabData.m_246326_(TfdModItems.METALLIC_SNOW_PICKAXE.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_PICKAXE.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_HOE.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_SHOVEL.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_AXE.get());
		tabData.m_246326_(TfdModItems.SKYLITE_PICKAXE.get());
		tabData.m_246326_(TfdModItems.SKYLITE_HOE.get());
		tabData.m_246326_(TfdModItems.SKYLITE_SHOVEL.get());
		tabData.m_246326_(TfdModItems.SKYLITE_AXE.get());
		// The grappling hook is placed inside the tool run, between the SKYLITE and THUNDERITE
		// sets.
		tabData.m_246326_(TfdModItems.SKYLITE_GRAPPLING_HOOK.get());
		tabData.m_246326_(TfdModItems.THUNDERITE_PICKAXE.get());
		tabData.m_246326_(TfdModItems.THUNDERITE_AXE.get());
		tabData.m_246326_(TfdModItems.THUNDERITE_HOE.get());
		tabData.m_246326_(TfdModItems.THUNDERITE_SHOVEL.get());
		tabData.m_246326_(TfdModItems.TRUE_ICE_PICKAXE.get());
		tabData.m_246326_(TfdModItems.TRUE_ICE_AXE.get());
		tabData.m_246326_(TfdModItems.TRUE_ICE_HOE.get());
		tabData.m_246326_(TfdModItems.TRUE_ICE_SHOVEL.get());
		// Melee weapons follow the tools, running from the wooden swords to the named blades and
		// waraxes.
		tabData.m_246326_(TfdModItems.MENDALUM_SWORD.get());
		tabData.m_246326_(TfdModItems.SNOWY_SWORD.get());
		tabData.m_246326_(TfdModItems.SKYM_SWORD.get());
		tabData.m_246326_(TfdModItems.FROSLOG_SPEAR.get());
		tabData.m_246326_(TfdModItems.PIGMY_KNIFE.get());
		tabData.m_246326_(TfdModItems.SKYRIUM_STONE_SWORD.get());
		tabData.m_246326_(TfdModItems.REDSTONE_POWERED_COPPER_SWORD.get());
		tabData.m_246326_(TfdModItems.PERMAFROST_AMALGAMATED_BLADE.get());
		tabData.m_246326_(TfdModItems.TECHNO_SWORD.get());
		tabData.m_246326_(TfdModItems.BLAZING_SWORD.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_SWORD.get());
		tabData.m_246326_(TfdModItems.SKYLITE_CUTLASS.get());
		tabData.m_246326_(TfdModItems.FORGOTTEN_BLADE.get());
		tabData.m_246326_(TfdModItems.SPECTRALISM_BLADE.get());
		tabData.m_246326_(TfdModItems.TRUE_ICE_SWORD.get());
		tabData.m_246326_(TfdModItems.REINFORCED_METALLIC_SNOW_SWORD.get());
		tabData.m_246326_(TfdModItems.SKYLITE_SCYTHE.get());
		tabData.m_246326_(TfdModItems.THUNDERITE_WARAXE.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_WARAXE.get());
		tabData.m_246326_(TfdModItems.SKYLITE_WARAXE.get());
		tabData.m_246326_(TfdModItems.FORGOTTEN_WARAXE.get());
		tabData.m_246326_(TfdModItems.PIGMY_GOD_SLAYER_LONGSWORD.get());
		tabData.m_246326_(TfdModItems.BALDR_RAPIER.get());
		tabData.m_246326_(TfdModItems.PERMAFROST_CLAWS.get());
		tabData.m_246326_(TfdModItems.ARKHALIS_BLADE.get());
		// Ammunition and ranged or casting items start here, with arrows and the dart ahead of
		// their launchers.
		tabData.m_246326_(TfdModItems.METALLIC_SNOW_ARROW.get());
		tabData.m_246326_(TfdModItems.TRUE_ICE_ARROW.get());
		tabData.m_246326_(TfdModItems.SKYLITE_ARROW.get());
		tabData.m_246326_(TfdModItems.THUNDERITE_ARROW.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_DART.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_BLOWGUN.get());
		tabData.m_246326_(TfdModItems.SKYLITE_FEATHER_LAUNCHER.get());
		tabData.m_246326_(TfdModItems.BLAZE_STAFF.get());
		tabData.m_246326_(TfdModItems.FORGOTTEN_JAVELIN.get());
		tabData.m_246326_(TfdModItems.BLAZE_ROD_REPEATER.get());
		tabData.m_246326_(TfdModItems.MAGMA_BOMB.get());
		tabData.m_246326_(TfdModItems.ICICLE_STAFF.get());
		tabData.m_246326_(TfdModItems.MENDALUM_BOW.get());
		tabData.m_246326_(TfdModItems.SKYLITE_BOW.get());
		tabData.m_246326_(TfdModItems.ICE_PHOENIX_BOW.get());
		tabData.m_246326_(TfdModItems.ICE_RAY_CAST.get());
		tabData.m_246326_(TfdModItems.CORE_STAFF.get());
		tabData.m_246326_(TfdModItems.BIRTHLING_STAFF.get());
		// LIGHTNING_BOLT and BLAZE_ROD_BOLT close the ranged group; they sit after the staffs
		// rather than beside the arrows above.
		tabData.m_246326_(TfdModItems.LIGHTNING_BOLT.get());
		tabData.m_246326_(TfdModItems.BLAZE_ROD_BOLT.get());
		// Armour follows as seven sets of four, each in helmet, chestplate, leggings, boots order.
		// A new set should keep that order to line up with the others.
		tabData.m_246326_(TfdModItems.PADDED_LEATHER_HELMET.get());
		tabData.m_246326_(TfdModItems.PADDED_LEATHER_CHESTPLATE.get());
		tabData.m_246326_(TfdModItems.PADDED_LEATHER_LEGGINGS.get());
		tabData.m_246326_(TfdModItems.PADDED_LEATHER_BOOTS.get());
		tabData.m_246326_(TfdModItems.METAL_SNOW_HELMET.get());
		tabData.m_246326_(TfdModItems.METAL_SNOW_CHESTPLATE.get());
		tabData.m_246326_(TfdModItems.METAL_SNOW_LEGGINGS.get());
		tabData.m_246326_(TfdModItems.METAL_SNOW_BOOTS.get());
		tabData.m_246326_(TfdModItems.TRUE_ICYLLIUM_ARMOR_HELMET.get());
		tabData.m_246326_(TfdModItems.TRUE_ICYLLIUM_ARMOR_CHESTPLATE.get());
		tabData.m_246326_(TfdModItems.TRUE_ICYLLIUM_ARMOR_LEGGINGS.get());
		tabData.m_246326_(TfdModItems.TRUE_ICYLLIUM_ARMOR_BOOTS.get());
		tabData.m_246326_(TfdModItems.ICE_VESSEL_HELMET.get());
		tabData.m_246326_(TfdModItems.ICE_VESSEL_CHESTPLATE.get());
		tabData.m_246326_(TfdModItems.ICE_VESSEL_LEGGINGS.get());
		tabData.m_246326_(TfdModItems.ICE_VESSEL_BOOTS.get());
		tabData.m_246326_(TfdModItems.REDSTONE_POWERED_COPPER_HELMET.get());
		tabData.m_246326_(TfdModItems.REDSTONE_POWERED_COPPER_CHESTPLATE.get());
		tabData.m_246326_(TfdModItems.REDSTONE_POWERED_COPPER_LEGGINGS.get());
		tabData.m_246326_(TfdModItems.REDSTONE_POWERED_COPPER_BOOTS.get());
		tabData.m_246326_(TfdModItems.LIGHT_SKYLITE_HELMET.get());
		tabData.m_246326_(TfdModItems.LIGHT_SKYLITE_CHESTPLATE.get());
		tabData.m_246326_(TfdModItems.LIGHT_SKYLITE_LEGGINGS.get());
		tabData.m_246326_(TfdModItems.LIGHT_SKYLITE_BOOTS.get());
		tabData.m_246326_(TfdModItems.HEAVY_SKYLITE_ARMOR_HELMET.get());
		tabData.m_246326_(TfdModItems.HEAVY_SKYLITE_ARMOR_CHESTPLATE.get());
		tabData.m_246326_(TfdModItems.HEAVY_SKYLITE_ARMOR_LEGGINGS.get());
		tabData.m_246326_(TfdModItems.HEAVY_SKYLITE_ARMOR_BOOTS.get());
		// Necklaces, rings and bracelets come after the armour, and the crafting materials start
		// at SKYM_STICK.
		tabData.m_246326_(TfdModItems.ICYLLIUM_NECKLACE.get());
		tabData.m_246326_(TfdModItems.BLIZZARD_NECKLACE.get());
		tabData.m_246326_(TfdModItems.AVARIEL_NECKLACE.get());
		tabData.m_246326_(TfdModItems.ICE_EATER_RING.get());
		tabData.m_246326_(TfdModItems.ICE_BLOOD_RING.get());
		tabData.m_246326_(TfdModItems.HEAT_BRACELET.get());
		tabData.m_246326_(TfdModItems.COMBUSTION_BRACELET.get());
		tabData.m_246326_(TfdModItems.SACRED_IRON_BRACELET.get());
		tabData.m_246326_(TfdModItems.SACRED_GOLD_BRACELET.get());
		tabData.m_246326_(TfdModItems.SACRED_DIAMOND_BRACELET.get());
		// The four wood sticks are followed by the animal drops and then the ore materials.
		tabData.m_246326_(TfdModItems.SKYM_STICK.get());
		tabData.m_246326_(TfdModItems.SNOWY_STICK.get());
		tabData.m_246326_(TfdModItems.MENDALUM_STICK.get());
		tabData.m_246326_(TfdModItems.FROSLOG_STICK.get());
		tabData.m_246326_(TfdModItems.BONE_NEEDLE.get());
		tabData.m_246326_(TfdModItems.SNOWINCHO_FUR.get());
		tabData.m_246326_(TfdModItems.SKYLITE_STICK.get());
		tabData.m_246326_(TfdModItems.TUNDRA_WOLF_FANG.get());
		tabData.m_246326_(TfdModItems.HARPY_FEATHER.get());
		// Each METALLIC_SNOW material runs from its base form through the raw form to the ingot.
		tabData.m_246326_(TfdModItems.METALLIC_SNOW.get());
		tabData.m_246326_(TfdModItems.RAW_METALLIC_SNOW.get());
		tabData.m_246326_(TfdModItems.METALLIC_SNOW_INGOT.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM.get());
		tabData.m_246326_(TfdModItems.TRUE_ICE_FRAGMENT.get());
		tabData.m_246326_(TfdModItems.TRUE_ICE_SHARD.get());
		// These three block entries sit among items so that the spike blocks show beside the
		// TRUE_ICE fragment and shard. A block can be placed anywhere in the sequence as long as
		// it goes through m_5456_().
		tabData.m_246326_(TfdModBlocks.SMALL_TRUE_ICE_SPYKES.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.MEDIUM_TRUE_ICE_SPYKES.get().m_5456_());
		tabData.m_246326_(TfdModBlocks.BIG_TRUE_ICE_SPYKES.get().m_5456_());
		tabData.m_246326_(TfdModItems.PERMAFROST_BEAST_ESSENCE.get());
		tabData.m_246326_(TfdModItems.TRUE_ICYLLIUM.get());
		tabData.m_246326_(TfdModItems.AVARIEL_TRUE_ICE_PLATE_SCRAP.get());
		tabData.m_246326_(TfdModItems.AVARIEL_TRUE_ICE_PLATE.get());
		// FORGOTTEN_SHARD is another block placed inside an item group; GOLEM_CHASIS and
		// MENDALUM_SPROUT further down follow the same pattern.
		tabData.m_246326_(TfdModBlocks.FORGOTTEN_SHARD.get().m_5456_());
		tabData.m_246326_(TfdModItems.LESSER_REDSTONE_NUCLEUS.get());
		tabData.m_246326_(TfdModItems.REDSTONE_NUCLEUS.get());
		tabData.m_246326_(TfdModItems.GREATER_REDSTONE_NUCLEUS.get());
		tabData.m_246326_(TfdModItems.VEX_ECTOPLASM.get());
		tabData.m_246326_(TfdModItems.RAW_SKYLITE.get());
		tabData.m_246326_(TfdModItems.SKYLITE_GEMSTONE.get());
		tabData.m_246326_(TfdModItems.SKYLITE_INGOT.get());
		tabData.m_246326_(TfdModItems.RAW_THUNDERITE.get());
		tabData.m_246326_(TfdModItems.THUNDERITE_INGOT.get());
		// The four golem essences are listed as CORE, WILL, STRENGTH, RESISTANCE, which is not the
		// order of the pedestals above.
		tabData.m_246326_(TfdModItems.ICE_GOLEM_ESSENCE_CORE.get());
		tabData.m_246326_(TfdModItems.ICE_GOLEM_ESSENCE_WILL.get());
		tabData.m_246326_(TfdModItems.ICE_GOLEM_ESSENCE_STRENGTH.get());
		tabData.m_246326_(TfdModItems.ICE_GOLEM_ESSENCE_RESISTANCE.get());
		tabData.m_246326_(TfdModBlocks.GOLEM_CHASIS.get().m_5456_());
		tabData.m_246326_(TfdModItems.ICE_LOCK.get());
		tabData.m_246326_(TfdModItems.PIGMY_WAR_HORN.get());
		tabData.m_246326_(TfdModItems.FROZEN_MEAT.get());
		tabData.m_246326_(TfdModItems.ICE_GOLEM_ESSENCE.get());
		tabData.m_246326_(TfdModItems.ICE_LORD_KEY.get());
		tabData.m_246326_(TfdModItems.DEFENCE_GOOGLES.get());
		tabData.m_246326_(TfdModItems.ICE_HEART.get());
		// ICE_PHOENIX_FEATHER is both an entry here and the item in the ItemStack supplier above,
		// so removing it from TfdModItems affects both places.
		tabData.m_246326_(TfdModItems.ICE_PHOENIX_FEATHER.get());
		// The food entries start here: each fruit is followed by its ICYLLIUM and enchanted forms,
		// then the salads.
		tabData.m_246326_(TfdModItems.KRATAROK.get());
		tabData.m_246326_(TfdModItems.TUTAN.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_TUTAN.get());
		tabData.m_246326_(TfdModItems.ENCHANTED_ICYLLIUM_TUTAN.get());
		tabData.m_246326_(TfdModItems.FROZEN_PEACH.get());
		tabData.m_246326_(TfdModItems.ICYLLIUM_PEACH.get());
		tabData.m_246326_(TfdModItems.ENCHANTED_ICYLLIUM_PEACH.get());
		tabData.m_246326_(TfdModItems.MENDALUM.get());
		tabData.m_246326_(TfdModItems.FROSFRUIT.get());
		tabData.m_246326_(TfdModItems.FROZEN_PEACH_SALAD.get());
		tabData.m_246326_(TfdModItems.MENDALUM_SALAD.get());
		tabData.m_246326_(TfdModItems.FROSFRUIT_SALAD.get());
		tabData.m_246326_(TfdModItems.PERMAFROST_SALAD.get());
		tabData.m_246326_(TfdModItems.FROZEN_TUTAN_SALAD.get());
		// Every raw meat or cap is followed directly by its cooked form, so new pairs should keep
		// raw before cooked.
		tabData.m_246326_(TfdModItems.RAW_SNOWINCHO.get());
		tabData.m_246326_(TfdModItems.COOKED_SNOWINCHO.get());
		tabData.m_246326_(TfdModItems.RAW_SNOWY_WOLF.get());
		tabData.m_246326_(TfdModItems.COOKED_SNOWY_WOLF.get());
		tabData.m_246326_(TfdModItems.RAW_HARPY.get());
		tabData.m_246326_(TfdModItems.COOKED_HARPY.get());
		tabData.m_246326_(TfdModBlocks.MENDALUM_SPROUT.get().m_5456_());
		tabData.m_246326_(TfdModItems.MUSH_CAP.get());
		tabData.m_246326_(TfdModItems.COOKED_MUSH_CAP.get());
		tabData.m_246326_(TfdModItems.MUSHRIAM_CAP.get());
		tabData.m_246326_(TfdModItems.COOKED_MUSHRIAM_CAP.get());
		// The music disks follow the food, and STRUCTURE_FIXER sits alone between them and the
		// spawn eggs.
		tabData.m_246326_(TfdModItems.FORGOTTEN_SPEAKERS.get());
		tabData.m_246326_(TfdModItems.PIGMY_GOD_SLAYER_DISK.get());
		tabData.m_246326_(TfdModItems.PERMAFROST_BEAST_DISK.get());
		tabData.m_246326_(TfdModItems.ICE_GOLEM_DISK.get());
		tabData.m_246326_(TfdModItems.ICE_CHAMPION_DISK.get());
		tabData.m_246326_(TfdModItems.AVARIEL_DISK.get());
		tabData.m_246326_(TfdModItems.ICE_PHOENIX_MUSIC_DISK.get());
		tabData.m_246326_(TfdModItems.STRUCTURE_FIXER.get());
		// Spawn eggs run to the end of the callback. Counting one call per line from the first
		// guide down to here, the main tab holds 341 entries.
		tabData.m_246326_(TfdModItems.SNOWINCHO_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.MUSHRIAM_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.PHYSICAL_SPIRIT_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.PIGMY_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.DART_THROWER_PIGMY_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.TUNDRA_WOLF_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.YETI_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.ICE_GHOUL_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.ICE_GUARDIAN_GHOUL_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.HARPY_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.LESSER_ICE_SPIRIT_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.ICE_SPIRIT_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.HIGH_ICE_SPIRIT_SPAWN_EGG.get());
		// The golem eggs use the VALOR, RESISTANCE, STREGTH, CORE order of the pedestals.
		tabData.m_246326_(TfdModItems.ICE_GOLEM_VALOR_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.ICE_GOLEM_RESISTANCE_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.ICE_GOLEM_STREGTH_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.ICE_GOLEM_CORE_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.PIGMY_GOD_SLAYER_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.PERMAFROST_BEAST_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.ICE_GOLEM_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.PERMAFROST_BEAST_BIRTHLING_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.PERMAFROST_CHAMPION_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.ICE_PHOENIX_SPAWN_EGG.get());
		tabData.m_246326_(TfdModItems.PERMAFROST_BEASTLING_SPAWN_EGG.get());
	}).m_257652_());
	/**
	 * The second tab is built the same way and gets the id tfd:forgotten_dimensions_debug. Its
	 * list is independent of the main tab, so adding an entry here does not show it there.
	 */
	public static final RegistryObject<CreativeModeTab> FORGOTTEN_DIMENSIONS_DEBUG = REGISTRY.register("forgotten_dimensions_debug",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.tfd.forgotten_dimensions_debug")).m_257737_(() -> new ItemStack(TfdModItems.SNOWING_CHARM.get())).m_257501_((parameters, tabData) -> {
				// Base-structure blocks lead this list, although ROTTEN_BASE_STRUCTURE appears
				// near the end rather than beside them.
				tabData.m_246326_(TfdModBlocks.SKYM_BASE_STRUCTURE.get().m_5456_());
				tabData.m_246326_(TfdModBlocks.SNOWY_BASE_STRUCTURE.get().m_5456_());
				tabData.m_246326_(TfdModBlocks.MENDALUM_BASE_STRUCTURE.get().m_5456_());
				tabData.m_246326_(TfdModBlocks.FROSLOG_BASE_STRUCTURE.get().m_5456_());
				tabData.m_246326_(TfdModItems.ELEMENTAL_ASPECT.get());
				tabData.m_246326_(TfdModItems.VOID_BLADE.get());
				tabData.m_246326_(TfdModBlocks.ICYLLIUM_PORTAL_BRICKS.get().m_5456_());
				tabData.m_246326_(TfdModItems.PERMA_FROST.get());
				tabData.m_246326_(TfdModBlocks.SKYLITE_PORTAL_BLOCK.get().m_5456_());
				tabData.m_246326_(TfdModItems.SNOWING_CHARM.get());
				tabData.m_246326_(TfdModItems.HEAT_ITEM.get());
				tabData.m_246326_(TfdModItems.FREEZE_ITEM.get());
				tabData.m_246326_(TfdModItems.PERMA_FROST_PORTABLE_PORTAL.get());
				// The training dummy eggs alternate a plain and an ARMORED variant for each
				// element, and the electrical dummy has no armored entry.
				tabData.m_246326_(TfdModItems.TRAINING_DUMMY_SPAWN_EGG.get());
				tabData.m_246326_(TfdModItems.ARMORED_TRAINING_DUMMY_SPAWN_EGG.get());
				tabData.m_246326_(TfdModItems.TRAINING_ICE_DUMMY_SPAWN_EGG.get());
				tabData.m_246326_(TfdModItems.ARMORED_TRAINING_ICE_DUMMY_SPAWN_EGG.get());
				tabData.m_246326_(TfdModItems.TRAINING_FIRE_DUMMY_SPAWN_EGG.get());
				tabData.m_246326_(TfdModItems.ARMORED_TRAINING_FIRE_DUMMY_SPAWN_EGG.get());
				tabData.m_246326_(TfdModItems.TRAINING_ELECTRICAL_DUMMY_SPAWN_EGG.get());
				tabData.m_246326_(TfdModBlocks.ROTTEN_BASE_STRUCTURE.get().m_5456_());
				tabData.m_246326_(TfdModItems.RYUMSKY.get());
			}).m_257652_());

	/**
	 * Called for each creative tab whose contents are being built. The key checks are what limit
	 * the additions to two vanilla tabs; the parameter is the event, although it is named tabData.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with ==, which relies on reference equality of the key objects. The
		// two if blocks are independent checks, not an else chain.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			// ELECTRIC_SPIRIT_SPAWN_EGG is added only here and appears in neither of the mod's own
			// tabs, so it shows up only in the vanilla tab matched above.
			tabData.m_246326_(TfdModItems.ELECTRIC_SPIRIT_SPAWN_EGG.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// FROZEN_GRASS_SPYKES is a block, so it goes through m_5456_() like the block entries
			// in the mod's tabs, and it too appears in no other tab in this class.
			tabData.m_246326_(TfdModBlocks.FROZEN_GRASS_SPYKES.get().m_5456_());
		}
	}
}
