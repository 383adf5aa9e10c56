/*
 * Implements a halberd as an AxeItem that is never damaged and whose main-hand attribute modifiers
 * replace the ones AxeItem builds. Using it is a 40-tick hold that puts the item on a cooldown
 * when the use is finished or released. When a ServerPlayer hits while canSmashAttack holds,
 * m_7579_ runs a smash. The smash sends a motion packet, triggers GroundSplodeProcedure and a
 * sound, and pushes nearby entities through knockback, knockbackPredicate and getKnockbackPower.
 * It then deals getAttackDamageBonus as extra damage and only afterwards calls m_183634_. Both the
 * gate and the bonus read the same f_19789_ value, so the order of these steps matters.
 */
package net.dalrovel.elysian_event.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;
import java.util.function.Predicate;

import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.init.ElysianEventModSounds;
import net.dalrovel.elysian_event.procedures.GroundSplodeProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElysianHalberdItem extends AxeItem {
    /**
     * canSmashAttack needs f_19789_ strictly above this value, so exactly 1.5 gives no smash and a
     * bonus of 0.
     */
    public static final float SMASH_ATTACK_FALL_THRESHOLD = 1.5F;
    /**
     * Strictly above 5.0, the heavy ground sound is chosen and the knockback power is doubled.
     */
    private static final float SMASH_ATTACK_HEAVY_THRESHOLD = 5.0F;
    /**
     * Used both to inflate the target's box for the entity search and, squared, as the distance
     * cutoff in knockbackPredicate; getKnockbackPower drops to 0 at this distance.
     */
    public static final float SMASH_ATTACK_KNOCKBACK_RADIUS = 3.5F;
    /**
     * Base multiplier in getKnockbackPower; the vertical push in knockback is a separate literal
     * 0.7F.
     */
    private static final float SMASH_ATTACK_KNOCKBACK_POWER = 0.7F;

    /**
     * Returning false keeps stacks of this item from taking durability damage, whatever the tier
     * says.
     */
    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    /**
     * Each UUID is passed to AttributeModifier only as its string form, which becomes the modifier
     * name.
     */
    private static final UUID ATTACK_DAMAGE_MODIFIER = UUID.fromString("e689a1eb-ee1e-4358-bd98-b5e6a405aae0");
    private static final UUID ATTACK_SPEED_MODIFIER = UUID.fromString("15e693f3-8134-418b-8e3e-80c57f6221d1");
    private static final UUID ENTITY_REACH_UUID = UUID.fromString("9e1b229c-ae78-466d-b300-25a5d5a87fee");
    private static final UUID BLOCK_REACH_UUID = UUID.fromString("6cbbf977-4a96-42df-9163-128bfc004852");
    /**
     * Built once in the constructor and never changed, so every stack of this item shares the same
     * map.
     */
    private final Multimap<Attribute, AttributeModifier> attributeModifiers;
    private static final UUID MOVE_SPEED_UUID = UUID.fromString("a28ed654-7c06-41c3-af2b-30610806acfe");

    /**
     * Anonymous Tier given to AxeItem; its m_6631_ value of 9 is also read back as the
     * attack-damage modifier amount.
     */
    private static final Tier TOOL_TIER = new Tier() {
        public int m_6609_() {
            return 0;
        }

        public float m_6624_() {
            return 12f;
        }

        public float m_6631_() {
            return 9f;
        }

        public int m_6604_() {
            return 0;
        }

        public int m_6601_() {
            return 10;
        }

        @NotNull
        public Ingredient m_6282_() {
            return Ingredient.m_151265_();
        }
    };

    public ElysianHalberdItem() {
        super(TOOL_TIER, 1f, -3.5f, new Item.Properties().m_41486_());
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // For MAINHAND, m_7167_ returns only this map, so super's modifiers built from 1f and
        // -3.5f are not among them. The damage is the tier's 9.
        builder.put(Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_MODIFIER.toString(), TOOL_TIER.m_6631_(), AttributeModifier.Operation.ADDITION));
        // -2 is used here instead of super's -3.5f for MAINHAND, because m_7167_ returns only this
        // map for that slot.
        builder.put(Attributes.f_22283_, new AttributeModifier(ATTACK_SPEED_MODIFIER.toString(), -2, AttributeModifier.Operation.ADDITION));
        // ForgeMod.BLOCK_REACH and ENTITY_REACH are read with get(), so both must be registered
        // before this constructor runs; each adds 1.
        builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(BLOCK_REACH_UUID.toString(), 1, AttributeModifier.Operation.ADDITION));
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ENTITY_REACH_UUID.toString(), 1, AttributeModifier.Operation.ADDITION));
        // ADDITION of -0.01f lowers f_22279_ by a flat 0.01 while the item is in MAINHAND.
        builder.put(Attributes.f_22279_, new AttributeModifier(MOVE_SPEED_UUID.toString(), -0.01f, AttributeModifier.Operation.ADDITION));
        this.attributeModifiers = builder.build();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        // Every slot other than MAINHAND falls back to AxeItem's modifiers.
        return slot == EquipmentSlot.MAINHAND ? this.attributeModifiers : super.m_7167_(slot);
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack stack) {
        // Shows the block animation for the whole use started in m_7203_.
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(@NotNull ItemStack stack) {
        // Minecraft ends a use after this many ticks by calling m_5922_; if the player lets go
        // earlier, m_5551_ runs instead.
        return 40;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level world, Player player, @NotNull InteractionHand hand) {
        // Starts the use on the given hand and returns the held stack unchanged inside the
        // m_19096_ result.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public boolean m_5812_(@NotNull ItemStack stack) {
        return false;
    }

    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack itemstack, @NotNull Level world, @NotNull LivingEntity entity) {
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        if (entity instanceof Player player) {
            // 80 ticks after a completed 40-tick hold, unless a cooldown is already running; the
            // check reads ELYSIAN_HALBERD, while the cooldown is set on the stack's own item.
            if (!player.m_36335_().m_41519_(ElysianEventModItems.ELYSIAN_HALBERD.get()))
                player.m_36335_().m_41524_(itemstack.m_41720_(), 80);
        }
        return retval;
    }

    @Override
    public void m_5551_(@NotNull ItemStack itemstack, @NotNull Level world, @NotNull LivingEntity entity, int time) {
        // Releasing early gives the shorter 20-tick cooldown; the time argument is not used.
        if (entity instanceof Player player)
            if (!player.m_36335_().m_41519_(ElysianEventModItems.ELYSIAN_HALBERD.get()))
                player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
    }

    /**
     * Always returns true; the smash runs only server-side for a ServerPlayer that passes
     * canSmashAttack, so any other attacker gets just the normal hit.
     */
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        if (attacker instanceof ServerPlayer player) {
            if (canSmashAttack(player)) {
                // A ServerPlayer's level is cast to ServerLevel for the sound, procedure and
                // damage-registry calls below.
                ServerLevel serverLevel = (ServerLevel)attacker.m_9236_();
                player.m_20256_(player.m_20184_().m_193103_(Direction.Axis.Y, 0.01F));
                // The changed motion is sent with ClientboundSetEntityMotionPacket so the
                // attacking client receives it.
                player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player));
                // m_20096_ is checked on the target, not on the player; only a target that passes
                // it triggers the ground effect, otherwise the air sound plays.
                if (target.m_20096_()) {
                    // Mth.m_14107_ floors, so x = -2.7 picks column -3, the one the player stands
                    // in. The -1 takes the block just below the heightmap value.
                    BlockPos pos = BlockPos.m_274561_(Mth.m_14107_(player.m_20185_()), serverLevel.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(player.m_20185_()), Mth.m_14107_(player.m_20189_())) - 1, Mth.m_14107_(player.m_20189_()));
                    // Passes the centre of pos raised by 1.5 on Y, the block state at pos, and the
                    // values 100.0, 5.0 and 3.0 to GroundSplodeProcedure.
                    GroundSplodeProcedure.execute(serverLevel, pos.m_252807_().f_82479_, pos.m_252807_().f_82480_ + 1.5, pos.m_252807_().f_82481_, serverLevel.m_8055_(pos), 100.0, 5.0, 3.0);
                    // Example: f_19789_ 6 picks the heavy sound, while exactly 5 picks the normal
                    // one.
                    SoundEvent impactSound = player.f_19789_ > SMASH_ATTACK_HEAVY_THRESHOLD ? ElysianEventModSounds.MACE_SMASH_GROUND_HEAVY.get() : ElysianEventModSounds.MACE_SMASH_GROUND.get();
                    // The excluded-player argument is null, so the attacker hears the sound too.
                    serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), impactSound, player.m_5720_(), 1.0F, 1.0F);
                } else {
                    serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ElysianEventModSounds.MACE_SMASH_AIR.get(), player.m_5720_(), 1.0F, 1.0F);
                }
                // knockbackPredicate excludes the target, so this pushes only the entities around
                // it.
                knockback(serverLevel, player, target);
                // Both knockback and getAttackDamageBonus read f_19789_, so keep them ahead of
                // m_183634_. The normal hit has just made the target immune, so that is cleared and
                // this extra damage comes on top of it; the method returns true either way.
                target.f_19802_ = 0;
                // Example: f_19789_ 4 gives 12 + 2 * (4 - 3) = 14 extra damage, from a damage type
                // of f_268464_ with the player as the source entity.
                target.m_6469_(new DamageSource(serverLevel.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player), getAttackDamageBonus(player));
                player.m_183634_();
            }
        }
        return true;
    }

    /**
     * Piecewise and continuous: 4 per unit up to 3, 2 per unit from 3 to 8, then 1 per unit,
     * giving 12 at 3 and 22 at 8. Any non-LivingEntity, or an f_19789_ of 1.5 or below, returns 0.
     */
    public float getAttackDamageBonus(Entity entity) {
        if (entity instanceof LivingEntity player) {
            if (!canSmashAttack(player))
                return 0.0F;
            float f = player.f_19789_;
            if (f <= 3.0F)
                return 4.0F * f;
            if (f <= 8.0F)
                return 12.0F + 2.0F * (f - 3.0F);
            // Example: f 10 gives 22 + 10 - 8 = 24.
            return 22.0F + f - 8.0F;
        }
        return 0.0F;
    }

    /**
     * Fires level event 2013 with data 750 at the target's m_20097_. It then collects LivingEntity
     * instances in the target's box inflated by 3.5 that pass knockbackPredicate and pushes each
     * one.
     */
    private static void knockback(Level level, Player player, Entity entity) {
        level.m_46796_(2013, entity.m_20097_(), 750);
        level.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(SMASH_ATTACK_KNOCKBACK_RADIUS), knockbackPredicate(player, entity)).forEach(nearby -> {
            // offset points from the target to the nearby entity, so the push is directed away
            // from the target.
            Vec3 offset = nearby.m_20182_().m_82546_(entity.m_20182_());
            double power = getKnockbackPower(player, nearby, offset);
            Vec3 push = offset.m_82541_().m_82490_(power);
            // power is 0 or below when the distance is 3.5 or more or the resistance is at least 1,
            // and those entities are left untouched.
            if (power > 0.0D) {
                // Only the X and Z parts of the scaled push are used; the Y part is a fixed 0.7F
                // whatever the power.
                nearby.m_5997_(push.f_82479_, 0.7F, push.f_82481_);
                if (nearby instanceof ServerPlayer serverplayer) {
                    // For another player, the new motion is sent explicitly so that player's
                    // client applies it.
                    serverplayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverplayer));
                }
            }
        });
    }

    // Skips spectators, the attacker and target, allies, the attacker's own pets, marker armor stands and anything out of range
    private static Predicate<LivingEntity> knockbackPredicate(Player player, Entity entity) {
        return livingEntity -> {
            boolean notSpectator = !livingEntity.m_5833_();
            boolean notInvolved = livingEntity != player && livingEntity != entity;
            // m_7307_ is asked only from the attacker's side.
            boolean notAllied = !player.m_7307_(livingEntity);
            // A pet counts as the attacker's own only when m_21824_ is true and its m_21805_
            // equals the attacker's m_20148_; a null m_21805_ makes equals false, so that animal
            // can still be pushed.
            boolean notOwnPet = !(livingEntity instanceof TamableAnimal animal && animal.m_21824_() && player.m_20148_().equals(animal.m_21805_()));
            boolean notMarker = !(livingEntity instanceof ArmorStand armorstand && armorstand.m_31677_());
            // The limit is 3.5 squared (12.25), so this keeps a sphere inside the inflated box
            // from knockback.
            boolean inRange = entity.m_20280_(livingEntity) <= Math.pow(SMASH_ATTACK_KNOCKBACK_RADIUS, 2.0D);
            return notSpectator && notInvolved && notAllied && notOwnPet && notMarker && inRange;
        };
    }

    private static double getKnockbackPower(Player player, LivingEntity livingEntity, Vec3 offset) {
        // Falls off linearly to 0 at distance 3.5. Example: distance 1.5, f_19789_ above 5.0,
        // resistance 0 gives (3.5 - 1.5) * 0.7 * 2 * 1 = 2.8. The power is the float 0.7
        // widened to double.
        return (SMASH_ATTACK_KNOCKBACK_RADIUS - offset.m_82553_()) * SMASH_ATTACK_KNOCKBACK_POWER * (player.f_19789_ > SMASH_ATTACK_HEAVY_THRESHOLD ? 2 : 1) * (1.0D - livingEntity.m_21133_(Attributes.f_22278_));
    }

    /**
     * Both conditions must hold, f_19789_ strictly above 1.5 and m_21255_ false; m_7579_ and
     * getAttackDamageBonus share this gate.
     */
    public static boolean canSmashAttack(LivingEntity player) {
        return player.f_19789_ > SMASH_ATTACK_FALL_THRESHOLD && !player.m_21255_();
    }

    @Override
    public boolean canPerformAction(@NotNull ItemStack stack, @NotNull ToolAction toolAction) {
        // Answers from DEFAULT_SWORD_ACTIONS only, replacing AxeItem's answer for tool actions.
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }
}
