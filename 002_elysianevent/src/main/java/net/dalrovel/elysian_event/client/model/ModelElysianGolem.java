/*
 * Describes a golem model as a tree of named parts. createBodyLayer builds the tree and its 128 by
 * 128 layout, and the constructor fetches the parts back by the same names from the baked root.
 * m_7695_ passes its arguments to the six root-level parts, and m_6973_ turns the head and eye
 * from the yaw and pitch it is given. Names must match exactly between the two methods, and each
 * child (top, bottom and eye under head, Halberd under left_arm) must be fetched from its own
 * parent.
 */
package net.dalrovel.elysian_event.client.model;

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

import org.jetbrains.annotations.NotNull;

public class ModelElysianGolem<T extends Entity> extends EntityModel<T> {
	/**
	 * Key that pairs this model with the layer from createBodyLayer; the same location has to be
	 * used wherever that pairing is registered.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("elysian_event", "model_elysian_golem"), "main");
	/**
	 * Fields are public and final; the children of head and left_arm are positioned relative to
	 * their parent, so a change to a parent carries over to them.
	 */
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart top;
	public final ModelPart bottom;
	public final ModelPart eye;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart Halberd;
	public final ModelPart right_leg;
	public final ModelPart left_leg;
	public ModelElysianGolem(ModelPart root) {
		// Each name is looked up on the part it was defined under; a mismatched or misplaced name
		// makes the lookup fail when the model is built.
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.top = this.head.m_171324_("top");
		this.bottom = this.head.m_171324_("bottom");
		this.eye = this.head.m_171324_("eye");
		this.right_arm = root.m_171324_("right_arm");
		this.left_arm = root.m_171324_("left_arm");
		// "Halberd" is case-sensitive and is looked up on left_arm rather than root, because
		// createBodyLayer defines it there.
		this.Halberd = this.left_arm.m_171324_("Halberd");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(28, 56).m_171488_(-6.0F, 8.0F, -5.0F, 12.0F, 5.0F, 9.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 70).m_171488_(-11.0F, -1.0F, -3.0F, 5.0F, 13.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(74, 56).m_171488_(6.0F, -1.0F, -3.0F, 5.0F, 13.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(90, 101).m_171488_(-3.5F, 13.0F, -3.0F, 7.0F, 4.0F, 5.0F, new CubeDeformation(0.5F))
				.m_171514_(22, 85).m_171488_(10.0F, 0.5F, 0.0F, 3.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 91).m_171488_(-13.0F, 0.5F, 0.0F, 3.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -15.0F, 0.0F));
		// head has no boxes of its own and only acts as the pivot that top, bottom and eye hang
		// from.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -5.0F, -1.0F));
		head.m_171599_("top", CubeListBuilder.m_171558_().m_171514_(74, 77).m_171488_(-4.0F, -43.0F, -7.5F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 33.0F, 2.0F));
		head.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(74, 89).m_171488_(-4.0F, -37.0F, -7.5F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 31.0F, 2.0F));
		head.m_171599_("eye", CubeListBuilder.m_171558_().m_171514_(22, 106).m_171488_(-6.0F, -6.0F, -1.0F, 12.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, -1.0F));
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(48, 91).m_171488_(-2.0F, -5.5F, -3.0F, 4.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(46, 109).m_171488_(0.0F, 6.5F, -3.0F, 0.0F, 13.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(106, 83).m_171488_(-2.0F, 6.5F, 0.0F, 4.0F, 13.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(106, 72).m_171488_(-2.0F, 19.5F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-14.0F, -12.0F, 0.0F));
		// Halberd is defined as a child of left_arm, so it follows that arm instead of the body.
		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(28, 70).m_171488_(-2.0F, -5.5F, -3.0F, 4.0F, 30.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(14.0F, -12.0F, 0.0F));
		left_arm.m_171599_("Halberd", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -1.0F, -36.0F, 2.0F, 2.0F, 54.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 56).m_171488_(0.0F, -6.0F, -43.0F, 0.0F, 15.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, 0.0F));
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 102).m_171488_(-12.5F, 15.0F, -3.0F, 6.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 109).m_171488_(-9.5F, 9.0F, -3.0F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 85).m_171488_(-12.5F, -3.0F, -3.0F, 6.0F, 12.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(100, 110).m_171488_(-12.5F, 9.0F, -0.5F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 3.0F, 0.0F));
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(68, 101).m_171488_(5.5F, -3.0F, -3.0F, 6.0F, 8.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(100, 56).m_171488_(5.5F, 10.0F, -3.0F, 6.0F, 11.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(90, 110).m_171488_(8.5F, 5.0F, -3.0F, 0.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(106, 96).m_171488_(5.5F, 5.0F, -0.5F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 3.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	@Override
	public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
		// Only root-level parts are passed; the children are reached through head and left_arm, so
		// a new child part needs no line of its own here.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, r, g, b, a);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, r, g, b, a);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, r, g, b, a);
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, r, g, b, a);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, r, g, b, a);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, r, g, b, a);
	}
	@Override
	public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// 57.295776 is degrees per radian (180/π), so a yaw of 90 becomes about 1.571.
		this.head.f_104204_ = netHeadYaw / 57.295776F;
		// eye, top and bottom turn with head, their parent, so eye's own yaw is 0; eye adds the pitch.
		this.eye.f_104204_ = 0.0F;
		// head's own f_104203_ is not set here, so top and bottom take no pitch; e.g. a pitch of
		// -30 turns only the eye, by about -0.524.
		this.eye.f_104203_ = headPitch / 57.295776F;
	}
}
