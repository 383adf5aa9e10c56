// Stand-in host (see README.md): not part of Minecraft or Forge. It does the part of the game and of
// FML that starts mods: it loads a mod as Forge does, runs the integrated server and its ticks, and
// joins players, so that runs and tests reach the mods' code from its real starting points.
package standin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Host {
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final Map<Class<?>, Object> MODS = new HashMap<>();
    private static boolean client;
    private static MinecraftServer server;
    private static ServerPlayer clientPlayer;

    private Host() {
    }

    /** The game folder (config/ lives in it): the system property standin.gameDir, else ./run. */
    public static Path gameDir() {
        return Path.of(System.getProperty("standin.gameDir", "run"));
    }

    /**
     * Loads the mod once per JVM as Forge does on the given side (later calls return the same
     * instance): constructs the @Mod class with its own mod bus current, registers its
     * @Mod.EventBusSubscriber classes on the bus and sides they name, then fires the mod-bus
     * lifecycle (registries, attributes, spawn placements, config loading; on the
     * client also client setup, key mappings, layer definitions, renderers, particle providers;
     * then the creative-tab contents for each vanilla tab).
     */
    public static synchronized Object loadMod(Class<?> modClass, Dist dist) {
        if (MODS.containsKey(modClass)) return MODS.get(modClass);
        client |= dist == Dist.CLIENT;
        String modId = modClass.getAnnotation(Mod.class).value();
        EventBus modBus = new EventBus();
        ModLoadingContext context = new ModLoadingContext(modId);
        ModLoadingContext.setCurrent(context);
        FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
        try {
            Object mod = modClass.getDeclaredConstructor().newInstance();
            MODS.put(modClass, mod);
            for (Class<?> c : classesOf(modClass)) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if ((s.modid().isEmpty() || s.modid().equals(modId)) && Arrays.asList(s.value()).contains(dist))
                    (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
            for (ForgeRegistry<?> r : ForgeRegistries.all()) modBus.post(new RegisterEvent(r.getRegistryKey()));
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new SpawnPlacementRegisterEvent());
            for (ModConfig config : context.configs) {
                config.getSpec().load(gameDir().resolve("config").resolve(config.getFileName()));
                modBus.post(new ModConfigEvent());
            }
            if (dist == Dist.CLIENT) {
                modBus.post(new FMLClientSetupEvent());
                modBus.post(new RegisterKeyMappingsEvent());
                modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
                modBus.post(new EntityRenderersEvent.RegisterRenderers());
                modBus.post(new RegisterParticleProvidersEvent());
            }
            for (Field f : CreativeModeTabs.class.getDeclaredFields())
                if (f.getType() == ResourceKey.class) modBus.post(new BuildCreativeModeTabContentsEvent(cast(f.get(null))));
            return mod;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("loading " + modClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }

    /** The @Mod.EventBusSubscriber classes in the classpath entry (directory or jar) holding modClass. */
    private static List<Class<?>> classesOf(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
        Path entry = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (FileSystem jar = Files.isDirectory(entry) ? null : FileSystems.newFileSystem(entry);
                Stream<Path> files = Files.walk(jar == null ? entry : jar.getPath("/"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = (jar == null ? entry.relativize(p) : p).toString().replace('\\', '/').replaceFirst("^/", "");
                if (name.endsWith(".class") && new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains(SUBSCRIBER)) {
                    Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
                    if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) classes.add(c);
                }
            }
        }
        return classes;
    }

    /** The integrated server (overworld, nether, end), started on first call: fires RegisterCommandsEvent. */
    public static synchronized MinecraftServer server() {
        if (server == null) {
            server = new MinecraftServer();
            if (client) Minecraft.m_91087_().singleplayerServer = server;
            MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
        }
        return server;
    }

    /**
     * Joins a player to the server's overworld at the position and fires PlayerLoggedInEvent; with
     * a client loaded, the client's level and local player (same UUID) are set up too.
     */
    public static ServerPlayer addPlayer(String name, double x, double y, double z) {
        ServerLevel overworld = server().m_129783_();
        ServerPlayer player = new ServerPlayer(server, overworld, name);
        player.m_6034_(x, y, z);
        overworld.m_7967_(player);
        if (client) {
            Minecraft mc = Minecraft.m_91087_();
            mc.f_91073_ = new ClientLevel();
            mc.f_91074_ = new LocalPlayer(mc.f_91073_, name);
            mc.f_91074_.m_6034_(x, y, z);
            mc.f_91073_.m_7967_(mc.f_91074_);
            clientPlayer = player;
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** The server player behind the client's local player (null with no client player). */
    public static ServerPlayer clientPlayer() {
        return clientPlayer;
    }

    /** The players in the server's levels. */
    public static List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        if (server != null)
            for (ServerLevel level : server.m_129785_())
                for (Object p : level.m_6907_()) if (p instanceof ServerPlayer sp) players.add(sp);
        return players;
    }

    /** Runs n server ticks (and as many client ticks when a client is loaded). */
    public static void tick(int n) {
        MinecraftServer s = server();
        for (int i = 0; i < n; i++) {
            post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, s));
            for (ServerLevel level : s.m_129785_()) {
                post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
                level.m_8793_(() -> true);
                post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
            }
            post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, s));
            if (client) {
                post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            }
        }
    }

    private static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }
}
