/*
 * Loads the mod once through standin.Host against a local forum stub, then checks the config
 * defaults, how the resource and package lists react to forum replies, and what the title,
 * package, rental-tab and multiplayer screens draw and do on clicks. All tests share the static
 * config, the client instance and the stub, so a test that needs forum data first calls reload
 * with the resource id it wants. Drawing and opened links are checked as text lines that
 * StandInLog records, so the coordinates and colors in the assertions are exact pixel and ARGB
 * values.
 */
package com.galrizo.galrizo_ad;

import static org.junit.jupiter.api.Assertions.*;

import com.galrizo.galrizo_ad.mixin.CreateWorldScreenMixin;
import com.galrizo.galrizo_ad.mixin.ScreenAccessor;
import com.galrizo.galrizo_ad.pojo.Resource;
import com.galrizo.galrizo_ad.screen.PackageSelectionScreen;
import com.galrizo.galrizo_ad.screen.ServerRentalTab;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;
import standin.StandInLog;
import standin.forum.ForumStub;

/** The GalrizoAD jobs G1-G7 through the mod as standin.Host loads it, against the forum stub. */
class GalrizoAdTest {
    /**
     * Expected link for resource 123. It begins with the fallback base RequestData uses, not the
     * stub's address, so these tests show the link does not follow galrizo_ad.api.
     */
    static final String PROM = "https://hosting-forum.example/resources/123/prom";
    static final Minecraft mc = Minecraft.m_91087_();
    /**
     * Snapshots taken right after loading and before any test calls reload, because later reloads
     * overwrite the shared config and grow the stub's request log, and test order is not fixed.
     */
    static String api, loadedToml;
    static Resource loadedResource;
    static List<String> loadRequests;

    /**
     * Port 0 lets the system pick a free port for the stub. Both properties must be set before
     * Host.loadMod, since loading already requests packages and writes the config under the game
     * directory.
     */
    @BeforeAll
    static void load(@TempDir Path dir) throws Exception {
        HttpServer forum = ForumStub.start(0);
        api = "http://127.0.0.1:" + forum.getAddress().getPort();
        System.setProperty("galrizo_ad.api", api);
        System.setProperty("standin.gameDir", dir.toString());
        Host.loadMod(GalrizoAD.class, Dist.CLIENT);
        loadedToml = Files.readString(dir.resolve("config/galrizo_ad-client.toml"));
        loadedResource = GalrizoAdConfig.resource;
        // List.copyOf freezes the log as it stands now, because ForumStub.requests keeps growing
        // with every later reload.
        loadRequests = List.copyOf(ForumStub.requests);
    }

    /** Sets resourceId in the config file and reloads it, as Forge does when the file changes. */
    static void reload(String resourceId) throws Exception {
        Path file = Host.gameDir().resolve("config/galrizo_ad-client.toml");
        // The pattern's .* stops at the line end, so only the resourceId line is rewritten; the id
        // goes into a replacement string, so callers pass plain ids without $ or backslash.
        Files.writeString(file, Files.readString(file).replaceFirst("resourceId = \".*\"", "resourceId = \"" + resourceId + "\""));
        // Takes the mod's first registered config as the client one; the spec reloads from the
        // edited file before onLoad runs, so onLoad sees the new id.
        ModLoadingContext.get().configs.get(0).getSpec().load(file);
        GalrizoAdConfig.onLoad(new ModConfigEvent());
    }

    static List<String> names() {
        return GalrizoAdConfig.serverPackages.stream().map(p -> p.name).toList();
    }

    /**
     * Clears the log first so the result holds only this frame, then draws with the mouse at 0,0
     * and returns the lines on the screen channel.
     */
    static List<String> draw(Screen screen) {
        StandInLog.clear();
        screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        return StandInLog.lines("screen");
    }

    @Test
    void g1LoadWritesTheClientConfigAndWithoutResourceIdAsksOnlyForPackages() {
        assertTrue(loadedToml.contains("resourceId = \"\"") && loadedToml.contains("encode = \"UTF-8\"") && loadedToml.contains("langShow = \"zh_\""), loadedToml);
        // With an empty resourceId, the load asks the forum only for packages, and the resource
        // keeps the name it starts with.
        assertEquals("正在加载...", loadedResource.name);
        assertEquals(List.of("/api/packages"), loadRequests);
    }

    @Test
    void g2ResourceAndPackagesComeFromTheForum() throws Exception {
        reload("123");
        Resource r = GalrizoAdConfig.resource;
        assertEquals(List.of("123", "Stub Odyssey", "StubMaker", "STUB20"), List.of(r.id, r.name, r.creatorName, r.promotionCode));
        assertEquals(20.0, r.promotionOff);
        assertEquals(List.of("Stub Basic", "Stub Pro"), names());
    }

    @Test
    void g2MemberCreatorIsReadAndAnUnknownResourceKeepsTheLastOne() throws Exception {
        reload("456");
        assertEquals("MemberMaker", GalrizoAdConfig.resource.creatorName);
        // An id the stub does not know leaves the 456 resource in place instead of clearing it.
        reload("999");
        assertEquals("Member Pack", GalrizoAdConfig.resource.name);
    }

    @Test
    void g2BundledPackagesWhenTheForumIsDown() throws Exception {
        reload("123");
        int dead;
        // Opening and closing a socket yields a port that nothing listens on, so every forum
        // request fails to connect; RequestData reads the property on each call, so the change
        // takes effect at once.
        try (ServerSocket socket = new ServerSocket(0)) {
            dead = socket.getLocalPort();
        }
        System.setProperty("galrizo_ad.api", "http://127.0.0.1:" + dead);
        try {
            reload("123");
        } finally {
            System.setProperty("galrizo_ad.api", api);
        }
        assertEquals(List.of("入门版", "标准版", "旗舰版"), names());
        assertTrue(GalrizoAdConfig.serverPackages.stream().allMatch(p -> p.feature != null && p.price != null && p.core != null));
        assertEquals("Stub Odyssey", GalrizoAdConfig.resource.name);
    }

    @Test
    void g2AnErrorReplyKeepsTheResourceAndFallsBackToBundledPackages() throws Exception {
        reload("123");
        HttpServer error = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The /api/ context matches both the resource path and the packages path, so a 200 reply
        // whose JSON code field is 404 must count as a failure, just as a dead host does.
        error.createContext("/api/", exchange -> {
            byte[] body = "{\"code\": 404, \"msg\": \"not found\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        error.start();
        System.setProperty("galrizo_ad.api", "http://127.0.0.1:" + error.getAddress().getPort());
        try {
            reload("123");
        } finally {
            System.setProperty("galrizo_ad.api", api);
            error.stop(0);
        }
        assertEquals("Stub Odyssey", GalrizoAdConfig.resource.name);
        assertEquals(List.of("入门版", "标准版", "旗舰版"), names());
    }

    @Test
    void g3TitleButtonOpensPackageSelectionAndBackReturns() {
        TitleScreen title = new TitleScreen();
        mc.m_91152_(title);
        assertTrue(draw(title).contains("text 188 90 #FFFFFF 联机开服"));
        // The button label is drawn at 188,90, and a click at 200,94 falls on it and returns true.
        assertTrue(title.m_6375_(200, 94, 0));
        Screen packages = assertInstanceOf(PackageSelectionScreen.class, mc.f_91080_);
        // The click at 175,224 goes back, restoring the exact title screen that opened the package
        // screen.
        assertTrue(packages.m_6375_(175, 224, 0));
        assertSame(title, mc.f_91080_);
    }

    @Test
    void g4RowsShowPackagesWithDiscountTagsAndSpecs() throws Exception {
        reload("123");
        mc.m_91152_(new PackageSelectionScreen(new TitleScreen()));
        List<String> lines = draw(mc.f_91080_);
        // list 400 wide, rows 360 wide from x 22, the first row 4 px below the list's top (32)
        int basic = lines.indexOf("text 22 38 #FF3B82F6 §lStub Basic");
        int pro = lines.indexOf("text 22 82 #FFFF3B30 §lStub Pro");
        assertTrue(basic >= 0 && pro > basic, String.join("\n", lines));
        List<String> row = lines.subList(basic, pro);
        // Stub Basic costs 30.0 a month and STUB20 takes 20% off, so 30.0 × (1 − 0.20) = 24.0
        // follows the struck-through old price.
        assertTrue(row.stream().anyMatch(l -> l.endsWith("#FFFF00 §7§m30.0 元/月§r §l24.0 元/月")));
        assertTrue(row.contains("text 94 38 #FFFFFFFF 入门"));
        assertTrue(row.contains("text 22 52 #FF8000 CPU: Stub 3.0GHz"));
        assertTrue(row.stream().anyMatch(l -> l.endsWith("#FFFFFFFF §l优惠码: STUB20 (20%off)")));
        assertTrue(row.contains("text 22 66 #AAAAAA 核心 2核   |   内存 4GB   |   硬盘 20GB   |   推荐人数 1-5"));
        assertTrue(lines.subList(pro, lines.size()).contains("text 82 82 #FFFFFFFF 热销"));
        StandInLog.clear();
        assertTrue(mc.f_91080_.m_6375_(275, 224, 0));
        assertEquals(List.of(PROM), StandInLog.lines("link"));
    }

    @Test
    void g4WithoutPromotionCodeThePriceIsPlain() throws Exception {
        reload("456");
        mc.m_91152_(new PackageSelectionScreen(null));
        // Resource 456 has no promotion code, so the price is drawn once with no strike-through
        // codes.
        assertTrue(draw(mc.f_91080_).stream().anyMatch(l -> l.endsWith("#FFFF00 30.0 元/月")));
    }

    @Test
    void g5RowClickOpensThePromotionPageAndSelectsTheRow() throws Exception {
        reload("123");
        mc.m_91152_(new PackageSelectionScreen(null));
        StandInLog.clear();
        // y 90 falls inside the Stub Pro row, whose name is drawn at y 82; the click both opens
        // the link and selects that row.
        assertTrue(mc.f_91080_.m_6375_(200, 90, 0));
        assertEquals(List.of(PROM), StandInLog.lines("link"));
        // The highlight reuses Stub Pro's name color FF3B30 at alpha 66 fading to 11, and it spans
        // y 78 to 122, the 44 px between row names.
        assertTrue(draw(mc.f_91080_).contains("gradient 15 78 389 122 #66FF3B30 #11FF3B30"));
    }

    @Test
    void g6RentalTabLaysOutScrollsDrawsAndPassesClicks() throws Exception {
        reload("123");
        ServerRentalTab tab = new ServerRentalTab();
        assertEquals("联机开服", tab.m_267600_().getString());
        List<AbstractWidget> widgets = new ArrayList<>();
        tab.m_267609_(widgets::add);
        AbstractWidget widget = widgets.get(0);
        tab.m_267697_(new ScreenRectangle(0, 30, 400, 80));
        StandInLog.clear();
        widget.m_88315_(new GuiGraphics(), 0, 0, 0);
        List<String> lines = StandInLog.lines("screen");
        // 10 px padding: the list spans 40..100; transparent rows are 400 wide from x 2
        assertEquals("scissor 0 40 400 100", lines.get(0));
        assertTrue(lines.contains("text 2 46 #FF3B82F6 §lStub Basic"), String.join("\n", lines));
        assertTrue(lines.contains("fill 378 40 384 80 #FF808080"));
        assertEquals("scissor off", lines.get(lines.size() - 1));
        // scrolled by half a row, y 80 lies on the second row
        assertTrue(widget.m_6050_(200, 80, -1));
        StandInLog.clear();
        // The click opens the link of the row under it, and the next frame draws that row's
        // highlight in Stub Pro's color.
        assertTrue(widget.m_6375_(200, 80, 0));
        assertEquals(List.of(PROM), StandInLog.lines("link"));
        StandInLog.clear();
        widget.m_88315_(new GuiGraphics(), 0, 0, 0);
        assertTrue(StandInLog.lines("screen").stream().anyMatch(l -> l.startsWith("gradient") && l.contains("#66FF3B30")));
    }

    @Test
    void g6MixinConfigNamesBothMixins() throws Exception {
        // Reads the mixin config from the classpath; the client list must name exactly these two
        // classes, in this order, relative to the package entry.
        JsonObject config = new Gson().fromJson(new InputStreamReader(GalrizoAD.class.getResourceAsStream("/galrizo_ad.mixins.json")), JsonObject.class);
        assertEquals(CreateWorldScreenMixin.class.getPackageName(), config.get("package").getAsString());
        List<String> mixins = new ArrayList<>();
        config.getAsJsonArray("client").forEach(e -> mixins.add(e.getAsString()));
        assertEquals(List.of(CreateWorldScreenMixin.class.getSimpleName(), ScreenAccessor.class.getSimpleName()), mixins);
    }

    @Test
    void g7MultiplayerListHoldsTheAdThatOpensPackageSelection() throws Exception {
        reload("123");
        JoinMultiplayerScreen multiplayer = new JoinMultiplayerScreen();
        mc.m_91152_(multiplayer);
        assertInstanceOf(AD.class, ((ServerSelectionList) multiplayer.m_6702_().get(0)).m_6702_().get(0));
        List<String> lines = draw(multiplayer);
        // rows 220 wide from x 92, 32 high, the first at y 36
        assertTrue(lines.contains("blit galrizo_ad:textures/bg.png 92 36 215 32"), String.join("\n", lines));
        assertTrue(lines.contains("blit galrizo_ad:textures/logo.png 91 36 32 32"));
        // The text quotes the current resource's name, so the reload("123") above decides what it
        // shows.
        assertTrue(lines.contains("text 127 59 #808080 §e已支持 §l§n'Stub Odyssey'§r§e 等 1000+ 整合包一键开服！"));
        // The third argument is 1 here, unlike the 0 used elsewhere; the click at y 50, inside the
        // row spanning 36 to 68, still opens the package screen.
        assertTrue(multiplayer.m_6375_(200, 50, 1));
        Screen packages = assertInstanceOf(PackageSelectionScreen.class, mc.f_91080_);
        packages.m_6375_(175, 224, 0);
        assertSame(multiplayer, mc.f_91080_);
    }
}
