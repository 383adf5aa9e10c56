// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a model under one root part that plays keyframe clips
// (AnimationDefinition) over it. The stand-in's clips are blank art with no keyframes, so playing one
// moves no part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    /** root */
    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        m_142109_().m_104306_(poseStack, consumer, packedLight, packedOverlay, r, g, b, a);
    }

    /** animate: would pose the parts from the clip's keyframes while the state runs; there are none. */
    protected void m_233385_(AnimationState state, AnimationDefinition clip, float ageInTicks, float speed) {
    }

    /** animateWalk: would pose the parts from the walk clip by limb swing; it has no keyframes. */
    protected void m_267799_(AnimationDefinition clip, float limbSwing, float limbSwingAmount, float maxSpeed, float scale) {
    }
}
