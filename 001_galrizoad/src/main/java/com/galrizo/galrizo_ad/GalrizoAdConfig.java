/*
 * Declares three client config values and, when a config event arrives, refills the two static
 * fields that screens read: resource and serverPackages. onLoad first looks up resource data for
 * the configured resourceId and then loads the package list remotely. If the remote result has no
 * package list, it uses a bundled JSON file read through the client resource manager with the
 * configured charset. The defines run as static initializers before GalrizoAD calls
 * BUILDER.build().
 */
package com.galrizo.galrizo_ad;

import com.google.gson.Gson;
import com.galrizo.galrizo_ad.pojo.Resource;
import com.galrizo.galrizo_ad.pojo.ServerPackage;
import com.galrizo.galrizo_ad.utils.RequestData;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.StringUtil;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * config
 */
@Mod.EventBusSubscriber(modid = GalrizoAD.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class GalrizoAdConfig {
    /**
     * The defines below chain on this builder, and their declaration order fixes the order of
     * entries in the built spec.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The id is sent to RequestData.getResourceData and stored in the new Resource.
     */
    public static final ForgeConfigSpec.ConfigValue<String> RESOURCE_ID = BUILDER
            .comment("XyeBBS绑定资源ID")
            .define("resourceId", "");

    /**
     * Read only when decoding the bundled packages.json; a name Charset.forName rejects makes
     * loadLocalPackages return null, and onLoad then throws in Objects.requireNonNull.
     */
    public static final ForgeConfigSpec.ConfigValue<String> ENCODE = BUILDER
            .comment("广告编码格式")
            .define("encode", "UTF-8");

    public static final ForgeConfigSpec.ConfigValue<String> LANG_SHOW = BUILDER
            .comment("语言展示选项，默认: 中文")
            .define("langShow", "zh_");

    /**
     * Placeholder visible until onLoad replaces it; AD reads this field directly.
     */
    public static Resource resource = new Resource("", "正在加载...", "未知", 0.0, "");

    /**
     * Replaced with a new list on each load rather than changed in place.
     */
    public static List<ServerPackage> serverPackages = new ArrayList<>();

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        String resourceId = RESOURCE_ID.get();
        Gson gson = new Gson();

        if (!StringUtil.m_14408_(resourceId)) {
            // Gson decodes into raw maps, lists, strings and Doubles, which is why the fields
            // below are cast that way.
            Map<?, ?> resourceMap = gson.fromJson(RequestData.getResourceData(resourceId), HashMap.class);

            // A reply without data, or without an owner or member, keeps the current resource.
            if (resourceMap != null && resourceMap.get("data") instanceof Map<?, ?> data && (data.get("owner") != null || data.get("member") != null)) {
                @SuppressWarnings("unchecked")
                Map<?, ?> owner = (Map<?, ?>) Optional.ofNullable((Map) data.get("owner")).orElse((Map) data.get("member"));
                @SuppressWarnings("unchecked")
                Map<?, ?> creator = (Map<?, ?>) owner.get("creator");

                String name = (String) data.get("name");
                String creatorName = (String) creator.get("creatorName");
                // JSON numbers arrive as Double, so a value of 20 reads as 20.0.
                Double promotionOff = (Double) creator.get("promotionOff");
                String promotionCode = (String) creator.get("promotionCode");

                resource = new Resource(resourceId, name, creatorName, promotionOff, promotionCode);
            }
        }

        // Remote package data takes priority. The bundled file is read only when the remote result
        // parses to null or holds no package list.
        Map<?, ?> packageMap = gson.fromJson(RequestData.getPackageData(), HashMap.class);

        // A null parse or a missing packages key switches to the bundled file.
        if (packageMap != null && packageMap.get("packages") != null) {
            serverPackages = buildPackagesList(packageMap);
        } else {
            serverPackages = buildPackagesList(Objects.requireNonNull(loadLocalPackages()));
        }
    }

    private static Map<?, ?> loadLocalPackages() {
        ResourceManager resourceManager = Minecraft.m_91087_().m_91098_();
        Gson gson = new Gson();
        ResourceLocation packages = ResourceLocation.fromNamespaceAndPath(GalrizoAD.MODID, "packages/packages.json");

        // Any failure to open, decode or parse is caught and printed, and the method returns null.
        try (Reader reader = new InputStreamReader(resourceManager.m_213713_(packages).get().m_215507_(), Charset.forName(ENCODE.get()))) {
            return gson.fromJson(reader, HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static List<ServerPackage> buildPackagesList(Map<?, ?> packagesMap) {
        List<ServerPackage> tempServerPackages = new ArrayList<>();

        @SuppressWarnings("unchecked")
        List<Map<?, ?>> array = (List<Map<?, ?>>) packagesMap.get("packages");

        for (Map<?, ?> map : array) {
            tempServerPackages.add(new ServerPackage(map));
        }

        return tempServerPackages;
    }

    /**
     * Returns the same shared object that AD reads from the field.
     */
    public static Resource getResource() {
        return resource;
    }
}
