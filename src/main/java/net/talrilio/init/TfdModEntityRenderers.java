/*
 * Binds each custom entity type to the code that draws it on the client, so that the game knows
 * how to render these entities once they appear in a level. A single static handler receives
 * Forge's renderer-registration event and calls registerEntityRenderer once per type. Each call
 * pairs a registered entity type from TfdModEntities with a renderer constructor reference. The
 * event only stores these factories; the renderers are built later, when the client loads or
 * reloads its resources. Any entity type added to TfdModEntities needs a matching line here, or
 * the client has nothing to draw it with.
 */
package net.talrilio.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.client.renderer.ArmoredTrainingDummyRenderer;
import net.talrilio.client.renderer.ArmoredTrainingFireDummyRenderer;
import net.talrilio.client.renderer.ArmoredTrainingIceDummyRenderer;
import net.talrilio.client.renderer.AvarielDroneRenderer;
import net.talrilio.client.renderer.AvarielIcicleProjectileRenderer;
import net.talrilio.client.renderer.AvarielSpykeBombRenderer;
import net.talrilio.client.renderer.BarrierSpellRenderer;
import net.talrilio.client.renderer.BirthlingSummoningCircleRenderer;
import net.talrilio.client.renderer.BlazeRodRepeaterRenderer;
import net.talrilio.client.renderer.DartThrowerPigmyRenderer;
import net.talrilio.client.renderer.ElectricSpiritRenderer;
import net.talrilio.client.renderer.ElectricalSpiritBeamRenderer;
import net.talrilio.client.renderer.ForgottenJavelinProjectileRenderer;
import net.talrilio.client.renderer.HarpyProjectileRenderer;
import net.talrilio.client.renderer.HarpyRenderer;
import net.talrilio.client.renderer.HighIceSpiritAttackRenderer;
import net.talrilio.client.renderer.HighIceSpiritRenderer;
import net.talrilio.client.renderer.IceBeamRenderer;
import net.talrilio.client.renderer.IceChampionSpawnRenderer;
import net.talrilio.client.renderer.IceGhoulRenderer;
import net.talrilio.client.renderer.IceGolemCoreRenderer;
import net.talrilio.client.renderer.IceGolemRenderer;
import net.talrilio.client.renderer.IceGolemResistanceRenderer;
import net.talrilio.client.renderer.IceGolemStregthRenderer;
import net.talrilio.client.renderer.IceGolemStrengthAttackRenderer;
import net.talrilio.client.renderer.IceGolemValorRenderer;
import net.talrilio.client.renderer.IceGolemWillRenderer;
import net.talrilio.client.renderer.IceGuardianGhoulRenderer;
import net.talrilio.client.renderer.IceGuardianSpawnRenderer;
import net.talrilio.client.renderer.IcePhoenixBeamRenderer;
import net.talrilio.client.renderer.IcePhoenixDefeatedRenderer;
import net.talrilio.client.renderer.IcePhoenixIcicleRenderer;
import net.talrilio.client.renderer.IcePhoenixLaserRenderer;
import net.talrilio.client.renderer.IcePhoenixRenderer;
import net.talrilio.client.renderer.IcePhoenixSpykeBombRenderer;
import net.talrilio.client.renderer.IcePhoenixSpykeRenderer;
import net.talrilio.client.renderer.IceSpawnCoreRenderer;
import net.talrilio.client.renderer.IceSpawnResistanceRenderer;
import net.talrilio.client.renderer.IceSpawnStregthRenderer;
import net.talrilio.client.renderer.IceSpawnValorRenderer;
import net.talrilio.client.renderer.IceSpiritAttackRenderer;
import net.talrilio.client.renderer.IceSpiritRenderer;
import net.talrilio.client.renderer.IcicleStaffProjectileRenderer;
import net.talrilio.client.renderer.IcylliumBlowgunRenderer;
import net.talrilio.client.renderer.IcylliumDartRenderer;
import net.talrilio.client.renderer.LesserIceSpiritAttackRenderer;
import net.talrilio.client.renderer.LesserIceSpiritRenderer;
import net.talrilio.client.renderer.LightningTrueBoltRenderer;
import net.talrilio.client.renderer.MetallicSnowArrowProjectileRenderer;
import net.talrilio.client.renderer.MushriamRenderer;
import net.talrilio.client.renderer.PermafrostBeastAttackRenderer;
import net.talrilio.client.renderer.PermafrostBeastBirthlingRenderer;
import net.talrilio.client.renderer.PermafrostBeastLesserCircleRenderer;
import net.talrilio.client.renderer.PermafrostBeastRenderer;
import net.talrilio.client.renderer.PermafrostBeastSealRenderer;
import net.talrilio.client.renderer.PermafrostBeastUltimateRangeRenderer;
import net.talrilio.client.renderer.PermafrostBeastlingRenderer;
import net.talrilio.client.renderer.PermafrostChampionRenderer;
import net.talrilio.client.renderer.PhysicalSpiritRenderer;
import net.talrilio.client.renderer.PigmyGodSlayerRenderer;
import net.talrilio.client.renderer.PigmyRenderer;
import net.talrilio.client.renderer.SkyliteArrowProjectileRenderer;
import net.talrilio.client.renderer.SkyliteFeatherLauncherProjectileRenderer;
import net.talrilio.client.renderer.SkyliteHookEntityRenderer;
import net.talrilio.client.renderer.SnowinchoRenderer;
import net.talrilio.client.renderer.ThunderiteArrowPorojectileRenderer;
import net.talrilio.client.renderer.TrainingDummyRenderer;
import net.talrilio.client.renderer.TrainingElectricalDummyRenderer;
import net.talrilio.client.renderer.TrainingFireDummyRenderer;
import net.talrilio.client.renderer.TrainingIceDummyRenderer;
import net.talrilio.client.renderer.TrueIceArrowProjectileRenderer;
import net.talrilio.client.renderer.TrueIceSpykeRenderer;
import net.talrilio.client.renderer.TundraWolfRenderer;
import net.talrilio.client.renderer.YetiRenderer;

/**
 * The subscriber sits on the mod event bus because RegisterRenderers is a mod-lifecycle event and
 * is not posted on the game bus. Value CLIENT keeps Forge from loading this class on a dedicated
 * server, where the client renderer classes it imports do not exist. The handler must stay static,
 * because the annotation registers the class itself and not an instance.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TfdModEntityRenderers {
    /**
     * Forge chooses which event to deliver by the parameter type, so changing the parameter to
     * another EntityRenderersEvent subtype would silently stop these registrations.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() resolves the deferred registry entry, and the entity types are registered by the
        // time this event fires. ThrownItemRenderer draws the entity as a flat item sprite facing
        // the camera. That only works for entity classes that supply an item to show, so swapping
        // a custom renderer for it needs that support in the entity class.
        event.registerEntityRenderer(TfdModEntities.SKYLITE_GRAPPLING_HOOK.get(), ThrownItemRenderer::new);
        // Each constructor reference fits the provider interface the event expects, which takes
        // the renderer context and returns the renderer. A custom renderer class therefore needs a
        // public constructor with exactly that single context parameter.
        event.registerEntityRenderer(TfdModEntities.ICYLLIUM_DART.get(), IcylliumDartRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICYLLIUM_BLOWGUN.get(), IcylliumBlowgunRenderer::new);
        // BLAZE_STAFF, FORGOTTEN_JAVELIN and MAGMA_BOMB, like the grappling hook above, need no
        // model of their own: the held or thrown item's texture is reused as the entity's look.
        event.registerEntityRenderer(TfdModEntities.BLAZE_STAFF.get(), ThrownItemRenderer::new);
        // This type is drawn as an item sprite, while FORGOTTEN_JAVELIN_PROJECTILE further down
        // gets its own renderer. The two are separate entity types, and changing one leaves the
        // other as it is.
        event.registerEntityRenderer(TfdModEntities.FORGOTTEN_JAVELIN.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(TfdModEntities.BLAZE_ROD_REPEATER.get(), BlazeRodRepeaterRenderer::new);
        event.registerEntityRenderer(TfdModEntities.MAGMA_BOMB.get(), ThrownItemRenderer::new);
        // From here the entries switch to living creatures and bosses, each with a renderer class
        // of its own. These classes carry the model and texture choices, so visual changes to a
        // mob belong in its renderer and not in this list.
        event.registerEntityRenderer(TfdModEntities.SNOWINCHO.get(), SnowinchoRenderer::new);
        event.registerEntityRenderer(TfdModEntities.MUSHRIAM.get(), MushriamRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PHYSICAL_SPIRIT.get(), PhysicalSpiritRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PIGMY.get(), PigmyRenderer::new);
        event.registerEntityRenderer(TfdModEntities.DART_THROWER_PIGMY.get(), DartThrowerPigmyRenderer::new);
        event.registerEntityRenderer(TfdModEntities.TUNDRA_WOLF.get(), TundraWolfRenderer::new);
        event.registerEntityRenderer(TfdModEntities.YETI.get(), YetiRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_GHOUL.get(), IceGhoulRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_GUARDIAN_GHOUL.get(), IceGuardianGhoulRenderer::new);
        event.registerEntityRenderer(TfdModEntities.HARPY.get(), HarpyRenderer::new);
        event.registerEntityRenderer(TfdModEntities.LESSER_ICE_SPIRIT.get(), LesserIceSpiritRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_SPIRIT.get(), IceSpiritRenderer::new);
        event.registerEntityRenderer(TfdModEntities.HIGH_ICE_SPIRIT.get(), HighIceSpiritRenderer::new);
        // The ice golem parts and variants each use their own renderer class, even where names
        // look alike. The field names, including the spellings ICE_GOLEM_STREGTH and
        // ICE_SPAWN_STREGTH, must match the declarations in TfdModEntities exactly, or this file
        // will not compile.
        event.registerEntityRenderer(TfdModEntities.ICE_GOLEM_VALOR.get(), IceGolemValorRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_GOLEM_RESISTANCE.get(), IceGolemResistanceRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_GOLEM_STREGTH.get(), IceGolemStregthRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_GOLEM_CORE.get(), IceGolemCoreRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PIGMY_GOD_SLAYER.get(), PigmyGodSlayerRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PERMAFROST_BEAST.get(), PermafrostBeastRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_GOLEM.get(), IceGolemRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PERMAFROST_BEAST_BIRTHLING.get(), PermafrostBeastBirthlingRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PERMAFROST_CHAMPION.get(), PermafrostChampionRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_PHOENIX.get(), IcePhoenixRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_GUARDIAN_SPAWN.get(), IceGuardianSpawnRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_PHOENIX_DEFEATED.get(), IcePhoenixDefeatedRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PERMAFROST_BEASTLING.get(), PermafrostBeastlingRenderer::new);
        // The training dummies come in plain, armored and elemental kinds. Every kind is a
        // separate entity type with its own renderer, so a new variant needs both a registry entry
        // and a line here.
        event.registerEntityRenderer(TfdModEntities.TRAINING_DUMMY.get(), TrainingDummyRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ARMORED_TRAINING_DUMMY.get(), ArmoredTrainingDummyRenderer::new);
        event.registerEntityRenderer(TfdModEntities.TRAINING_ICE_DUMMY.get(), TrainingIceDummyRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ARMORED_TRAINING_ICE_DUMMY.get(), ArmoredTrainingIceDummyRenderer::new);
        event.registerEntityRenderer(TfdModEntities.TRAINING_FIRE_DUMMY.get(), TrainingFireDummyRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ARMORED_TRAINING_FIRE_DUMMY.get(), ArmoredTrainingFireDummyRenderer::new);
        event.registerEntityRenderer(TfdModEntities.TRAINING_ELECTRICAL_DUMMY.get(), TrainingElectricalDummyRenderer::new);
        // SKYLITE_HOOK_ENTITY is a different type from SKYLITE_GRAPPLING_HOOK at the top of the
        // list and uses a custom renderer rather than the item sprite.
        event.registerEntityRenderer(TfdModEntities.SKYLITE_HOOK_ENTITY.get(), SkyliteHookEntityRenderer::new);
        // The entries from here on are mostly spell, beam, bomb and summoning-circle entities
        // spawned by attacks. Each still needs a registered renderer, even if its look is mostly
        // effects; a type with none has nothing to draw it with on the client.
        event.registerEntityRenderer(TfdModEntities.LIGHTNING_TRUE_BOLT.get(), LightningTrueBoltRenderer::new);
        event.registerEntityRenderer(TfdModEntities.BARRIER_SPELL.get(), BarrierSpellRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_PHOENIX_SPYKE.get(), IcePhoenixSpykeRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_PHOENIX_SPYKE_BOMB.get(), IcePhoenixSpykeBombRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_PHOENIX_BEAM.get(), IcePhoenixBeamRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_PHOENIX_LASER.get(), IcePhoenixLaserRenderer::new);
        // PERMAFROST_BEAST_SEAL, PERMAFROST_BEAST_LESSER_CIRCLE and BIRTHLING_SUMMONING_CIRCLE are
        // separate entity types. Registering one does not cover the others, even though they share
        // a boss theme.
        event.registerEntityRenderer(TfdModEntities.PERMAFROST_BEAST_SEAL.get(), PermafrostBeastSealRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PERMAFROST_BEAST_LESSER_CIRCLE.get(), PermafrostBeastLesserCircleRenderer::new);
        event.registerEntityRenderer(TfdModEntities.BIRTHLING_SUMMONING_CIRCLE.get(), BirthlingSummoningCircleRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ELECTRIC_SPIRIT.get(), ElectricSpiritRenderer::new);
        event.registerEntityRenderer(TfdModEntities.AVARIEL_SPYKE_BOMB.get(), AvarielSpykeBombRenderer::new);
        event.registerEntityRenderer(TfdModEntities.AVARIEL_DRONE.get(), AvarielDroneRenderer::new);
        event.registerEntityRenderer(TfdModEntities.TRUE_ICE_SPYKE.get(), TrueIceSpykeRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_SPIRIT_ATTACK.get(), IceSpiritAttackRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PERMAFROST_BEAST_ATTACK.get(), PermafrostBeastAttackRenderer::new);
        // The ICE_SPAWN types mirror the ICE_GOLEM types by name but are registered as their own
        // types. Each needs its own line; the golem renderers are not reused for them.
        event.registerEntityRenderer(TfdModEntities.ICE_SPAWN_VALOR.get(), IceSpawnValorRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_GOLEM_WILL.get(), IceGolemWillRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_SPAWN_RESISTANCE.get(), IceSpawnResistanceRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_SPAWN_STREGTH.get(), IceSpawnStregthRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_GOLEM_STRENGTH_ATTACK.get(), IceGolemStrengthAttackRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_SPAWN_CORE.get(), IceSpawnCoreRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_CHAMPION_SPAWN.get(), IceChampionSpawnRenderer::new);
        // Arrows and thrown projectiles follow, each tied to a dedicated renderer class. A
        // projectile registered in TfdModEntities but left out of this block would be missing its
        // renderer on the client.
        event.registerEntityRenderer(TfdModEntities.FORGOTTEN_JAVELIN_PROJECTILE.get(), ForgottenJavelinProjectileRenderer::new);
        event.registerEntityRenderer(TfdModEntities.LESSER_ICE_SPIRIT_ATTACK.get(), LesserIceSpiritAttackRenderer::new);
        event.registerEntityRenderer(TfdModEntities.HIGH_ICE_SPIRIT_ATTACK.get(), HighIceSpiritAttackRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICICLE_STAFF_PROJECTILE.get(), IcicleStaffProjectileRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_PHOENIX_ICICLE.get(), IcePhoenixIcicleRenderer::new);
        event.registerEntityRenderer(TfdModEntities.HARPY_PROJECTILE.get(), HarpyProjectileRenderer::new);
        event.registerEntityRenderer(TfdModEntities.SKYLITE_FEATHER_LAUNCHER_PROJECTILE.get(), SkyliteFeatherLauncherProjectileRenderer::new);
        event.registerEntityRenderer(TfdModEntities.METALLIC_SNOW_ARROW_PROJECTILE.get(), MetallicSnowArrowProjectileRenderer::new);
        event.registerEntityRenderer(TfdModEntities.TRUE_ICE_ARROW_PROJECTILE.get(), TrueIceArrowProjectileRenderer::new);
        event.registerEntityRenderer(TfdModEntities.SKYLITE_ARROW_PROJECTILE.get(), SkyliteArrowProjectileRenderer::new);
        // THUNDERITE_ARROW_POROJECTILE and ThunderiteArrowPorojectileRenderer are written here as
        // they are declared. Renaming either side means updating this reference too.
        event.registerEntityRenderer(TfdModEntities.THUNDERITE_ARROW_POROJECTILE.get(), ThunderiteArrowPorojectileRenderer::new);
        event.registerEntityRenderer(TfdModEntities.PERMAFROST_BEAST_ULTIMATE_RANGE.get(), PermafrostBeastUltimateRangeRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ELECTRICAL_SPIRIT_BEAM.get(), ElectricalSpiritBeamRenderer::new);
        // METALLIC_SNOW_BULLET reuses ThrownItemRenderer like the first few entries. The bullet
        // then shows the texture of the item it supplies, and a custom look would need a renderer
        // class in place of this reference.
        event.registerEntityRenderer(TfdModEntities.METALLIC_SNOW_BULLET.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(TfdModEntities.ICE_BEAM.get(), IceBeamRenderer::new);
        // Order in this list does not matter, since each call is keyed by its entity type. New
        // entries can go anywhere inside the method, as long as they run within this event handler
        // while it is being posted.
        event.registerEntityRenderer(TfdModEntities.AVARIEL_ICICLE_PROJECTILE.get(), AvarielIcicleProjectileRenderer::new);
    }
}
