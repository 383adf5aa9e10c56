package net.dalrovel.elysian_event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.dalrovel.elysian_event.block.SmoothStoneAltarBlock;
import net.dalrovel.elysian_event.init.ElysianEventModBlocks;
import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.StandInLog;

/** E2: using the altar runs the puzzle its state names. */
class AltarTest extends ElysianTestBase {
    private static final SmoothStoneAltarBlock ALTAR = (SmoothStoneAltarBlock) ElysianEventModBlocks.SMOOTH_STONE_ALTAR.get();

    private static void placeAltar(BlockPos pos, int state) {
        // The placed state starts from the default and sets only STATE, which picks the puzzle.
        overworld.m_7731_(pos, ALTAR.m_49966_().m_61124_(SmoothStoneAltarBlock.STATE, state), 3);
    }

    private static void use(BlockPos pos, ServerPlayer player) {
        // Passes null as the hit result, so this works only while the altar's handler does not
        // read it.
        ALTAR.m_6227_(overworld.m_8055_(pos), overworld, pos, player, InteractionHand.MAIN_HAND, null);
    }

    private static void corners(BlockPos altar, Block... blocks) {
        // Offsets are x, z pairs, and blocks[i] goes to offsets[i] one level above the altar; with
        // the altar at 2000, 64, 0, the first block lands at 2002, 65, 2.
        int[][] offsets = {{2, 2}, {2, -2}, {-2, 2}, {-2, -2}};
        for (int i = 0; i < 4; i++)
            overworld.m_7731_(BlockPos.m_274561_(altar.m_123341_() + offsets[i][0], altar.m_123342_() + 1, altar.m_123343_() + offsets[i][1]), blocks[i].m_49966_(), 3);
    }

    @Test
    void cornerPuzzleFlashesAndTheUndeadPuzzleShattersTheAltarIntoTheSigil() {
        BlockPos pos = BlockPos.m_274561_(2000, 64, 0);
        ServerPlayer player = Host.addPlayer("Mason", 2000, 65, 4);
        placeAltar(pos, 0);
        // corner is the first offset, the one whose block differs between the two attempts below.
        BlockPos corner = BlockPos.m_274561_(2002, 65, 2);
        corners(pos, Blocks.f_50069_, Blocks.f_152550_, Blocks.f_50134_, Blocks.f_50069_);
        use(pos, player);
        assertEquals(List.of("Something is missing..."), StandInLog.lines("actionbar"));
        assertSame(Blocks.f_50069_, overworld.m_8055_(corner).m_60734_());
        // A wrong arrangement leaves the corner block in place and STATE at 0.
        assertEquals(0, overworld.m_8055_(pos).m_61143_(SmoothStoneAltarBlock.STATE));

        corners(pos, Blocks.f_50259_, Blocks.f_152550_, Blocks.f_50134_, Blocks.f_50069_);
        use(pos, player);
        assertEquals(List.of("Something is missing...", "The altar flashes..."), StandInLog.lines("actionbar"));
        // A right one consumes the corner block, advances STATE to 1 and drops no item.
        assertSame(Blocks.f_50016_, overworld.m_8055_(corner).m_60734_());
        assertEquals(1, overworld.m_8055_(pos).m_61143_(SmoothStoneAltarBlock.STATE));
        AABB around = new AABB(1995, 60, -5, 2005, 70, 5);
        assertTrue(overworld.m_6443_(ItemEntity.class, around, e -> true).isEmpty());

        placeAltar(pos, 4);
        // The types are built on the spot by EntityType.Builder under ids such as skeleton, and
        // all four entities stand at 2001, 64, 1, inside the checked box.
        for (LivingEntity undead : List.of(
                EntityType.Builder.<Skeleton>m_20704_(Skeleton::new, MobCategory.MONSTER).m_20712_("skeleton").m_20615_(overworld),
                EntityType.Builder.<WitherSkeleton>m_20704_(WitherSkeleton::new, MobCategory.MONSTER).m_20712_("wither_skeleton").m_20615_(overworld),
                EntityType.Builder.<Stray>m_20704_(Stray::new, MobCategory.MONSTER).m_20712_("stray").m_20615_(overworld),
                EntityType.Builder.<SkeletonHorse>m_20704_(SkeletonHorse::new, MobCategory.CREATURE).m_20712_("skeleton_horse").m_20615_(overworld))) {
            undead.m_6034_(2001, 64, 1);
            overworld.m_7967_(undead);
        }
        // Setting a nonzero ebx beforehand lets the check below prove that the altar resets it to
        // 0.
        vars().ebx = 7;
        use(pos, player);
        assertTrue(StandInLog.lines("actionbar").contains("The altar shatters in a burst of light!"));
        assertSame(Blocks.f_50016_, overworld.m_8055_(pos).m_60734_());
        assertEquals(0, vars().ebx);
        assertEquals(1, overworld.m_6443_(LightningBolt.class, around, e -> true).size());
        List<ItemEntity> drops = overworld.m_6443_(ItemEntity.class, around, e -> true);
        assertEquals(1, drops.size());
        assertSame(ElysianEventModItems.ELYSIAN_SIGIL.get(), drops.get(0).m_32055_().m_41720_());
        // The sigil drops at the centre of the altar's block: 2000, 64, 0 plus 0.5 on each axis.
        assertEquals(List.of(2000.5, 64.5, 0.5), List.of(drops.get(0).m_20185_(), drops.get(0).m_20186_(), drops.get(0).m_20189_()));
    }

    @Test
    void livestockPuzzleTakesOneOfEachAnimal() {
        BlockPos pos = BlockPos.m_274561_(2100, 64, 0);
        ServerPlayer player = Host.addPlayer("Herder", 2100, 65, 4);
        placeAltar(pos, 1);
        List<LivingEntity> animals = List.of(
                EntityType.Builder.<Cow>m_20704_(Cow::new, MobCategory.CREATURE).m_20712_("cow").m_20615_(overworld),
                EntityType.Builder.<Sheep>m_20704_(Sheep::new, MobCategory.CREATURE).m_20712_("sheep").m_20615_(overworld),
                EntityType.Builder.<Pig>m_20704_(Pig::new, MobCategory.CREATURE).m_20712_("pig").m_20615_(overworld),
                EntityType.Builder.<Chicken>m_20704_(Chicken::new, MobCategory.CREATURE).m_20712_("chicken").m_20615_(overworld));
        // The animals stand at x 2101 to 2104, z 1, and the chicken is held back so the first use
        // sees only three.
        for (int i = 0; i < 4; i++) {
            animals.get(i).m_6034_(2101 + i, 64, 1);
            if (i < 3)
                overworld.m_7967_(animals.get(i));
        }
        use(pos, player);
        assertEquals(List.of("Four common livestock of the overworld..."), StandInLog.lines("actionbar"));
        // A missing animal keeps STATE at 1 and shows the hint instead.
        assertEquals(1, overworld.m_8055_(pos).m_61143_(SmoothStoneAltarBlock.STATE));

        overworld.m_7967_(animals.get(3));
        use(pos, player);
        assertTrue(StandInLog.lines("actionbar").contains("The altar flashes..."));
        // With all four present, the puzzle advances STATE to 2, and each of the four, including
        // the late chicken, reports m_21224_ true.
        assertEquals(2, overworld.m_8055_(pos).m_61143_(SmoothStoneAltarBlock.STATE));
        for (LivingEntity animal : animals)
            assertTrue(animal.m_21224_());
    }
}
