// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the vanilla particle types the mods send.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * The game registers these under ids; here each only gets a name.
     */
    public static final SimpleParticleType f_123745_ = named(new SimpleParticleType(false), "f_123745_");
    public static final SimpleParticleType f_123747_ = named(new SimpleParticleType(false), "f_123747_");
    public static final SimpleParticleType f_123762_ = named(new SimpleParticleType(false), "f_123762_");
    public static final SimpleParticleType f_123766_ = named(new SimpleParticleType(true), "f_123766_");
    public static final ParticleType<BlockParticleOption> BLOCK = named(new ParticleType<>(false) {
    }, "block");

    private static <T extends ParticleType<?>> T named(T type, String name) {
        type.name = name;
        return type;
    }
}
