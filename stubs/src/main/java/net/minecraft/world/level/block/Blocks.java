// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// The vanilla blocks the mods use, under their registry names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50069_ = register("stone");
    public static final Block f_152550_ = register("deepslate");
    public static final Block f_50134_ = register("netherrack");
    public static final Block f_50259_ = register("end_stone");
    public static final Block f_49990_ = register("water");
    public static final Block f_49992_ = register("sand");
    public static final Block f_49993_ = register("red_sand");
    public static final Block f_49994_ = register("gravel");
    public static final Block f_50322_ = register("anvil");
    public static final Block f_50080_ = register("obsidian");
    public static final Block f_50072_ = register("brown_mushroom");
    public static final Block f_50073_ = register("red_mushroom");
    public static final Block f_50691_ = register("warped_fungus");
    public static final Block f_50700_ = register("crimson_fungus");
    public static final Block f_50245_ = register("potted_red_mushroom");
    public static final Block f_50246_ = register("potted_brown_mushroom");
    public static final Block f_50725_ = register("potted_crimson_fungus");
    public static final Block f_50726_ = register("potted_warped_fungus");

    private static Block register(String name) {
        // Each entry is a plain Block with default Properties and no registry entry, so every one
        // has explosion resistance 0 and none gets the game's block-specific behaviour.
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        block.name = "minecraft:" + name;
        return block;
    }
}
