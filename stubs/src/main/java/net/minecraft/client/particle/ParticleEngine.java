// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): keeps the client's particle providers, each with the
// sprite set its description (assets/<ns>/particles/<name>.json, "textures") names, and makes particles.
package net.minecraft.client.particle;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
    private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    /**
     * This stub keeps a static registry and reads the particle description at once. Minecraft's
     * ParticleEngine keeps providers per instance and loads the sprite lists on resource reload.
     */
    public static <T extends ParticleOptions> void register(ParticleType<T> type, ResourceLocation id, SpriteParticleRegistration<T> registration) {
        String path = "assets/" + id.toString().replace(":", "/particles/") + ".json";
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        try (var in = new InputStreamReader(ParticleEngine.class.getClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8)) {
            for (JsonElement name : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("textures"))
                sprites.add(new TextureAtlasSprite(ResourceLocation.parse(name.getAsString())));
        } catch (Exception e) {
            throw new IllegalStateException("Missing particle description " + path, e);
        }
        PROVIDERS.put(type, registration.create((age, lifetime) -> sprites.get(age * (sprites.size() - 1) / lifetime)));
    }

    /** createParticle, in the client level; a simple particle type is its own options */
    @SuppressWarnings("unchecked")
    public static Particle createParticle(SimpleParticleType type, double x, double y, double z, double xd, double yd, double zd) {
        // In this stub a type with no registered provider ends in a NullPointerException, whereas
        // Minecraft returns null for it.
        return ((ParticleProvider<SimpleParticleType>) PROVIDERS.get(type)).m_6966_(type, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
    }
}
