// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelPart (the game is not on any registry).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Renders a tree of boxes: each visible part pushes a pose, translates by its offset divided by
 * 16, rotates, emits every cube's faces, renders its children and pops. Unlike Minecraft, whose
 * parts expose public position and rotation fields, this stub keeps them in a private PartPose
 * that only hostSetPose replaces.
 */
public final class ModelPart {
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose pose = PartPose.m_171419_(0, 0, 0);
	public boolean visible = true;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void hostSetPose(PartPose pose) {
		this.pose = pose;
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!visible || (cubes.isEmpty() && children.isEmpty()))
			return;
		poseStack.m_85836_();
		poseStack.m_85837_(pose.x / 16.0, pose.y / 16.0, pose.z / 16.0);
		poseStack.hostRotateZYX(pose.zRot, pose.yRot, pose.xRot);
		for (Cube cube : cubes)
			cube.compile(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	public static class Cube {
		// per face: normal, four corners (bits x y z, 1 = max side), u from and to as (depths, widths) past the texture offset, v row (0 cap, 1 cap flipped, 2 side)
		private static final int[][] FACES = {
				{0, -1, 0, 0b101, 0b001, 0b000, 0b100, 1, 0, 1, 1, 0},
				{0, 1, 0, 0b110, 0b010, 0b011, 0b111, 1, 1, 1, 2, 1},
				{-1, 0, 0, 0b000, 0b001, 0b011, 0b010, 0, 0, 1, 0, 2},
				{0, 0, -1, 0b100, 0b000, 0b010, 0b110, 1, 0, 1, 1, 2},
				{1, 0, 0, 0b101, 0b100, 0b110, 0b111, 1, 1, 2, 1, 2},
				{0, 0, 1, 0b001, 0b101, 0b111, 0b011, 2, 1, 2, 2, 2}};
		private final float[] min = new float[3];
		private final float[] max = new float[3];
		private final float u, v, width, height, depth, texWidth, texHeight;
		private final boolean mirror;

		public Cube(int u, int v, float x, float y, float z, float width, float height, float depth, float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
			this.u = u;
			this.v = v;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.mirror = mirror;
			this.texWidth = texWidth;
			this.texHeight = texHeight;
			this.min[0] = x - growX;
			this.min[1] = y - growY;
			this.min[2] = z - growZ;
			this.max[0] = x + width + growX;
			this.max[1] = y + height + growY;
			this.max[2] = z + depth + growZ;
		}

		public void compile(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			for (int[] face : FACES) {
				float[] normal = poseStack.hostTransformNormal(face[0], face[1], face[2]);
				float u0 = u + face[7] * depth + face[8] * width, u1 = u + face[9] * depth + face[10] * width;
				float v0 = face[11] == 0 ? v : v + depth;
				float v1 = face[11] == 2 ? v + depth + height : face[11] == 1 ? v : v + depth;
				if (mirror) {
					float swap = u0;
					u0 = u1;
					u1 = swap;
				}
				float[][] uv = {{u1, v0}, {u0, v0}, {u0, v1}, {u1, v1}};
				for (int i = 0; i < 4; i++) {
					int corner = face[3 + i];
					float[] p = poseStack.hostTransform(((corner & 4) != 0 ? max[0] : min[0]) / 16.0F, ((corner & 2) != 0 ? max[1] : min[1]) / 16.0F, ((corner & 1) != 0 ? max[2] : min[2]) / 16.0F);
					buffer.m_5954_(p[0], p[1], p[2], red, green, blue, alpha, uv[i][0] / texWidth, uv[i][1] / texHeight, packedOverlay, packedLight, normal[0], normal[1], normal[2]);
				}
			}
		}
	}
}
