// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.MultiBufferSource (the game is not on any registry).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	/**
	 * Stores each vertex's position, uv and normal under its render type name, dropping colour and
	 * light.
	 */
	class HostRecorder implements MultiBufferSource {
		public final Map<String, List<float[]>> vertices = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			List<float[]> list = vertices.computeIfAbsent(type.toString(), k -> new ArrayList<>());
			return (x, y, z, red, green, blue, alpha, u, v, overlay, light, nx, ny, nz) -> list.add(new float[]{x, y, z, u, v, nx, ny, nz});
		}
	}
}
