/*
 * Boss monster whose fight logic lives in outside procedures, while this class holds four synced
 * values and thirteen AnimationStates. The synced values get defaults in m_8097_ and are copied to
 * and from NBT. Each m_6075_ call passes the level, position and entity to
 * ElysianGolemOnEntityTickUpdateProcedure. When m_5776_ is true, m_8119_ feeds every
 * AnimationState a procedure's boolean for ElysianGolemRenderer to read. Damage must pass
 * ElysianGolemEntityIsHurtProcedure and a fixed list of refused damage types before reaching the
 * superclass, and a ServerBossEvent shows the ratio of m_21223_ to m_21233_.
 */
package net.dalrovel.elysian_event.entity;

import java.util.Objects;

import javax.annotation.Nullable;

import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.procedures.DashAnimProcedure;
import net.dalrovel.elysian_event.procedures.DeathAnimProcedure;
import net.dalrovel.elysian_event.procedures.ElysianGolemEntityIsHurtProcedure;
import net.dalrovel.elysian_event.procedures.ElysianGolemOnEntityTickUpdateProcedure;
import net.dalrovel.elysian_event.procedures.ElysianGolemOnInitialEntitySpawnProcedure;
import net.dalrovel.elysian_event.procedures.ElysianGolemSpawnDropsProcedure;
import net.dalrovel.elysian_event.procedures.EyeClosedAnimProcedure;
import net.dalrovel.elysian_event.procedures.EyeOpenAnimProcedure;
import net.dalrovel.elysian_event.procedures.GrabAnimProcedure;
import net.dalrovel.elysian_event.procedures.GrabExecuteAnimProcedure;
import net.dalrovel.elysian_event.procedures.JumpAnimProcedure;
import net.dalrovel.elysian_event.procedures.ParryAnimProcedure;
import net.dalrovel.elysian_event.procedures.SlamAnimProcedure;
import net.dalrovel.elysian_event.procedures.SpinAnimProcedure;
import net.dalrovel.elysian_event.procedures.SwipeAnimProcedure;
import net.dalrovel.elysian_event.procedures.TeleportAnimProcedure;
import net.dalrovel.elysian_event.procedures.WaveSlamAnimProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class ElysianGolemEntity extends Monster {

    /**
     * Synced keys registered against this class; their defaults come from m_8097_, and they are
     * saved as DataEyeOpen, DataState, DataStateTimer and DataAttackCooldown.
     */
    public static final EntityDataAccessor<Boolean> DATA_EyeOpen = SynchedEntityData.m_135353_(ElysianGolemEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Within this class, the three int values are only given 0 at definition, saved and restored;
     * any other writes happen in code outside it.
     */
    public static final EntityDataAccessor<Integer> DATA_State = SynchedEntityData.m_135353_(ElysianGolemEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_StateTimer = SynchedEntityData.m_135353_(ElysianGolemEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_AttackCooldown = SynchedEntityData.m_135353_(ElysianGolemEntity.class, EntityDataSerializers.f_135028_);

    //Animations:
    public final AnimationState slamAnimationState = new AnimationState();
    /**
     * Each public AnimationState is set in m_8119_ from its own procedure and read by
     * ElysianGolemRenderer's animator, which pairs it with a clip. A new state therefore needs an
     * entry in both places.
     */
    public final AnimationState swipeAnimationState = new AnimationState();
    public final AnimationState parryAnimationState = new AnimationState();
    public final AnimationState jumpAnimationState = new AnimationState();
    public final AnimationState dashAnimationState = new AnimationState();
    public final AnimationState teleportAnimationState = new AnimationState();
    public final AnimationState spinAnimationState = new AnimationState();
    public final AnimationState eyeOpenAnimationState = new AnimationState();
    public final AnimationState eyeClosedAnimationState = new AnimationState();
    public final AnimationState deathAnimationState = new AnimationState();
    public final AnimationState waveSlamAnimationState = new AnimationState();
    public final AnimationState grabAnimationState = new AnimationState();
    public final AnimationState grabExecuteAnimationState = new AnimationState();

    /**
     * The name comes from m_5446_ once, when the field is initialised during construction, and the
     * bar is shown purple with the progress overlay.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);

    public ElysianGolemEntity(EntityType<ElysianGolemEntity> type, Level world) {
        super(type, world);
        this.f_21364_ = 50;
        this.m_274367_(0.6f);
        this.m_21557_(false);
        this.m_21530_();
    }

    protected boolean m_8028_() {
        return false;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults are eye open true and state, timer and cooldown 0. m_7378_ later overwrites
        // only the keys found in a loaded tag.
        this.f_19804_.m_135372_(DATA_EyeOpen, true);
        this.f_19804_.m_135372_(DATA_State, 0);
        this.f_19804_.m_135372_(DATA_StateTimer, 0);
        this.f_19804_.m_135372_(DATA_AttackCooldown, 0);
    }

    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers are tried first. Movement and attack goals at 1, 3 and 5 go to f_21345_,
        // and target choice at 2 and 4 goes to f_21346_.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true) {
            protected double m_6639_(@NotNull LivingEntity entity) {
                // The reach value squares only this entity's m_20205_ and adds the target's value
                // unsquared; for example, 2.0 and 0.6 give 2 * 2 + 0.6 = 4.6.
                return f_25540_.m_20205_() * f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }


    @Override
    protected void m_7472_(@NotNull DamageSource source, int amount, boolean recentlyHitIn) {
        super.m_7472_(source, amount, recentlyHitIn);
        // Added after the superclass drops, with no check of source, amount or recentlyHitIn, so
        // each call yields one DISC_BATTLE_DYING_STAR stack.
        this.m_19983_(new ItemStack(ElysianEventModItems.DISC_BATTLE_DYING_STAR.get()));
    }

    @Override
    @NotNull
    public SoundEvent m_7975_(@NotNull DamageSource ds) {
        // The sound is looked up by id on every call. If the registry returns null, requireNonNull
        // throws NullPointerException instead of returning null.
        return Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.hurt")));
    }

    @Override
    @NotNull
    public SoundEvent m_5592_() {
        // Same lookup-or-throw as the hurt sound, using the death id.
        return Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.death")));
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource damagesource, float amount) {
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        Level world = this.m_9236_();
        Entity entity = this;

        // The procedure runs first, for every hit, including ones the type checks below would
        // refuse. If it returns false, the hit is dropped before any type is checked.
        if (!ElysianGolemEntityIsHurtProcedure.execute(world, x, y, z, damagesource, entity))
            return false;
        else if (damagesource.m_276093_(DamageTypes.f_268631_)) {
            return false;
        } else if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud || damagesource.m_269150_().m_203565_(DamageTypes.f_268515_)) {
            return false;
        } else if (damagesource.m_276093_(DamageTypes.f_268671_)) {
            return false;
        } else if (damagesource.m_276093_(DamageTypes.f_268585_)) {
            return false;
        } else if (damagesource.m_276093_(DamageTypes.f_268722_)) {
            return false;
        } else if (damagesource.m_276093_(DamageTypes.f_268482_)) {
            return false;
        } else if (damagesource.m_276093_(DamageTypes.f_268493_) || damagesource.m_276093_(DamageTypes.f_268641_)) {
            return false;
        }
        // Each refusing branch above returns false without calling super, so only hits that pass
        // every check reach the superclass, with the original amount.
        return super.m_6469_(damagesource, amount);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }


    @Override
    public void m_6667_(@NotNull DamageSource source) {
        super.m_6667_(source);
        // Runs after the superclass death handling, at the position the entity holds when m_6667_
        // is called.
        ElysianGolemSpawnDropsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor world, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType reason, @Nullable SpawnGroupData livingdata, CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        // The procedure runs after super, so it sees the entity as super left it, and super's
        // return value is passed back unchanged.
        ElysianGolemOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        return retval;
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compound) {
        super.m_7380_(compound);
        // These keys must match the ones read in m_7378_; a key that differs is skipped on load,
        // which leaves the m_8097_ default.
        compound.m_128379_("DataEyeOpen", this.f_19804_.m_135370_(DATA_EyeOpen));
        compound.m_128405_("DataState", this.f_19804_.m_135370_(DATA_State));
        compound.m_128405_("DataStateTimer", this.f_19804_.m_135370_(DATA_StateTimer));
        compound.m_128405_("DataAttackCooldown", this.f_19804_.m_135370_(DATA_AttackCooldown));
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compound) {
        super.m_7378_(compound);
        // Each value is copied only when m_128441_ finds its key. A tag without DataEyeOpen, for
        // example, leaves that value true from m_8097_.
        if (compound.m_128441_("DataEyeOpen"))
            this.f_19804_.m_135381_(DATA_EyeOpen, compound.m_128471_("DataEyeOpen"));
        if (compound.m_128441_("DataState"))
            this.f_19804_.m_135381_(DATA_State, compound.m_128451_("DataState"));
        if (compound.m_128441_("DataStateTimer"))
            this.f_19804_.m_135381_(DATA_StateTimer, compound.m_128451_("DataStateTimer"));
        if (compound.m_128441_("DataAttackCooldown"))
            this.f_19804_.m_135381_(DATA_AttackCooldown, compound.m_128451_("DataAttackCooldown"));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs only when m_5776_ is true on the level. Each AnimationState gets its procedure's
        // boolean together with f_19797_, and the renderer reads these states every frame.
        if (this.m_9236_().m_5776_()) {
            this.slamAnimationState.m_246184_(SlamAnimProcedure.execute(this), this.f_19797_);
            this.swipeAnimationState.m_246184_(SwipeAnimProcedure.execute(this), this.f_19797_);
            this.parryAnimationState.m_246184_(ParryAnimProcedure.execute(this), this.f_19797_);
            this.jumpAnimationState.m_246184_(JumpAnimProcedure.execute(this), this.f_19797_);
            this.dashAnimationState.m_246184_(DashAnimProcedure.execute(this), this.f_19797_);
            this.teleportAnimationState.m_246184_(TeleportAnimProcedure.execute(this), this.f_19797_);
            this.spinAnimationState.m_246184_(SpinAnimProcedure.execute(this), this.f_19797_);
            this.eyeOpenAnimationState.m_246184_(EyeOpenAnimProcedure.execute(this), this.f_19797_);
            this.eyeClosedAnimationState.m_246184_(EyeClosedAnimProcedure.execute(this), this.f_19797_);
            this.deathAnimationState.m_246184_(DeathAnimProcedure.execute(this), this.f_19797_);
            this.waveSlamAnimationState.m_246184_(WaveSlamAnimProcedure.execute(this), this.f_19797_);
            this.grabAnimationState.m_246184_(GrabAnimProcedure.execute(this), this.f_19797_);
            this.grabExecuteAnimationState.m_246184_(GrabExecuteAnimProcedure.execute(this), this.f_19797_);
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // Runs after super.m_6075_ on every call, passing the current position and this entity to
        // the tick procedure.
        ElysianGolemOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
    }


    @Override
    public boolean canDrownInFluidType(FluidType type) {
        // Answers false for every FluidType.
        return false;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public void m_6457_(@NotNull ServerPlayer player) {
        super.m_6457_(player);
        // Each player passed here is given to bossInfo.m_6543_, and m_6452_ below passes players
        // to bossInfo.m_6539_.
        this.bossInfo.m_6543_(player);
    }

    @Override
    public void m_6452_(@NotNull ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    @Override
    public void m_8024_() {
        super.m_8024_();
        // Bar progress is the float ratio of m_21223_ to m_21233_, so 300 over 600 gives 0.5. It
        // is updated only when m_8024_ runs.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }


    public static void init(SpawnPlacementRegisterEvent event) {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_ and sets six attributes; m_22268_ returns the builder, which is
        // reassigned after each step.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.2);
        builder = builder.m_22268_(Attributes.f_22276_, 600);
        builder = builder.m_22268_(Attributes.f_22284_, 15);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 128);
        builder = builder.m_22268_(Attributes.f_22278_, 0.5);
        return builder;
    }
}
