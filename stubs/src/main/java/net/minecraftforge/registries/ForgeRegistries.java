// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * These registries start empty and are filled only by the mod, unlike Forge's, which hold vanilla
 * entries; an unknown sound key yields a value made by SoundEvent::m_262824_ rather than null.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.create("block", null);
	public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.create("item", null);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.create("mob_effect", null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.create("sound_event", SoundEvent::m_262824_);
	public static final IForgeRegistry<Potion> POTIONS = ForgeRegistry.create("potion", null);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = ForgeRegistry.create("enchantment", null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.create("entity_type", null);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.create("block_entity_type", null);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = ForgeRegistry.create("particle_type", null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = ForgeRegistry.create("menu", null);
	public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = ForgeRegistry.create("painting_variant", null);
	public static final IForgeRegistry<Feature<?>> FEATURES = ForgeRegistry.create("worldgen/feature", null);
}
