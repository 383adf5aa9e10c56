package com.galrizo.galrizo_ad;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

/**
 * GalrizoAD
 */
@Mod(GalrizoAD.MODID)
public class GalrizoAD {
    public static final String MODID = "galrizo_ad";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Accessing BUILDER runs GalrizoAdConfig's static initializers in order, so every define() is
     * done before build().
     */
    public GalrizoAD() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, GalrizoAdConfig.BUILDER.build());
    }
}
