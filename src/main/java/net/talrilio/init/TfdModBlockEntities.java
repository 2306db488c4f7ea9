/*
 * Declares the mod's block entity types under the "tfd" namespace through a Forge
 * DeferredRegister. Each entry ties a block from TfdModBlocks to a block entity constructor. The
 * private register helper wraps both in a supplier, so nothing is built until REGISTRY fires its
 * registration event.
 */
package net.talrilio.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.talrilio.block.entity.FroslogSaplingBlockEntity;
import net.talrilio.block.entity.MendalumSaplingBlockEntity;
import net.talrilio.block.entity.PermafrostChampionNecklaceBlockEntity;
import net.talrilio.block.entity.RottenLeavesBlockEntity;
import net.talrilio.block.entity.RottenSaplingBlockEntity;
import net.talrilio.block.entity.SkymLeavesBlockEntity;
import net.talrilio.block.entity.SkymSaplingBlockEntity;
import net.talrilio.block.entity.SnowySaplingBlockEntity;

public class TfdModBlockEntities {
	/**
	 * Entries are only created after REGISTRY is attached to the mod event bus; reading any
	 * RegistryObject here before registration has run fails.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "tfd");
	public static final RegistryObject<BlockEntityType<?>> SNOWY_SAPLING = register("snowy_sapling", TfdModBlocks.SNOWY_SAPLING, SnowySaplingBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FROSLOG_SAPLING = register("froslog_sapling", TfdModBlocks.FROSLOG_SAPLING, FroslogSaplingBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MENDALUM_SAPLING = register("mendalum_sapling", TfdModBlocks.MENDALUM_SAPLING, MendalumSaplingBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SKYM_SAPLING = register("skym_sapling", TfdModBlocks.SKYM_SAPLING, SkymSaplingBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SKYM_LEAVES = register("skym_leaves", TfdModBlocks.SKYM_LEAVES, SkymLeavesBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ROTTEN_SAPLING = register("rotten_sapling", TfdModBlocks.ROTTEN_SAPLING, RottenSaplingBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ROTTEN_LEAVES = register("rotten_leaves", TfdModBlocks.ROTTEN_LEAVES, RottenLeavesBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PERMAFROST_CHAMPION_NECKLACE = register("permafrost_champion_necklace", TfdModBlocks.PERMAFROST_CHAMPION_NECKLACE,
			PermafrostChampionNecklaceBlockEntity::new);

	/**
	 * Shared by all eight fields. The block is passed as a RegistryObject, and the type is only
	 * valid for that one block.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() runs inside the lambda, so the block is resolved at registration time rather
		// than when this class loads. The builder result is passed null through m_58966_.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
