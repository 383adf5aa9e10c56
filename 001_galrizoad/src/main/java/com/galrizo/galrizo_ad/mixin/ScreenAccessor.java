/*
 * Mixin accessor giving CreateWorldScreenMixin the Screen's renderables list, so it can walk a
 * CreateWorldScreen's widgets.
 */
package com.galrizo.galrizo_ad.mixin;

import java.util.List;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * ScreenAccessor
 */
@Mixin(Screen.class)
public interface ScreenAccessor {
    @Accessor("renderables")
    List<Renderable> getRenderables();
}
