/*
 * Runs a five-stage puzzle when the altar is right-clicked. The stage comes from an integer
 * property named "state" on the clicked BlockState: values 0 to 4 pick puzzles 1 to 5, and any
 * other value does nothing, as does a block with no such property. Stages 0, 2 and 3 test the four
 * diagonal corners two blocks out and one block up for a set of target blocks. On success they
 * pass those corners to world.m_46961_ and write the next state value into the altar in the world.
 * Stages 1 and 4 need one entity of each of four classes nearby and then act on the nearest of
 * each; stage 4 ends in complete instead of writing a new state. A failed stage sends the player a
 * hint.
 */
package net.dalrovel.elysian_event.procedures;

import java.util.Comparator;
import java.util.Objects;

import net.dalrovel.elysian_event.ElysianEventMod;
import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static methods and no fields, so nothing carries over between clicks except the
 * altar's own "state" value in the world. execute is the entry point, and complete is the private
 * last step that only stage 4 success calls.
 */
public class SmoothStoneAltarRightClickProcedure {

    /**
     * The stage is read from the blockstate argument, not from the world, and the stages form an
     * else-if chain, so one call runs at most one puzzle. A stage that writes the next value does
     * not reach the next puzzle until a later click passes in the new state. Example: a click at
     * state 0 with all four corner blocks present writes 1, and only the following click runs the
     * livestock check.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
        // With no entity nothing runs, not even the checks. A non-player entity still runs the
        // puzzles and their world changes but gets no messages, because each message goes through
        // a Player pattern match.
        if (entity == null) return;

        // All four flags start false on each call, are only ever set to true, and a stage passes
        // only when all four are true. They are declared once for the whole method, so in stage 3
        // any flag set by the first block set is still true when the second set is tested.
        boolean block1Check = false;
        boolean block2Check = false;
        boolean block3Check = false;
        boolean block4Check = false;

        // --- Puzzle 1 ---
        if (0 == (blockstate.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _prop
                ? (int) blockstate.m_61143_(_prop)
                : -1)) {

            // block1Check to block4Check are set for these four blocks here, and for block1 to
            // block4 in puzzles 3 and 4.
            BlockState stone = Blocks.f_50069_.m_49966_();
            // The ternary in the stage test gives -1 when the block has no IntegerProperty named
            // "state", and -1 matches no stage. The targets come from m_49966_ on fixed Blocks
            // fields, but the tests compare only m_60734_ results, so any corner state with the
            // same m_60734_ value counts.
            BlockState deepslate = Blocks.f_152550_.m_49966_();
            BlockState netherrack = Blocks.f_50134_.m_49966_();
            BlockState endstone = Blocks.f_50259_.m_49966_();

            // The corners are (x+2, z+2), (x+2, z-2), (x-2, z+2) and (x-2, z-2), all at y+1, and a
            // flag is set if any one of them matches. One position holds one block, so if the four
            // targets are distinct, four true flags mean each corner holds a different target, in
            // any arrangement. Example: stone, deepslate, netherrack and endstone spread over the
            // corners passes. Two stones and no deepslate leaves block2Check false.
            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == stone.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == stone.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == stone.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == stone.m_60734_()) {
                block1Check = true;
            }

            // The corners are read again for each target rather than cached, so there are sixteen
            // reads per attempt. A change to the offsets has to be made in all four tests and in
            // the four m_46961_ calls after them.
            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == deepslate.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == deepslate.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == deepslate.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == deepslate.m_60734_()) {
                block2Check = true;
            }

            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == netherrack.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == netherrack.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == netherrack.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == netherrack.m_60734_()) {
                block3Check = true;
            }

            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == endstone.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == endstone.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == endstone.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == endstone.m_60734_()) {
                block4Check = true;
            }

            // If any flag is false the world is left as it is and only the hint goes out.
            if (block1Check && block2Check && block3Check && block4Check) {
                // These four positions must stay the same as the tested corners. They go to
                // world.m_46961_ with false, the same call complete makes on the altar itself.
                world.m_46961_(BlockPos.m_274561_(x + 2, y + 1, z + 2), false);
                world.m_46961_(BlockPos.m_274561_(x + 2, y + 1, z - 2), false);
                world.m_46961_(BlockPos.m_274561_(x - 2, y + 1, z + 2), false);
                world.m_46961_(BlockPos.m_274561_(x - 2, y + 1, z - 2), false);
                {
                    // The state is read fresh from the world at x, y, z rather than taken from the
                    // blockstate argument, so the write goes to whatever is stored there now.
                    int _value = 1;
                    BlockPos _pos = BlockPos.m_274561_(x, y, z);
                    BlockState _bs = world.m_8055_(_pos);
                    // The write happens only if that block has an IntegerProperty named "state"
                    // whose allowed values include _value. If not, the state stays where it was,
                    // even though the corners have already gone through m_46961_ and the success
                    // message is still sent.
                    if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                        world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
                }
                // The message goes only to a Player and only when _player.m_9236_().m_5776_() is
                // false. Every message in this class passes true as the second argument the same
                // way.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("The altar flashes..."), true);
            } else {
                // Sent when at least one of the four targets is missing from all four corners.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Something is missing..."), true);
            }
        }

        // --- Puzzle 2 ---
        else if (1 == (blockstate.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _prop
                ? (int) blockstate.m_61143_(_prop)
                : -1)) {

            // A Cow, a Sheep, a Pig and a Chicken must each be in the box AABB.m_165882_ builds
            // around x, y, z with sizes 9, 9, 9. Because of &&, the later queries are skipped once
            // one class comes back empty. The filter e -> true keeps every entity of the class.
            if (!(world.m_6443_(Cow.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9,
                    9), e -> true)).isEmpty()
                    && !(world.m_6443_(Sheep.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9,
                    9), e -> true)).isEmpty()
                    && !(world.m_6443_(Pig.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9,
                    9), e -> true)).isEmpty()
                    && !(world.m_6443_(Chicken.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9,
                    9), e -> true)).isEmpty()) {
                { final Vec3 _center = new Vec3(x, y, z);
                    // This query uses size 10, one larger than the presence check, and sorts
                    // ascending by m_20275_ from x, y, z, so the nearest Cow comes first. The
                    // unconditional break lets the body run at most once, so only that Cow gets
                    // m_21153_(1). An empty list skips the body.
                    for (Entity entityiterator : world
                            .m_6443_(Cow.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                // The anonymous Object only holds compareDistOf. Its x, y, z
                                // parameters shadow the method's own but are given the same
                                // values, so distances are measured from the altar coordinates.
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    // comparingDouble puts the smallest m_20275_ value first.
                                    // Stream.sorted on the list's ordered stream is stable, so
                                    // equal distances keep the order the query returned.
                                    return Comparator.comparingDouble(
                                            entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z))
                            .toList()) {
                        // Cow, Sheep, Pig and Chicken all extend LivingEntity, so this match
                        // succeeds for whatever the query returns.
                        if (entityiterator instanceof LivingEntity _livEnt)
                            _livEnt.m_21153_(1);
                        // Without this break every Cow in range would get m_21153_(1), not just
                        // the nearest.
                        break;
                    }
                }
                { final Vec3 _center = new Vec3(x, y, z);
                    // Same selection and single-step loop as the Cow block, for the nearest Sheep.
                    // The Pig and Chicken loops below follow the same pattern.
                    for (Entity entityiterator : world
                            .m_6443_(Sheep.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(
                                            entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z))
                            .toList()) {
                        if (entityiterator instanceof LivingEntity _livEnt)
                            _livEnt.m_21153_(1);
                        break;
                    }
                }
                { final Vec3 _center = new Vec3(x, y, z);
                    for (Entity entityiterator : world
                            .m_6443_(Pig.class, AABB.m_165882_(_center, 10, 10, 10), e -> true).stream()
                            .sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(
                                            entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z))
                            .toList()) {
                        if (entityiterator instanceof LivingEntity _livEnt)
                            _livEnt.m_21153_(1);
                        break;
                    }
                }
                { final Vec3 _center = new Vec3(x, y, z);
                    for (Entity entityiterator : world
                            .m_6443_(Chicken.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(
                                            entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z))
                            .toList()) {
                        if (entityiterator instanceof LivingEntity _livEnt)
                            _livEnt.m_21153_(1);
                        break;
                    }
                }
                {
                    final Vec3 _center = new Vec3(x, y, z);
                    // A separate query and sort picks the nearest Cow again and passes it to
                    // m_6469_ with the elysian_event:elysian_absorption damage source and amount
                    // 10000000. On an empty list, findFirst().orElse(null) gives null and
                    // requireNonNull throws NullPointerException, which ends execute here. This
                    // block runs only after the presence check found a Cow in the size-9 box. All
                    // four m_21153_ loops run before any of these m_6469_ calls.
                    Objects.requireNonNull(world.m_6443_(Cow.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z)).findFirst().orElse(null))
                            .m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    ResourceLocation.parse("elysian_event:elysian_absorption")))), 10000000);
                }
                {
                    final Vec3 _center = new Vec3(x, y, z);
                    // Same selection as the cow block.
                    Objects.requireNonNull(world.m_6443_(Sheep.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                                    .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z)).findFirst().orElse(null))
                            .m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    ResourceLocation.parse("elysian_event:elysian_absorption")))), 10000000);
                }
                {
                    // The DamageSource is built again for each call from the same registry key,
                    // looked up through world.m_9598_(), and no instance is shared between the
                    // four calls.
                    final Vec3 _center = new Vec3(x, y, z);
                    Objects.requireNonNull(world.m_6443_(Pig.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z)).findFirst().orElse(null))
                            .m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    ResourceLocation.parse("elysian_event:elysian_absorption")))), 10000000);
                }
                {
                    final Vec3 _center = new Vec3(x, y, z);
                    Objects.requireNonNull(world.m_6443_(Chicken.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                                    .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z)).findFirst().orElse(null))
                            .m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    ResourceLocation.parse("elysian_event:elysian_absorption")))), 10000000);
                }
                {
                    // The state moves to 2 only after all four m_6469_ calls return. If one of
                    // them throws, this write and the message are skipped.
                    int _value = 2;
                    BlockPos _pos = BlockPos.m_274561_(x, y, z);
                    BlockState _bs = world.m_8055_(_pos);
                    if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                        world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
                }
                // No call to complete here. Puzzles 1 to 4 only advance the state, and the altar
                // stays in place.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("The altar flashes..."), true);
            } else {
                // Sent when any of the four classes has no entity in the size-9 box. In that case
                // no entity is touched, because the check runs before every loop.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Four common livestock of the overworld..."), true);
            }
        }

        // --- Puzzle 3 ---
        else if (2 == (blockstate.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _prop
                ? (int) blockstate.m_61143_(_prop)
                : -1)) {

            // Stage 2 uses the same corner rule as stage 0 with four other targets. The names
            // block1 to block4 only set which flag each target fills.
            BlockState block1 = Blocks.f_49992_.m_49966_();
            BlockState block2 = Blocks.f_49993_.m_49966_();
            BlockState block3 = Blocks.f_49994_.m_49966_();
            BlockState block4 = Blocks.f_50322_.m_49966_();

            // Same any-corner test as stage 0. As there, two corners holding the same target still
            // leave one flag false.
            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block1.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block1.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block1.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block1.m_60734_()) {
                block1Check = true;
            }

            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block2.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block2.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block2.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block2.m_60734_()) {
                block2Check = true;
            }

            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block3.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block3.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block3.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block3.m_60734_()) {
                block3Check = true;
            }

            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block4.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block4.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block4.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block4.m_60734_()) {
                block4Check = true;
            }

            // Passing here advances the state to 3 the same way as stage 0, with the same corner
            // positions sent to m_46961_.
            if (block1Check && block2Check && block3Check && block4Check) {
                world.m_46961_(BlockPos.m_274561_(x + 2, y + 1, z + 2), false);
                world.m_46961_(BlockPos.m_274561_(x + 2, y + 1, z - 2), false);
                world.m_46961_(BlockPos.m_274561_(x - 2, y + 1, z + 2), false);
                world.m_46961_(BlockPos.m_274561_(x - 2, y + 1, z - 2), false);
                {
                    int _value = 3;
                    BlockPos _pos = BlockPos.m_274561_(x, y, z);
                    BlockState _bs = world.m_8055_(_pos);
                    // Value 3 is written only if the property's allowed values contain 3.
                    // Otherwise this stage's corners are used up and the altar stays at 2.
                    if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                        world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("The altar flashes..."), true);
            } else {
                // Sent when any of the four targets is missing from every corner.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Gravity affects these blocks, two are grey, one man-made..."), true);
            }
        }

        // --- Puzzle 4 ---
        else if (3 == (blockstate.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _prop
                ? (int) blockstate.m_61143_(_prop)
                : -1)) {

            // First of two accepted target sets for stage 3. If it passes, the state goes to 4 and
            // the second set is never tested.
            BlockState block1 = Blocks.f_50725_.m_49966_();
            BlockState block2 = Blocks.f_50726_.m_49966_();
            BlockState block3 = Blocks.f_50245_.m_49966_();
            BlockState block4 = Blocks.f_50246_.m_49966_();

            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block1.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block1.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block1.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block1.m_60734_()) {
                block1Check = true;
            }

            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block2.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block2.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block2.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block2.m_60734_()) {
                block2Check = true;
            }

            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block3.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block3.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block3.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block3.m_60734_()) {
                block3Check = true;
            }

            if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block4.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block4.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block4.m_60734_() ||
                    world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block4.m_60734_()) {
                block4Check = true;
            }

            // When this check fails, the else-if just below runs instead of a hint, so the stage 3
            // hint appears only after both sets fail.
            if (block1Check && block2Check && block3Check && block4Check) {
                world.m_46961_(BlockPos.m_274561_(x + 2, y + 1, z + 2), false);
                world.m_46961_(BlockPos.m_274561_(x + 2, y + 1, z - 2), false);
                world.m_46961_(BlockPos.m_274561_(x - 2, y + 1, z + 2), false);
                world.m_46961_(BlockPos.m_274561_(x - 2, y + 1, z - 2), false);
                {
                    // This is one of two places that write 4; the other is the second-set branch.
                    // Either way, the next click reaches stage 4.
                    int _value = 4;
                    BlockPos _pos = BlockPos.m_274561_(x, y, z);
                    BlockState _bs = world.m_8055_(_pos);
                    if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                        world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
                }
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("The altar flashes..."), true);
            } else if (3 == (blockstate.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _prop
                    ? (int) blockstate.m_61143_(_prop)
                    : -1)) {
                // second accepted block set; the flags from the first check carry over
                block1 = Blocks.f_50691_.m_49966_();
                // The else-if tests the same unchanged blockstate argument that selected this
                // stage, so it is always true here and this branch runs whenever the first set
                // fails. The flags are not reset, so a layout that mixes the sets passes when
                // together they fill all four flags. Example: first-set block1 and block2 at two
                // corners and second-set block3 and block4 at the other two.
                block2 = Blocks.f_50700_.m_49966_();
                block3 = Blocks.f_50072_.m_49966_();
                block4 = Blocks.f_50073_.m_49966_();
                // The corner reads repeat those of the first set, and each test can only turn a
                // flag on, never off.
                if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block1.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block1.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block1.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block1.m_60734_()) {
                    block1Check = true;
                }
                if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block2.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block2.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block2.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block2.m_60734_()) {
                    block2Check = true;
                }
                if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block3.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block3.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block3.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block3.m_60734_()) {
                    block3Check = true;
                }
                if (world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z + 2)).m_60734_() == block4.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z - 2)).m_60734_() == block4.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z + 2)).m_60734_() == block4.m_60734_() ||
                        world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z - 2)).m_60734_() == block4.m_60734_()) {
                    block4Check = true;
                }
                // Either set leads to state 4, with the same corners sent to m_46961_. Only the
                // message text differs.
                if (block1Check && block2Check && block3Check && block4Check) {
                    world.m_46961_(BlockPos.m_274561_(x + 2, y + 1, z + 2), false);
                    world.m_46961_(BlockPos.m_274561_(x + 2, y + 1, z - 2), false);
                    world.m_46961_(BlockPos.m_274561_(x - 2, y + 1, z + 2), false);
                    world.m_46961_(BlockPos.m_274561_(x - 2, y + 1, z - 2), false);
                    { int _value = 4; BlockPos _pos = BlockPos.m_274561_(x, y, z); BlockState _bs = world.m_8055_(_pos); if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value)) world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3); }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) _player.m_5661_(Component.m_237113_("The altar flashes brightly..."), true);
                } else {
                    // Sent only after neither set, nor a mix of the two, fills all four flags.
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) _player.m_5661_(Component.m_237113_("Fungi of hell, in and out..."), true);
                }
            }
        }

        // --- Puzzle 5 ---
        else if (4 == (blockstate.m_60734_().m_49965_().m_61081_("state") instanceof IntegerProperty _prop
                ? (int) blockstate.m_61143_(_prop)
                : -1)) {

            // Same presence rule as stage 1, with Skeleton, WitherSkeleton, Stray and
            // SkeletonHorse in the size-9 box. Success calls complete instead of writing a new
            // state, so the stored value stays 4 here.
            if (!(world.m_6443_(Skeleton.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9,
                    9), e -> true)).isEmpty()
                    && !(world.m_6443_(WitherSkeleton.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9,
                    9), e -> true)).isEmpty()
                    && !(world.m_6443_(Stray.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9,
                    9), e -> true)).isEmpty()
                    && !(world.m_6443_(SkeletonHorse.class, AABB.m_165882_(new Vec3(x, y, z), 9, 9,
                    9), e -> true)).isEmpty()) {
                { final Vec3 _center = new Vec3(x, y, z);
                    // Handles the nearest of each class as stage 1 does: one m_21153_(1) per class
                    // from a size-10 query sorted by m_20275_, then one m_6469_ per class further
                    // down.
                    for (Entity entityiterator : world
                            .m_6443_(Skeleton.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(
                                            entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z))
                            .toList()) {
                        if (entityiterator instanceof LivingEntity _livEnt)
                            _livEnt.m_21153_(1);
                        // Stops after the nearest Skeleton, so other Skeletons in range get
                        // nothing from this loop.
                        break;
                    }
                }
                { final Vec3 _center = new Vec3(x, y, z);
                    for (Entity entityiterator : world
                            .m_6443_(WitherSkeleton.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(
                                            entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z))
                            .toList()) {
                        if (entityiterator instanceof LivingEntity _livEnt)
                            _livEnt.m_21153_(1);
                        break;
                    }
                }
                { final Vec3 _center = new Vec3(x, y, z);
                    for (Entity entityiterator : world
                            .m_6443_(Stray.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(
                                            entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z))
                            .toList()) {
                        if (entityiterator instanceof LivingEntity _livEnt)
                            _livEnt.m_21153_(1);
                        break;
                    }
                }
                { final Vec3 _center = new Vec3(x, y, z);
                    for (Entity entityiterator : world
                            .m_6443_(SkeletonHorse.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(
                                            entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z))
                            .toList()) {
                        if (entityiterator instanceof LivingEntity _livEnt)
                            _livEnt.m_21153_(1);
                        break;
                    }
                }
                {
                    final Vec3 _center = new Vec3(x, y, z);
                    // As in stage 1, an empty size-10 query makes requireNonNull throw, and
                    // complete is then never reached. This runs only after the presence check
                    // found a Skeleton in the size-9 box.
                    Objects.requireNonNull(world.m_6443_(Skeleton.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z)).findFirst().orElse(null))
                            .m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    ResourceLocation.parse("elysian_event:elysian_absorption")))), 10000000);
                }
                {
                    final Vec3 _center = new Vec3(x, y, z);
                    Objects.requireNonNull(world.m_6443_(WitherSkeleton.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                                    .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z)).findFirst().orElse(null))
                            .m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    ResourceLocation.parse("elysian_event:elysian_absorption")))), 10000000);
                }
                {
                    final Vec3 _center = new Vec3(x, y, z);
                    Objects.requireNonNull(world.m_6443_(Stray.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z)).findFirst().orElse(null))
                            .m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    ResourceLocation.parse("elysian_event:elysian_absorption")))), 10000000);
                }
                {
                    final Vec3 _center = new Vec3(x, y, z);
                    Objects.requireNonNull(world.m_6443_(SkeletonHorse.class, AABB.m_165882_(_center, 10, 10, 10), e -> true)
                            .stream().sorted(new Object() {
                                Comparator<Entity> compareDistOf(double x, double y, double z) {
                                    return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
                                }
                            }.compareDistOf(x, y, z)).findFirst().orElse(null))
                            .m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    ResourceLocation.parse("elysian_event:elysian_absorption")))), 10000000);
                }
                // Reached only when all eight entity calls above return normally. complete gets
                // the same coordinates and entity that execute received.
                complete(world, x, y, z, entity);
            } else {
                // Sent when any of the four classes is missing from the size-9 box. No entity is
                // touched and the state stays 4.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Made of bone, but still they walk..."), true);
            }
        }
    }

    /**
     * Final step of puzzle 5. It messages the player, logs, runs the reset
     * procedure, strikes the altar, removes it, and drops the sigil. The order matters: the altar
     * block is removed before the item is spawned in its place.
     */
    private static void complete(LevelAccessor world, double x, double y, double z, Entity entity) {
        // The message goes out first, before anything else. Like every message here, it needs a
        // Player and a false m_5776_() result.
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("The altar shatters in a burst of light!"), true);

        // Logged at warn level on each completion, whether or not the entity is a Player.
        ElysianEventMod.LOGGER.warn("Altar puzzle 5 has been solved! The sigil is loose in the world!");

        // Called with the world only, before the bolt and before the altar position goes to
        // m_46961_. It returns nothing that this method uses.
        ElysianResetProcedure.execute(world);

        // The bolt and, further down, the sigil are made only when world is a ServerLevel. On any
        // other LevelAccessor the message, log, reset call and m_46961_ still run, but nothing is
        // spawned.
        if (world instanceof ServerLevel _level) {
            LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
            // If m_20615_ yields null, the spawn is skipped instead of throwing.
            if (entityToSpawn != null) {
                // Vec3.m_82539_ is given the altar's BlockPos, the same position later passed to
                // m_46961_.
                entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
                entityToSpawn.m_20874_(true);
                _level.m_7967_(entityToSpawn);
            }
        }

        // Runs after the bolt has been added and before the item is created, on the clicked
        // position itself.
        world.m_46961_(BlockPos.m_274561_(x, y, z), false);

        if (world instanceof ServerLevel _level) {
            // The item is placed at x+0.5, y+0.5, z+0.5. For whole-number coordinates (10, 64, -3)
            // that gives (10.5, 64.5, -2.5), the middle of the cell the altar filled. A new
            // ItemStack from ELYSIAN_SIGIL.get() is made on each completion.
            ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.5), (z + 0.5),
                    new ItemStack(ElysianEventModItems.ELYSIAN_SIGIL.get()));
            // m_32010_ gets 40, and m_149678_ is called before m_7967_ adds the entity, so both
            // settings are applied before it enters the level.
            entityToSpawn.m_32010_(40);
            entityToSpawn.m_149678_();
            _level.m_7967_(entityToSpawn);
        }
    }
}
