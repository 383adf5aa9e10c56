/*
 * Runs the mod's client-side features against one loaded client and integrated server. It covers
 * fog colour scaling from a synced value, the sigil and halberd model properties, and tooltip and
 * asset lookups. It also covers the transfer key's one-send-per-press rule, the golem renderer and
 * model animation, and the reflect particle's frame stepping. The player and the overworld are set
 * up once for the whole class, so values written through vars carry over from one test to the
 * next.
 */
package net.dalrovel.elysian_event.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.dalrovel.elysian_event.ElysianEventMod;
import net.dalrovel.elysian_event.client.model.ModelEBeam;
import net.dalrovel.elysian_event.client.model.ModelElysianGolem;
import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.dalrovel.elysian_event.init.ElysianEventModEntities;
import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.init.ElysianEventModKeyMappings;
import net.dalrovel.elysian_event.init.ElysianEventModParticleTypes;
import net.dalrovel.elysian_event.init.ElysianEventModSounds;
import net.dalrovel.elysian_event.network.ElysianEventModVariables.MapVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.StandInLog;

class ElysianClientTest {
    /**
     * One player for the class, placed at 0.5, 64, 0.5; the transfer test moves it to the End and
     * back.
     */
    static ServerPlayer player;
    static ServerLevel overworld;

    @BeforeAll
    static void load() {
        Host.loadMod(ElysianEventMod.class, Dist.CLIENT);
        player = Host.addPlayer("Tester", 0.5, 64, 0.5);
        overworld = Host.server().m_129783_();
    }

    /** Sets the server's variables and syncs them to the client. */
    static void vars(double eb1, double sg, double sg2, double eb2) {
        // Also puts the stable-sigil spot at 0.5, 0.5, the player's own x and z, so key presses
        // here happen on the spot.
        MapVariables v = MapVariables.get(overworld);
        v.eb1 = eb1;
        v.sg = sg;
        v.sg2 = sg2;
        v.eb2 = eb2;
        v.ebx2 = 0.5;
        v.eby2 = 0.5;
        v.syncData(overworld);
    }

    /**
     * Posts a fog colour event starting at 0.4, 0.6, 0.8 after syncing eb1 and returns the colour
     * the mod's handler leaves.
     */
    static float[] fog(double eb1) {
        vars(eb1, 0, 0, 0);
        ViewportEvent.ComputeFogColor e = new ViewportEvent.ComputeFogColor(0.4F, 0.6F, 0.8F);
        MinecraftForge.EVENT_BUS.post(e);
        return new float[] { e.getRed(), e.getGreen(), e.getBlue() };
    }

    @Test
    void fogDarkensWithRift() {
        assertArrayEquals(new float[] { 0.4F, 0.6F, 0.8F }, fog(0), 1e-5F);
        // Worked values: at 50, red and blue scale by 0.775 and green by 0.55; at 100 they scale
        // by 0.55 and 0.1. This fits 1 − 0.45·eb1/100 and 1 − 0.9·eb1/100, capped at 100, since
        // 250 gives the same as 100.
        assertArrayEquals(new float[] { 0.4F * 0.775F, 0.6F * 0.55F, 0.8F * 0.775F }, fog(50), 1e-5F);
        assertArrayEquals(new float[] { 0.4F * 0.55F, 0.6F * 0.1F, 0.8F * 0.55F }, fog(100), 1e-5F);
        assertArrayEquals(fog(100), fog(250), 1e-5F);
    }

    /**
     * Fetches the item property registered in the mod's namespace and calls it with the client
     * level, the local player or null, and a seed of 0.
     */
    static float property(ItemStack stack, String name, boolean withEntity) {
        Minecraft mc = Minecraft.m_91087_();
        return ItemProperties.getProperty(stack.m_41720_(), ResourceLocation.parse("elysian_event:" + name))
                .call(stack, mc.f_91073_, withEntity ? mc.f_91074_ : null, 0);
    }

    @Test
    void sigilAndHalberdModelProperties() {
        ItemStack sigil = new ItemStack(ElysianEventModItems.ELYSIAN_SIGIL.get());
        // With sg at 1, a sigil without text reads 0. Given the opening phrase it reads 2, but 0
        // when no entity is passed.
        vars(0, 1, 0, 0);
        assertEquals(0, property(sigil, "elysian_sigil_active", true));
        sigil.m_41784_().m_128359_("sigil", "and the void responds");
        assertEquals(2, property(sigil, "elysian_sigil_active", true));
        assertEquals(0, property(sigil, "elysian_sigil_active", false));
        assertEquals(0, property(sigil, "elysian_sigil_stable", true));
        sigil.m_41784_().m_128379_("stable", true);
        assertEquals(1, property(sigil, "elysian_sigil_stable", true));
        // With sg 0 and sg2 1 the active property reads 1, and with both at 0 it reads 0.
        vars(0, 0, 1, 0);
        assertEquals(1, property(sigil, "elysian_sigil_active", true));
        vars(0, 0, 0, 0);
        assertEquals(0, property(sigil, "elysian_sigil_active", true));

        // On the client's own player, using the halberd makes blocking read 1. A copy of the stack
        // reads 0, so the state is not carried by the copy, and a 20-tick cooldown sets it back to
        // 0.
        var local = Minecraft.m_91087_().f_91074_;
        ItemStack halberd = new ItemStack(ElysianEventModItems.ELYSIAN_HALBERD.get());
        local.m_150109_().m_6836_(local.m_150109_().f_35977_, halberd);
        assertEquals(0, property(halberd, "blocking", true));
        halberd.m_41720_().m_7203_(local.m_9236_(), local, InteractionHand.MAIN_HAND);
        assertEquals(1, property(halberd, "blocking", true));
        assertEquals(0, property(halberd.m_41777_(), "blocking", true));
        local.m_36335_().m_41524_(halberd.m_41720_(), 20);
        assertEquals(0, property(halberd, "blocking", true));
    }

    @Test
    void tooltipKeysDiscAndAssets() throws Exception {
        List<Component> lines = new ArrayList<>();
        ItemStack sigil = new ItemStack(ElysianEventModItems.ELYSIAN_SIGIL.get());
        // The sigil's tooltip adds three lines whose text comes back as the raw keys,
        // description_0 to description_2.
        sigil.m_41720_().m_7373_(sigil, null, lines, null);
        List<String> keys = IntStream.range(0, 3).mapToObj(i -> "item.elysian_event.elysian_sigil.description_" + i).toList();
        assertEquals(keys, lines.stream().map(Component::getString).toList());

        // Those keys, every registered key mapping's name and the golem's entity name must all be
        // present in en_us.json.
        JsonObject lang = json("lang/en_us.json");
        keys.forEach(k -> assertTrue(lang.has(k), k));
        for (KeyMapping key : RegisterKeyMappingsEvent.MAPPINGS) assertTrue(lang.has(key.m_90860_()), key.m_90860_());
        assertTrue(lang.has("entity.elysian_event.elysian_golem"));

        // The disc plays the battle music sound, which needs an entry in sounds.json.
        RecordItem disc = (RecordItem) ElysianEventModItems.DISC_BATTLE_DYING_STAR.get();
        assertSame(ElysianEventModSounds.ELYSIANBATTLEMUSIC.get(), disc.getSound());
        assertTrue(json("sounds.json").has("elysianbattlemusic"));
    }

    /**
     * Parses a JSON object from the mod's asset folder on the classpath; try-with-resources closes
     * the reader.
     */
    static JsonObject json(String path) throws Exception {
        try (var in = new InputStreamReader(ElysianClientTest.class.getResourceAsStream("/assets/elysian_event/" + path))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    void transferKeySendsOncePerPressAndServerMovesPlayer() {
        // With eb2 at 150 and the spot under the player, the first press sends the player to the
        // End at y 64, standing on a floor placed at y 63.
        vars(0, 0, 0, 150);
        ServerLevel end = Host.server().m_129880_(Level.f_46430_);
        KeyMapping up = ElysianEventModKeyMappings.TRANSFER_UP;
        up.m_7249_(true);
        assertEquals(Level.f_46430_, player.m_9236_().m_46472_());
        assertEquals(64, player.m_20186_());
        assertSame(Blocks.f_50080_, end.m_8055_(BlockPos.m_274561_(0, 63, 0)).m_60734_(), "landing floored");

        player.m_8999_(overworld, 0.5, 64, 0.5, 0, 0);
        // Back in the overworld, a second true without a release sends nothing; only a release
        // followed by a press sends again.
        up.m_7249_(true);
        up.m_7249_(true);
        assertEquals(Level.f_46428_, player.m_9236_().m_46472_(), "held key sends nothing more");
        up.m_7249_(false);
        up.m_7249_(true);
        assertEquals(Level.f_46430_, player.m_9236_().m_46472_());

        player.m_8999_(overworld, 0.5, 64, 0.5, 0, 0);
        // With eb2 exactly 100 the press is ignored, so the value must be above 100. The final
        // release leaves the key up for later presses.
        vars(0, 0, 0, 100);
        up.m_7249_(false);
        up.m_7249_(true);
        assertEquals(Level.f_46428_, player.m_9236_().m_46472_(), "eb2 must exceed 100");
        up.m_7249_(false);
    }

    @Test
    @SuppressWarnings("unchecked")
    void golemRendererBuildsAndAnimates() {
        // A renderer context built from the registered layers, in which the beam model's layer
        // must resolve.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(EntityRenderersEvent.LAYERS);
        assertNotNull(context.m_174023_(ModelEBeam.LAYER_LOCATION));
        var type = ElysianEventModEntities.ELYSIAN_GOLEM.get();
        // The golem type's registered provider builds a mob renderer. Its texture for a new golem
        // is the asserted path, which must exist on the classpath.
        var renderer = (MobRenderer<ElysianGolemEntity, ModelElysianGolem<ElysianGolemEntity>>) EntityRenderersEvent.RENDERERS.get(type).m_174009_(context);
        ElysianGolemEntity golem = (ElysianGolemEntity) type.m_20615_(overworld);
        ResourceLocation texture = renderer.m_5478_(golem);
        assertEquals("elysian_event:textures/entities/elysiangolemtexture.png", texture.toString());
        assertNotNull(getClass().getResource("/assets/elysian_event/textures/entities/elysiangolemtexture.png"));

        ModelElysianGolem<ElysianGolemEntity> model = renderer.m_7200_();
        AnimationState[] states = { golem.slamAnimationState, golem.swipeAnimationState, golem.parryAnimationState, golem.jumpAnimationState,
                golem.dashAnimationState, golem.teleportAnimationState, golem.spinAnimationState, golem.eyeOpenAnimationState, golem.eyeClosedAnimationState,
                golem.deathAnimationState, golem.waveSlamAnimationState, golem.grabAnimationState, golem.grabExecuteAnimationState };
        // Each of the 13 animation states is started alone, the model is posed with age 10, yaw 45
        // and pitch 30, and the state is stopped again, so every animation's pose code runs once.
        for (AnimationState state : states) {
            state.m_246184_(true, 0);
            model.m_6973_(golem, 0.5F, 0.3F, 10F, 45F, 30F);
            state.m_246184_(false, 0);
        }
        // The head's yaw takes the 45 converted to radians by dividing by 57.295776, and the eye
        // takes the 30 converted the same way.
        assertEquals(45F / 57.295776F, model.head.f_104204_, 1e-5F);
        assertEquals(30F / 57.295776F, model.eye.f_104203_, 1e-5F);
        // the eye is head's child, so it turns with head and its own yaw stays 0
        assertEquals(0F, model.eye.f_104204_);
    }

    @Test
    void reflectParticleStepsThroughFramesByAge() {
        StandInLog.clear();
        // Ten ticks of a reflect particle log the seven sprite frames 1 to 7 in order and nothing
        // else. Each frame's texture must exist.
        Particle particle = ParticleEngine.createParticle(ElysianEventModParticleTypes.REFLECT_PARTICLE.get(), 0, 64, 0, 0, 0, 0);
        for (int i = 0; i < 10; i++) particle.m_5989_();
        assertEquals(IntStream.rangeClosed(1, 7).mapToObj(i -> "sprite elysian_event:reflect_particle_" + i).toList(), StandInLog.lines("particle"));
        for (int i = 1; i <= 7; i++)
            assertNotNull(getClass().getResource("/assets/elysian_event/textures/particle/reflect_particle_" + i + ".png"));
    }
}
