/*
 * Listens on the Forge event bus, on the client only, for screens that have just been initialised.
 * On the title screen it adds a centred 200×20 button that opens a new PackageSelectionScreen,
 * passing the title screen in as the screen to return to. On the multiplayer screen it goes
 * through the screen's listeners. For each ServerSelectionList it finds, it inserts a new AD
 * instance at index 0 of the list returned by m_6702_, so that entry sits above the saved servers.
 */
package com.galrizo.galrizo_ad.screen;

import com.galrizo.galrizo_ad.AD;
import com.galrizo.galrizo_ad.GalrizoAD;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 客户端事件处理器。
 * 用于处理游戏内的 GUI 事件，特别是主菜单的交互。
 */
@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = GalrizoAD.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEventHandler {

    /**
     * 屏幕初始化后事件。
     * 在标题屏幕添加自定义的“联机开服”按钮。
     *
     * @param e 事件对象
     */
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post e) {
        // 处理标题屏幕
        if (e.getScreen() instanceof TitleScreen titleScreen) {
            // 按钮尺寸和位置设置
            int buttonWidth = 200;
            int buttonHeight = 20;
            // Subtracting half the 200-pixel width centres the button. On an 854×480 screen, x is
            // 427 - 100 = 327.
            int x = titleScreen.f_96543_ / 2 - 100;
            // Places the button 24 pixels below a quarter of the screen height. On a
            // 480-pixel-tall screen, y is 120 + 48 - 24 = 144.
            int y = titleScreen.f_96544_ / 4 + 48 - 24;

            // 添加按钮，点击后跳转到套餐选择界面
            e.addListener(Button.m_253074_(
                            Component.m_237113_("联机开服"),
                            p -> Minecraft.m_91087_().m_91152_(new PackageSelectionScreen(titleScreen))
                    )
                    .m_252987_(x, y, buttonWidth, buttonHeight)
                    .m_253136_()
            );
        }
        // 多人游戏界面：在服务器列表顶部加入广告条目
        if (e.getScreen() instanceof JoinMultiplayerScreen)
            e.getListenersList().forEach(l -> { if (l instanceof ServerSelectionList list) list.m_6702_().add(0, new AD()); });
    }
}
