/*
 * Builds a fixed tree of cuboid parts rooted at group2, keeps handles to six of its parts, and
 * draws the whole tree through group2 without ever moving it. The static createBodyLayer must
 * produce exactly the part names the constructor looks up, because the constructor reaches each
 * part by name from its parent. The second branch, group5 with its children group6 and group,
 * repeats the geometry of group2, group3 and group4 shifted 12 units toward negative z.
 */
package net.mcreator.infinityjujutsucraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelitadori_hand<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by the namespace "infinityjujutsucraft", the path
	 * "modelitadori_hand" and the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("infinityjujutsucraft", "modelitadori_hand"), "main");
	/**
	 * Each part field is final and set once in the constructor; group3 and group4 come from
	 * group2, and group6 and group come from group5.
	 */
	public final ModelPart group2;
	public final ModelPart group3;
	public final ModelPart group4;
	public final ModelPart group5;
	public final ModelPart group6;
	public final ModelPart group;

	/**
	 * The root must come from the definition built by createBodyLayer, since every name here must
	 * exist in that tree. Parents are read before their children because each child is looked up
	 * from an already assigned parent field.
	 */
	public Modelitadori_hand(ModelPart root) {
		this.group2 = root.m_171324_("group2");
		this.group3 = this.group2.m_171324_("group3");
		this.group4 = this.group2.m_171324_("group4");
		this.group5 = this.group2.m_171324_("group5");
		this.group6 = this.group5.m_171324_("group6");
		this.group = this.group5.m_171324_("group");
	}

	/**
	 * Child poses are given relative to their parent, so moving group2 carries every other part
	 * with it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Three stacked boxes along y, placed at (0, 16, 0); these set the origin that group5
		// later shares.
		PartDefinition group2 = partdefinition.m_171599_("group2", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171480_().m_171488_(-2.2F, -2.3F, -2.2F, 4.4F, 11.1F, 4.4F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 0).m_171480_().m_171488_(-2.255F, 4.235F, -2.255F, 4.51F, 1.65F, 4.51F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 0).m_171480_().m_171488_(-2.42F, 5.83F, -2.42F, 4.84F, 2.64F, 4.84F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		// Eight small boxes placed at (6, 8, -6) relative to group2: four narrow ones near x -4.5
		// and four thinner ones near x -6.6, spread along z from about 3.9 to 7.2.
		PartDefinition group3 = group2.m_171599_("group3", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171480_().m_171488_(-4.405F, -1.455F, 3.855F, 1.21F, 2.86F, 1.21F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 0).m_171480_().m_171488_(-4.57F, -1.62F, 4.79F, 1.54F, 3.19F, 1.54F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 0).m_171480_().m_171488_(-4.46F, -1.51F, 6.0F, 1.32F, 2.97F, 1.32F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 0).m_171480_().m_171488_(-4.405F, -1.455F, 7.155F, 1.21F, 2.86F, 1.21F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 26).m_171480_().m_171488_(-6.55F, 0.25F, 7.21F, 2.2F, 1.1F, 1.1F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 26).m_171480_().m_171488_(-6.715F, 0.085F, 5.945F, 2.53F, 1.43F, 1.43F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 26).m_171480_().m_171488_(-6.605F, 0.195F, 4.955F, 2.31F, 1.21F, 1.21F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 26).m_171480_().m_171488_(-6.55F, 0.25F, 3.91F, 2.2F, 1.1F, 1.1F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(6.0F, 8.0F, -6.0F));

		// The fourth pose value, -0.3927, is -π/8, about -22.5 degrees; every cube_r part uses
		// ±0.3927 there and 0 in the last two values.
		group3.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(24, 26).m_171488_(-1.7325F, 0.5305F, -1.5559F, 1.65F, 1.1F, 2.2F, new CubeDeformation(0.0F)).m_171514_(24, 0).m_171488_(-1.7325F, -1.6694F, -2.6559F, 1.65F, 3.3F, 1.1F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.7075F, 0.4329F, 5.8219F, -0.3927F, 0.0F, 0.0F));

		// Placed at (-1, -5.8, 0) inside group2; its three cube_r children add further boxes under
		// the same offset.
		PartDefinition group4 = group2.m_171599_("group4", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(0.23F, 4.0942F, 0.9182F, 1.54F, 2.09F, 2.09F, new CubeDeformation(0.0F)).m_171514_(4, 0).m_171488_(-0.375F, 3.9292F, 0.4232F, 2.75F, 3.3F, 2.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -5.8F, 0.0F));

		group4.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-0.825F, 4.675F, 4.235F, 1.65F, 2.75F, 2.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -0.58F, -1.1F, -0.3927F, 0.0F, 0.0F));

		group4.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(8, 4).m_171488_(-0.165F, -1.375F, -2.255F, 0.33F, 1.76F, 2.53F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 4.9038F, 3.7096F, 0.3927F, 0.0F, 0.0F));

		group4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-0.275F, 2.475F, 4.785F, 0.55F, 2.75F, 1.65F, new CubeDeformation(0.0F)).m_171514_(4, 0).m_171488_(-0.275F, 5.225F, 3.685F, 0.55F, 4.95F, 2.75F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -0.8F, 0.0F, -0.3927F, 0.0F, 0.0F));

		// The same three boxes as group2 with z moved by -12, for example -2.2 becomes -14.2, and
		// a zero pose, so it sits on group2's origin.
		PartDefinition group5 = group2.m_171599_("group5", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171480_().m_171488_(-2.2F, -2.3F, -14.2F, 4.4F, 11.1F, 4.4F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 0).m_171480_().m_171488_(-2.255F, 4.235F, -14.255F, 4.51F, 1.65F, 4.51F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 0).m_171480_().m_171488_(-2.42F, 5.83F, -14.42F, 4.84F, 2.64F, 4.84F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirrors group3 with every box z moved by -12, for example 3.855 becomes -8.145, while
		// keeping the same (6, 8, -6) pose.
		PartDefinition group6 = group5.m_171599_("group6", CubeListBuilder.m_171558_().m_171514_(16, 0).m_171480_().m_171488_(-4.405F, -1.455F, -8.145F, 1.21F, 2.86F, 1.21F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 0).m_171480_().m_171488_(-4.57F, -1.62F, -7.21F, 1.54F, 3.19F, 1.54F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 0).m_171480_().m_171488_(-4.46F, -1.51F, -6.0F, 1.32F, 2.97F, 1.32F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 0).m_171480_().m_171488_(-4.405F, -1.455F, -4.845F, 1.21F, 2.86F, 1.21F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 26).m_171480_().m_171488_(-6.55F, 0.25F, -4.79F, 2.2F, 1.1F, 1.1F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 26).m_171480_().m_171488_(-6.715F, 0.085F, -6.055F, 2.53F, 1.43F, 1.43F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 26).m_171480_().m_171488_(-6.605F, 0.195F, -7.045F, 2.31F, 1.21F, 1.21F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(16, 26).m_171480_().m_171488_(-6.55F, 0.25F, -8.09F, 2.2F, 1.1F, 1.1F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(6.0F, 8.0F, -6.0F));

		// Not a plain shift of cube_r1: its box x values and its pose x change as well, with
		// -4.7075 becoming -6.7075 and 3.3 by 1.1 box starting at z 1.5559 instead of -2.6559.
		group6.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(20, 26).m_171480_().m_171488_(0.0825F, 0.5305F, -0.6441F, 1.65F, 1.1F, 2.2F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(20, 0).m_171480_().m_171488_(0.0825F, -1.6695F, 1.5559F, 1.65F, 3.3F, 1.1F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-6.7075F, -0.5671F, -6.1781F, -0.3927F, 0.0F, 0.0F));

		// Mirrors group4: same pose, and box z moved by -12, for example 0.9182 becomes -11.0818.
		PartDefinition group = group5.m_171599_("group", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(0.23F, 4.0942F, -11.0818F, 1.54F, 2.09F, 2.09F, new CubeDeformation(0.0F)).m_171514_(4, 0).m_171488_(-0.375F, 3.9292F, -11.5768F, 2.75F, 3.3F, 2.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -5.8F, 0.0F));

		// cube_r6 to cube_r8 reuse the boxes of cube_r2 to cube_r4 unchanged and move only their
		// pose z by -12: -1.1 becomes -13.1, 3.7096 becomes -8.2904 and 0 becomes -12.
		group.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-0.825F, 4.675F, 4.235F, 1.65F, 2.75F, 2.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -0.58F, -13.1F, -0.3927F, 0.0F, 0.0F));

		group.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(8, 4).m_171488_(-0.165F, -1.375F, -2.255F, 0.33F, 1.76F, 2.53F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 4.9038F, -8.2904F, 0.3927F, 0.0F, 0.0F));

		group.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-0.275F, 2.475F, 4.785F, 0.55F, 2.75F, 1.65F, new CubeDeformation(0.0F)).m_171514_(4, 0).m_171488_(-0.275F, 5.225F, 3.685F, 0.55F, 4.95F, 2.75F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -0.8F, -12.0F, -0.3927F, 0.0F, 0.0F));
		// The mesh is returned together with the pair 32, 32.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Empty body: this override changes no part, so the poses set in createBodyLayer stand
	 * whatever entity or timing values arrive.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Only group2 is handed the pose stack, buffer, light, overlay and colour values; every other
	 * part is a descendant of group2.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		group2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
