// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): health from the max-health attribute,
// hurt through Forge's LivingDamageEvent (cancellable) with the immune ticks after a hurt, death with
// its custom death loot and removal 20 ticks later, using an item, effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fluids.FluidType;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    private float lastHurt;
    private boolean dead;
    private int deathTime;
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    private ItemStack lastMainHand = ItemStack.EMPTY;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22278_, 0).m_22268_(Attributes.f_22279_, 0.1)
                .m_22268_(Attributes.f_22284_, 0);
    }

    public AttributeMap m_21204_() {
        return attributes;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public boolean m_21224_() {
        return health <= 0;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // In the first 10 of the 20 ticks after a landed hurt, only the part above that hurt lands.
        boolean immune = f_19802_ > 10;
        if (m_213877_() || m_21224_() || immune && amount <= lastHurt)
            return false;
        LivingDamageEvent event = new LivingDamageEvent(this, source, immune ? amount - lastHurt : amount);
        if (MinecraftForge.EVENT_BUS.post(event))
            return false;
        lastHurt = amount;
        if (!immune)
            f_19802_ = 20;
        m_21153_(health - event.getAmount());
        if (m_21224_())
            m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (dead)
            return;
        dead = true;
        if (!m_9236_().m_5776_())
            m_7472_(source, 0, true);
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    public SoundEvent m_7975_(DamageSource source) {
        // Null here, where the game gives the generic hurt sound.
        return null;
    }

    public SoundEvent m_5592_() {
        // Null here, where the game gives the generic death sound.
        return null;
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (m_21224_() && ++deathTime >= 20)
            m_146870_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // As the game does on an equipment change: the held item's modifiers move with it.
        if (getMainHandItem() != lastMainHand) {
            attributes.m_22161_(lastMainHand.m_41638_(EquipmentSlot.MAINHAND));
            lastMainHand = getMainHandItem();
            attributes.m_22178_(lastMainHand.m_41638_(EquipmentSlot.MAINHAND));
        }
        m_8107_();
    }

    /** Counts down the item in use; when its duration runs out, the item finishes being used. */
    public void m_8107_() {
        if (m_6117_() && --useItemRemaining <= 0) {
            ItemStack stack = useItem;
            useItem = ItemStack.EMPTY;
            stack.m_41720_().m_5922_(stack, m_9236_(), this);
        }
    }

    /** A player's hands hold its inventory's selected and off-hand stacks; other entities hold nothing. */
    public ItemStack m_21120_(InteractionHand hand) {
        return ItemStack.EMPTY;
    }

    public ItemStack getMainHandItem() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public void m_6672_(InteractionHand hand) {
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public ItemStack getUseItem() {
        return m_21211_();
    }

    public Collection<MobEffectInstance> m_21220_() {
        return effects;
    }

    public boolean m_21255_() {
        // Always false; the game reads the entity's fall-flying flag.
        return false;
    }

    public boolean canDrownInFluidType(FluidType type) {
        // Always true here; Forge's default says no in water for entities that can breathe
        // underwater.
        return true;
    }
}
