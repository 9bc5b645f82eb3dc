// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.EntityModelSet (the game is not on any registry): bakes the layers mods registered.
package net.minecraft.client.model.geom;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.fml.ModLoader;

public class EntityModelSet {
	public ModelPart m_171103_(ModelLayerLocation location) {
		Supplier<LayerDefinition> definition = ModLoader.get().layerDefinitions().get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.get().m_171564_();
	}
}
