// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a player's inventory (its hands are the
// selected and off-hand slots), item cooldowns, abilities, the item capability, and the messages it
// is shown (recorded in standin.StandInLog as "chat" or "actionbar").
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import standin.StandInLog;

public abstract class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20712_("player");
    static {
        DefaultAttributes.put(TYPE, m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22283_, 4).m_22268_(ForgeMod.BLOCK_REACH.get(), 4.5)
                .m_22268_(ForgeMod.ENTITY_REACH.get(), 3).m_22265_());
    }
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Abilities abilities = new Abilities();
    public final InventoryMenu f_36095_ = new InventoryMenu();
    private final String name;

    /** The UUID is the offline one made from the name, so a client and a server player of one name share it. */
    protected Player(Level level, String name) {
        super(TYPE, level);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public ItemCooldowns getCooldowns() {
        return m_36335_();
    }

    public Abilities m_150110_() {
        return abilities;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.m_8020_(40);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }

    public void m_5661_(Component message, boolean actionBar) {
        // In this stub the message is only written to StandInLog. In the game, the base Player's
        // method does nothing: a server player sends the message to its client, and a client
        // player shows it.
        StandInLog.record(actionBar ? "actionbar" : "chat", message.getString());
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        m_5661_(message, actionBar);
    }

    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    public void m_183634_() {
        f_19789_ = 0;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The side is ignored here, and a dead player still gets the inventory. In Forge, a dead
        // player gets no handler, and the side chooses the joined, main or equipment handler.
        return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> inventory).cast() : super.getCapability(cap, side);
    }
}
