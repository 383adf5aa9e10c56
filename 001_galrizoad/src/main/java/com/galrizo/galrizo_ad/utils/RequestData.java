package com.galrizo.galrizo_ad.utils;

import com.galrizo.galrizo_ad.GalrizoAdConfig;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;

/**
 * Reads the forum API under the address in the system property galrizo_ad.api. Each call returns
 * the body decoded in the charset ENCODE names, or null on any failure.
 */
public class RequestData {
    public static String getResourceData(String resourceId) {
        return get("/api/resources/" + resourceId);
    }

    public static String getPackageData() {
        return get("/api/packages");
    }

    private static String get(String path) {
        try (InputStream in = URI.create(System.getProperty("galrizo_ad.api", "https://hosting-forum.example") + path).toURL().openStream()) {
            return new String(in.readAllBytes(), Charset.forName(GalrizoAdConfig.ENCODE.get()));
        } catch (Exception e) {
            return null;
        }
    }
}
