/*
 * On the client-side mod bus, registers the model layer for Modelitadori_hand by binding its
 * LAYER_LOCATION key to createBodyLayer. That method is passed as a reference, so it is called
 * later rather than here.
 */
package net.mcreator.infinityjujutsucraft.init;

import net.mcreator.infinityjujutsucraft.client.model.Modelitadori_hand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class InfinityjujutsucraftModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelitadori_hand.LAYER_LOCATION, Modelitadori_hand::createBodyLayer);
	}
}
