/*
 * Loads the mod and checks what loading produced. Every DeferredRegister class under
 * net.talrilio.init must have entries that match the live registry. Creative tabs must hold only
 * mod items, plus one addition each to two vanilla tabs. Every entity type and particle type needs
 * a client renderer or provider that can actually be built and run. Model layers are then removed
 * one at a time to see which renderers or armour models need each one. Last, the snowing particle
 * is checked under blocks at different heights in a client level.
 */
package net.talrilio.init;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import net.talrilio.TestWorld;
import org.junit.jupiter.api.Test;

/** The mod loaded from TfdMod: its registers, its creative tabs and its client registrations. */
class LoadingTest {
	/**
	 * Fails if the register is empty. Then each entry's object must be the very instance the Forge
	 * registry holds under its id, which shows the entry was registered and not just created.
	 */
	private static <T> void filled(DeferredRegister<T> register, String name) {
		ForgeRegistry<T> registry = ForgeRegistry.of(register.getRegistryKey(), null);
		assertFalse(register.getEntries().isEmpty(), name);
		for (RegistryObject<T> o : register.getEntries())
			assertSame(o.get(), registry.getValue(o.getId()), o.getId().toString());
	}

	@Test
	void everyRegisterOfTheModIsFilledAtLoad() throws ReflectiveOperationException {
		StandInLoader.load();
		// Each register class is found by name, TfdMod plus the suffix, and its static REGISTRY
		// field is read by reflection; a missing class or field throws and fails the test.
		for (String n : "Sounds Blocks BlockEntities Items Entities Enchantments Tabs Features Paintings MobEffects Potions ParticleTypes Menus".split(" "))
			filled((DeferredRegister<?>) Class.forName("net.talrilio.init.TfdMod" + n).getField("REGISTRY").get(null), n);
	}

	@Test
	void modTabsListTheirItemsAndTwoVanillaTabsGetTheModsAdditions() {
		Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = StandInLoader.tabContents();
		List<ItemStack> main = tabs.get(TfdModTabs.FORGOTTEN_DIMENSIONS.getKey());
		assertEquals(TfdModItems.A_GUIDE_TO_DIMENSIONS.get(), main.get(0).m_41720_());
		assertEquals(TfdModItems.PERMAFROST_GUIDE.get(), main.get(1).m_41720_());
		assertEquals(TfdModBlocks.FROZEN_GRASS.get().m_5456_(), main.get(2).m_41720_());
		// Every mod tab must list something, and each listed stack's item must be an entry of the
		// mod's item register.
		for (RegistryObject<CreativeModeTab> tab : TfdModTabs.REGISTRY.getEntries()) {
			List<ItemStack> listed = tabs.get(tab.getKey());
			assertFalse(listed.isEmpty(), tab.getId().toString());
			// every entry, blocks through their item too, is one of the mod's items
			for (ItemStack s : listed)
				assertTrue(TfdModItems.REGISTRY.getEntries().stream().anyMatch(o -> o.get() == s.m_41720_()), tab.getId() + ": " + s.m_41720_());
		}
		// The two named vanilla tabs each gain exactly one mod item. Summed over every other tab
		// outside the tfd namespace, the count of mod items must be 0.
		assertEquals(List.of(TfdModItems.ELECTRIC_SPIRIT_SPAWN_EGG.get()), added(tabs, CreativeModeTabs.f_256731_));
		assertEquals(List.of(TfdModBlocks.FROZEN_GRASS_SPYKES.get().m_5456_()), added(tabs, CreativeModeTabs.f_256776_));
		long others = tabs.entrySet().stream().filter(e -> e.getKey() != CreativeModeTabs.f_256731_ && e.getKey() != CreativeModeTabs.f_256776_ && !e.getKey().m_135782_().m_135827_().equals("tfd"))
				.mapToLong(e -> added(tabs, e.getKey()).size()).sum();
		assertEquals(0, others);
	}

	/**
	 * Keeps, in tab order and with repeats, the items of a tab that belong to the mod's item
	 * register, dropping any Items.f_41852_ entries.
	 */
	private static List<Object> added(Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs, ResourceKey<CreativeModeTab> key) {
		return tabs.get(key).stream().map(ItemStack::m_41720_).filter(i -> i != Items.f_41852_ && TfdModItems.REGISTRY.getEntries().stream().anyMatch(o -> o.get() == i))
				.collect(Collectors.toList());
	}

	@Test
	void everyEntityTypeHasItsAttributesAndARendererBuiltFromRegisteredLayersAndEveryParticleTypeAProvider() {
		// One renderer context is built from every registered layer definition and reused for all
		// entity types.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers());
		ServerLevel level = TestWorld.level();
		for (RegistryObject<EntityType<?>> o : TfdModEntities.REGISTRY.getEntries()) {
			@SuppressWarnings("unchecked")
			EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) StandInLoader.renderers().getEntityRenderers().get(o.get());
			assertNotNull(provider, o.getId().toString());
			EntityRenderer<Entity> renderer = provider.m_174009_(context);
			Entity entity = o.get().m_20615_(level);
			// Each type creates an entity in the server level and renders it once into an empty
			// anonymous VertexConsumer, so only exceptions thrown while drawing can fail here.
			renderer.m_7392_(entity, 0, 1, new PoseStack(), type -> new VertexConsumer() {
			}, 15728880);
			// a living type also has its attributes from the attribute event
			assertEquals(entity instanceof LivingEntity, DefaultAttributes.m_22301_(o.get()), o.getId().toString());
			// A thrown-item renderer's entity must supply a non-empty item; any other renderer
			// must return a location in the tfd namespace.
			if (renderer instanceof ThrownItemRenderer)
				assertFalse(((ItemSupplier) entity).m_7846_().m_41619_(), o.getId().toString());
			else
				assertEquals("tfd", renderer.m_5478_(entity).m_135827_(), o.getId().toString());
		}
		// Each particle type's sprite registration must build a provider from an empty sprite set,
		// and that provider must create a non-null particle at y 64 in the client's level.
		Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> providers = StandInLoader.particleProviders().getSpriteSets();
		for (RegistryObject<ParticleType<?>> o : TfdModParticleTypes.REGISTRY.getEntries()) {
			@SuppressWarnings("unchecked")
			ParticleEngine.SpriteParticleRegistration<SimpleParticleType> provider = (ParticleEngine.SpriteParticleRegistration<SimpleParticleType>) providers.get(o.get());
			assertNotNull(provider, o.getId().toString());
			assertNotNull(provider.m_107419_(new SpriteSet() {
			}).m_6966_((SimpleParticleType) o.get(), Minecraft.m_91087_().f_91073_, 0, 64, 0, 0, 0, 0), o.getId().toString());
		}
	}

	private static Map<ModelLayerLocation, LayerDefinition> layers() {
		// Resolves each layer-definition supplier once into a plain map keyed by layer location.
		return StandInLoader.layerDefinitions().getLayerDefinitions().entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().get()));
	}

	/**
	 * Only IllegalArgumentException counts as a failed bake; any other exception escapes and fails
	 * the test.
	 */
	private static boolean fails(Runnable bake) {
		try {
			bake.run();
			return false;
		} catch (IllegalArgumentException e) {
			return true;
		}
	}

	@Test
	void everyRegisteredLayerButTheUnpairedIsBakedByARendererOrAnArmourPiece() {
		// no entity or item is named for the first five; the last four name mobs drawn by their GeckoLib model
		Set<String> unpaired = Set.of("tfd:modelfeatherofhope#main", "tfd:modelsolar_ring#main", "tfd:modelexample#main", "tfd:modelbase_projectile#main", "tfd:modeltfd_projectile#main",
				"tfd:modelicegolem#main", "tfd:modelicespirit#main", "tfd:modelmushriam#main", "tfd:modelmushriam_sit#main");
		Map<ModelLayerLocation, LayerDefinition> layers = layers();
		ServerPlayer player = TestWorld.player(TestWorld.level());
		try {
			// For each layer, the model roots and renderer context are rebuilt without it. If any
			// entity renderer or mod armour model then fails to bake, that layer counts as used.
			// Layers in the unpaired set must cause no failure, and all others at least one.
			for (ModelLayerLocation location : layers.keySet()) {
				Map<ModelLayerLocation, LayerDefinition> without = new HashMap<>(layers);
				without.remove(location);
				Minecraft.m_91087_().m_167973_().setRoots(without);
				EntityRendererProvider.Context context = new EntityRendererProvider.Context(without);
				boolean baked = false;
				for (EntityRendererProvider<?> provider : StandInLoader.renderers().getEntityRenderers().values())
					baked |= fails(() -> provider.m_174009_(context));
				for (RegistryObject<Item> o : TfdModItems.REGISTRY.getEntries())
					if (o.get() instanceof ArmorItem armour)
						baked |= fails(() -> IClientItemExtensions.of(armour).getHumanoidArmorModel(player, new ItemStack(armour), armour.m_40402_(), null));
				assertEquals(!unpaired.contains(location.toString()), baked, location.toString());
			}
		} finally {
			// The full layer set is put back in finally, so the model roots are whole again even
			// if an assertion fails partway through the loop.
			Minecraft.m_91087_().m_167973_().setRoots(layers);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void snowingParticleExpiresUnderABlockUpToNineAbove() {
		// The client level is built on the registry access of the loader's server level.
		ClientLevel level = new ClientLevel(Level.f_46428_, StandInLoader.level().m_9598_());
		ParticleProvider<SimpleParticleType> provider = ((ParticleEngine.SpriteParticleRegistration<SimpleParticleType>) StandInLoader.particleProviders().getSpriteSets()
				.get(TfdModParticleTypes.SNOWING.get())).m_107419_(new SpriteSet() {
				});
		// Both particles start at y 0: one has frozen dirt nine blocks above, the other ten above
		// at x 5.
		level.m_7731_(new BlockPos(0, 9, 0), TfdModBlocks.FROZEN_DIRT.get().m_49966_(), 3);
		level.m_7731_(new BlockPos(5, 10, 0), TfdModBlocks.FROZEN_DIRT.get().m_49966_(), 3);
		Particle under = provider.m_6966_(TfdModParticleTypes.SNOWING.get(), level, 0.5, 0, 0.5, 0, 0, 0);
		Particle clear = provider.m_6966_(TfdModParticleTypes.SNOWING.get(), level, 5.5, 0, 0.5, 0, 0, 0);
		under.m_5989_();
		clear.m_5989_();
		// After one tick the particle nine below the block has expired while the one ten below is
		// still alive, so nine is the largest gap that counts.
		assertFalse(under.m_107276_());
		assertTrue(clear.m_107276_());
	}
}
