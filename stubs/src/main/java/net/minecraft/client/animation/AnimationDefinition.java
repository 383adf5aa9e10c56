// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a keyframe clip. The stand-in's clips are blank art: a
// length and no keyframes.
package net.minecraft.client.animation;

public class AnimationDefinition {
    private AnimationDefinition() {
    }

    public static class Builder {
        /** withLength (seconds) */
        public static Builder m_232275_(float seconds) {
            return new Builder();
        }

        /** build */
        public AnimationDefinition m_232273_() {
            return new AnimationDefinition();
        }
    }
}
