/*
 * Draws ElysianGolemEntity with one fixed texture through an AnimatedModel that applies
 * ElysianGolemAnimation clips on top of ModelElysianGolem. The constructor turns
 * ModelElysianGolem.LAYER_LOCATION into a root ModelPart through context.m_174023_, and both the
 * model and its inner HierarchicalModel share that root. Each m_6973_ call first lets the inner
 * model run m_233569_ on the parts and apply the walk clip and every AnimationState clip. It then
 * runs the base model's own m_6973_ on the same parts. The clips follow the AnimationStates that
 * the entity updates in m_8119_.
 */
package net.dalrovel.elysian_event.client.renderer;

import net.dalrovel.elysian_event.client.model.ModelElysianGolem;
import net.dalrovel.elysian_event.client.model.animations.ElysianGolemAnimation;
import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ElysianGolemRenderer extends MobRenderer<ElysianGolemEntity, ModelElysianGolem<ElysianGolemEntity>> {

    public ElysianGolemRenderer(EntityRendererProvider.Context context) {
        // The one ModelPart from context.m_174023_ becomes the root that AnimatedModel and its
        // inner animator share.
        super(context, new AnimatedModel(context.m_174023_(ModelElysianGolem.LAYER_LOCATION)), 0.5f);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull ElysianGolemEntity entity) {
        // Every entity gets the same texture whatever its state, and the location is parsed again
        // on each call.
        return ResourceLocation.parse("elysian_event:textures/entities/elysiangolemtexture.png");
    }

    //Enables animations
    private static final class AnimatedModel extends ModelElysianGolem<ElysianGolemEntity> {

        /**
         * Same part that was passed to super; it is stored here because the anonymous animator can
         * reach it only through AnimatedModel.this.
         */
        private final ModelPart root;
        /**
         * Field initialisers run after super(root) but before root is assigned in the constructor
         * body. m_142109_ still returns the right part because it reads root only when called
         * later, not while this object is built.
         */
        private final HierarchicalModel<ElysianGolemEntity> animator = new HierarchicalModel<>() {
            @NotNull
            @Override
            public ModelPart m_142109_() {
                return AnimatedModel.this.root;
            }

            @Override
            public void m_6973_(ElysianGolemEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Every part listed by m_171331_ under the shared root goes through m_233569_
                // before any clip in this call is applied.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

                // Walk is the only clip driven by limbSwing and limbSwingAmount rather than by an
                // AnimationState and ageInTicks.
                this.m_267799_(ElysianGolemAnimation.Walk, limbSwing, limbSwingAmount, 4f, 6f);

                // Each AnimationState on the entity is paired with one clip here, as the entity's
                // tick code sets it. For example, jumpAnimationState is set by JumpAnimProcedure
                // and plays Slam2, and eyeOpenAnimationState plays SecondPhase. Clips later in this
                // list are applied after earlier ones.
                this.m_233385_(entity.slamAnimationState, ElysianGolemAnimation.Slam, ageInTicks, 1f);
                this.m_233385_(entity.swipeAnimationState, ElysianGolemAnimation.Swipe2, ageInTicks, 1f);
                this.m_233385_(entity.parryAnimationState, ElysianGolemAnimation.Parry, ageInTicks, 1f);
                this.m_233385_(entity.jumpAnimationState, ElysianGolemAnimation.Slam2, ageInTicks, 1f);
                this.m_233385_(entity.dashAnimationState, ElysianGolemAnimation.SpearDash, ageInTicks, 1f);
                this.m_233385_(entity.teleportAnimationState, ElysianGolemAnimation.Slam3, ageInTicks, 1f);
                this.m_233385_(entity.spinAnimationState, ElysianGolemAnimation.SpinAttack, ageInTicks, 1f);
                this.m_233385_(entity.eyeOpenAnimationState, ElysianGolemAnimation.SecondPhase, ageInTicks, 1f);
                this.m_233385_(entity.eyeClosedAnimationState, ElysianGolemAnimation.FirstPhase, ageInTicks, 1f);
                // Death is the only clip given 2f rather than 1f as the last argument.
                this.m_233385_(entity.deathAnimationState, ElysianGolemAnimation.Death, ageInTicks, 2f);
                this.m_233385_(entity.waveSlamAnimationState, ElysianGolemAnimation.WaveSlam, ageInTicks, 1f);
                this.m_233385_(entity.grabAnimationState, ElysianGolemAnimation.Grab, ageInTicks, 1f);
                this.m_233385_(entity.grabExecuteAnimationState, ElysianGolemAnimation.GrabExecute, ageInTicks, 1f);
            }
        };

        public AnimatedModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        @Override
        public void m_6973_(@NotNull ElysianGolemEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Clips go onto the shared parts first, and then the base model's m_6973_ runs with
            // the same arguments, so anything it writes to those parts comes last.
            this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }

}
