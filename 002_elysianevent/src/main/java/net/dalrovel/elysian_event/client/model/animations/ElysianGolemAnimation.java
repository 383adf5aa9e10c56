/*
 * Declares fourteen AnimationDefinition constants, one per clip name, each from an identical
 * builder call with length 1.0 and nothing added before m_232273_. They share no state, so each
 * can be given keyframes on its own; as they stand, all fourteen are interchangeable.
 */
package net.dalrovel.elysian_event.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholders for the clips ElysianGolemRenderer plays: a length and no keyframes, so none
 * moves a part.
 */
public class ElysianGolemAnimation {
	/**
	 * The 1.0 passed to the builder is this clip's length alone, so changing it here changes only
	 * Walk.
	 */
	public static final AnimationDefinition Walk = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition Slam = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition Swipe2 = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition Parry = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition Slam2 = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition SpearDash = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition Slam3 = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition SpinAttack = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition SecondPhase = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition FirstPhase = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition Death = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition WaveSlam = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	public static final AnimationDefinition Grab = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
	/**
	 * GrabExecute is built apart from Grab, and nothing here chains one into the other.
	 */
	public static final AnimationDefinition GrabExecute = AnimationDefinition.Builder.m_232275_(1.0F).m_232273_();
}
