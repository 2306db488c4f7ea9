/*
 * Registers the client-side geometry of every model class the mod uses. When Forge posts the
 * layer-definition event on the mod bus, registerLayerDefinitions pairs each class's
 * LAYER_LOCATION key with a factory for its LayerDefinition. The game calls those factories later,
 * when it builds its set of model layer roots. Renderers then bake parts by the same keys, and a
 * key that is not registered here has nothing to bake.
 */
package net.talrilio.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.client.model.ModelArrowBase;
import net.talrilio.client.model.ModelFeatherOfHope;
import net.talrilio.client.model.ModelIceChampionAvariel;
import net.talrilio.client.model.ModelIceGolem;
import net.talrilio.client.model.ModelIceGolemCore;
import net.talrilio.client.model.ModelIceGolemResistance;
import net.talrilio.client.model.ModelIceGolemStregth;
import net.talrilio.client.model.ModelIceSpirit;
import net.talrilio.client.model.ModelIcicle;
import net.talrilio.client.model.ModelMushriam;
import net.talrilio.client.model.ModelMushriam_Sit;
import net.talrilio.client.model.ModelPermaFrost_Beast;
import net.talrilio.client.model.ModelSkyliteBlueArmor;
import net.talrilio.client.model.ModelSkyliteHook;
import net.talrilio.client.model.ModelSnowincho;
import net.talrilio.client.model.ModelSolar_Ring;
import net.talrilio.client.model.Modelbase_projectile;
import net.talrilio.client.model.Modelexample;
import net.talrilio.client.model.Modelforgotten_javelin;
import net.talrilio.client.model.ModeliceSpawn;
import net.talrilio.client.model.Modelice_vessel;
import net.talrilio.client.model.Modelice_wolf;
import net.talrilio.client.model.Modelicyllium_dart;
import net.talrilio.client.model.Modelicyllium_golem_valor;
import net.talrilio.client.model.Modellight_skylite_armor;
import net.talrilio.client.model.Modelpermafrost_beast_birthling;
import net.talrilio.client.model.Modelpigmy;
import net.talrilio.client.model.Modelpigmy_god_slayer;
import net.talrilio.client.model.Modeltfd_projectile;
import net.talrilio.client.model.Modeltraining_dummy;

/**
 * The subscriber is registered only on the physical client, so these client-only model classes are
 * not loaded for this on a dedicated server. It listens on the mod bus because that is where this
 * event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TfdModModels {
	/**
	 * The method must stay public static, because a class-level subscriber registers static
	 * methods only. Forge picks the event from the parameter type.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call passes createBodyLayer as a Supplier by method reference, so the geometry is
		// not built here but whenever the game rebuilds its layer roots. Every class listed must
		// expose a static LAYER_LOCATION and a no-argument static createBodyLayer that returns a
		// LayerDefinition, or the line will not compile.
		event.registerLayerDefinition(ModelIceGolemResistance.LAYER_LOCATION, ModelIceGolemResistance::createBodyLayer);
		event.registerLayerDefinition(Modellight_skylite_armor.LAYER_LOCATION, Modellight_skylite_armor::createBodyLayer);
		event.registerLayerDefinition(ModelIcicle.LAYER_LOCATION, ModelIcicle::createBodyLayer);
		event.registerLayerDefinition(Modelbase_projectile.LAYER_LOCATION, Modelbase_projectile::createBodyLayer);
		event.registerLayerDefinition(ModelIceGolem.LAYER_LOCATION, ModelIceGolem::createBodyLayer);
		event.registerLayerDefinition(ModelSnowincho.LAYER_LOCATION, ModelSnowincho::createBodyLayer);
		event.registerLayerDefinition(Modeltfd_projectile.LAYER_LOCATION, Modeltfd_projectile::createBodyLayer);
		event.registerLayerDefinition(Modelexample.LAYER_LOCATION, Modelexample::createBodyLayer);
		event.registerLayerDefinition(ModeliceSpawn.LAYER_LOCATION, ModeliceSpawn::createBodyLayer);
		event.registerLayerDefinition(ModelSkyliteHook.LAYER_LOCATION, ModelSkyliteHook::createBodyLayer);
		event.registerLayerDefinition(ModelMushriam.LAYER_LOCATION, ModelMushriam::createBodyLayer);
		event.registerLayerDefinition(Modelicyllium_dart.LAYER_LOCATION, Modelicyllium_dart::createBodyLayer);
		event.registerLayerDefinition(Modelpigmy.LAYER_LOCATION, Modelpigmy::createBodyLayer);
		event.registerLayerDefinition(ModelArrowBase.LAYER_LOCATION, ModelArrowBase::createBodyLayer);
		event.registerLayerDefinition(ModelIceGolemCore.LAYER_LOCATION, ModelIceGolemCore::createBodyLayer);
		event.registerLayerDefinition(Modelpigmy_god_slayer.LAYER_LOCATION, Modelpigmy_god_slayer::createBodyLayer);
		event.registerLayerDefinition(ModelIceSpirit.LAYER_LOCATION, ModelIceSpirit::createBodyLayer);
		event.registerLayerDefinition(Modelice_vessel.LAYER_LOCATION, Modelice_vessel::createBodyLayer);
		event.registerLayerDefinition(Modelice_wolf.LAYER_LOCATION, Modelice_wolf::createBodyLayer);
		event.registerLayerDefinition(Modelpermafrost_beast_birthling.LAYER_LOCATION, Modelpermafrost_beast_birthling::createBodyLayer);
		event.registerLayerDefinition(ModelIceChampionAvariel.LAYER_LOCATION, ModelIceChampionAvariel::createBodyLayer);
		event.registerLayerDefinition(Modelicyllium_golem_valor.LAYER_LOCATION, Modelicyllium_golem_valor::createBodyLayer);
		event.registerLayerDefinition(ModelMushriam_Sit.LAYER_LOCATION, ModelMushriam_Sit::createBodyLayer);
		event.registerLayerDefinition(Modelforgotten_javelin.LAYER_LOCATION, Modelforgotten_javelin::createBodyLayer);
		event.registerLayerDefinition(ModelSkyliteBlueArmor.LAYER_LOCATION, ModelSkyliteBlueArmor::createBodyLayer);
		event.registerLayerDefinition(ModelPermaFrost_Beast.LAYER_LOCATION, ModelPermaFrost_Beast::createBodyLayer);
		event.registerLayerDefinition(ModelSolar_Ring.LAYER_LOCATION, ModelSolar_Ring::createBodyLayer);
		event.registerLayerDefinition(Modeltraining_dummy.LAYER_LOCATION, Modeltraining_dummy::createBodyLayer);
		event.registerLayerDefinition(ModelFeatherOfHope.LAYER_LOCATION, ModelFeatherOfHope::createBodyLayer);
		// The calls do not depend on one another. Adding a model only needs one more line of the
		// same shape, with a LAYER_LOCATION that no other line uses.
		event.registerLayerDefinition(ModelIceGolemStregth.LAYER_LOCATION, ModelIceGolemStregth::createBodyLayer);
	}
}
