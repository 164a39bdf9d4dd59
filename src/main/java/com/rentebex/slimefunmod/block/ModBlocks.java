/*
 * Registers each of the mod's blocks in a deferred block register and, under the same id, a block
 * item in ModItems.ITEMS. Every public field goes through registerBlock. It registers the block
 * supplier first, then an item supplier that reads the block holder only when the item is built,
 * so no block or item object exists until the registries fire. The two spawners pass
 * SpawnerBlockItem's constructor as the item factory; every other block takes the plain BlockItem
 * overload. Until register is called with an event bus, none of these entries is created.
 */
package com.rentebex.slimefunmod.block;

import com.rentebex.slimefunmod.block.custom.BrokenSpawnerBlock;
import com.rentebex.slimefunmod.block.custom.Juicer;
import com.rentebex.slimefunmod.block.custom.MakeshiftSmeltery;
import com.rentebex.slimefunmod.block.custom.OreWasherBlock;
import com.rentebex.slimefunmod.block.custom.OutputChestBlock;
import com.rentebex.slimefunmod.block.custom.PanningMachine;
import com.rentebex.slimefunmod.block.custom.ReinforcedSpawnerBlock;
import com.rentebex.slimefunmod.block.custom.Smeltery;
import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.item.SpawnerBlockItem;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every block under the "slimefun" namespace, each with a block item of the same name in
 * ModItems.ITEMS. The translation keys follow the ids, e.g. block.slimefun.juicer.
 */
public class ModBlocks {
    /**
     * get on any field below is only valid after this register has run its registration; reading a
     * block during class loading would fail.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("slimefun");

    /**
     * A method reference, not a block, so metalBlock runs once per id at registration time and
     * each of the seven metal blocks gets its own instance.
     */
    public static final DeferredBlock<Block> ALUMINUM_BLOCK = registerBlock("aluminum_block", ModBlocks::metalBlock);
    public static final DeferredBlock<Block> GOLD24_BLOCK = registerBlock("gold24_block", ModBlocks::metalBlock);
    public static final DeferredBlock<Block> LEAD_BLOCK = registerBlock("lead_block", ModBlocks::metalBlock);
    public static final DeferredBlock<Block> MAGNESIUM_BLOCK = registerBlock("magnesium_block", ModBlocks::metalBlock);
    public static final DeferredBlock<Block> SILVER_BLOCK = registerBlock("silver_block", ModBlocks::metalBlock);
    public static final DeferredBlock<Block> TIN_BLOCK = registerBlock("tin_block", ModBlocks::metalBlock);
    public static final DeferredBlock<Block> ZINC_BLOCK = registerBlock("zinc_block", ModBlocks::metalBlock);

    /**
     * Hardness 1.5 and blast resistance 6.0; with requiresCorrectToolForDrops, mining it by hand
     * or with the wrong tool drops nothing.
     */
    public static final DeferredBlock<Block> CRIMSTONE = registerBlock("crimstone",
            () -> new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops()));
    // The variants copy crimstone's properties, so they mine and sound the same.
    public static final DeferredBlock<Block> CRIMSTONE_SLAB = registerBlock("crimstone_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(CRIMSTONE.get())));
    /**
     * A stair needs the state of its base block, so this supplier calls CRIMSTONE.get(). That
     * relies on crimstone being registered before this entry, which holds because it is declared
     * above and registered first.
     */
    public static final DeferredBlock<Block> CRIMSTONE_STAIRS = registerBlock("crimstone_stairs",
            () -> new StairBlock(CRIMSTONE.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(CRIMSTONE.get())));
    /**
     * Like the slab and stairs, this reads crimstone inside the supplier, so it depends on
     * crimstone already being registered.
     */
    public static final DeferredBlock<Block> CRIMSTONE_WALL = registerBlock("crimstone_wall",
            () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(CRIMSTONE.get())));

    /**
     * Built as an IronBarsBlock with glass pane properties, so it places like a pane and joins to
     * its neighbours rather than forming a full cube.
     */
    public static final DeferredBlock<Block> MAGICAL_GLASS = registerBlock("magical_glass",
            () -> new IronBarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS_PANE)));
    // Glass that resists explosions like obsidian does.
    public static final DeferredBlock<Block> HARDENED_GLASS = registerBlock("hardened_glass",
            () -> new TransparentBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).strength(0.3F, 1200.0F)));
    /**
     * Same properties as hardened glass: a full copy of glass, then hardness 0.3 and blast
     * resistance 1200.
     */
    public static final DeferredBlock<Block> WITHER_PROOF_GLASS = registerBlock("wither_proof_glass",
            () -> new TransparentBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).strength(0.3F, 1200.0F)));
    /**
     * A full copy of obsidian, so it breaks and resists blasts exactly as obsidian does.
     */
    public static final DeferredBlock<Block> WITHER_PROOF_OBSIDIAN = registerBlock("wither_proof_obsidian",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OBSIDIAN)));

    /**
     * The third argument replaces the default BlockItem with SpawnerBlockItem for this id. The
     * block copies the vanilla spawner's properties.
     */
    public static final DeferredBlock<Block> BROKEN_SPAWNER = registerBlock("broken_spawner",
            () -> new BrokenSpawnerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPAWNER)), SpawnerBlockItem::new);
    /**
     * Also uses SpawnerBlockItem as its item factory, with the same copied spawner properties as
     * the broken spawner.
     */
    public static final DeferredBlock<Block> REINFORCED_SPAWNER = registerBlock("reinforced_spawner",
            () -> new ReinforcedSpawnerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPAWNER)), SpawnerBlockItem::new);

    // Machines need no particular tool, so they drop to any tool or a bare hand.
    public static final DeferredBlock<Block> ORE_WASHER = registerBlock("ore_washer",
            () -> new OreWasherBlock(BlockBehaviour.Properties.of().strength(3.5F)));
    /**
     * strength with one argument sets hardness and blast resistance both to 3.5, the same as the
     * other machines.
     */
    public static final DeferredBlock<Block> PANNING_MACHINE = registerBlock("panning_machine",
            () -> new PanningMachine(BlockBehaviour.Properties.of().strength(3.5F)));
    /**
     * Same 3.5 strength as the other machines and, like them, no correct-tool requirement.
     */
    public static final DeferredBlock<Block> MAKESHIFT_SMELTERY = registerBlock("makeshift_smeltery",
            () -> new MakeshiftSmeltery(BlockBehaviour.Properties.of().strength(3.5F)));
    /**
     * Same machine strength. The block itself adds a LIT state on top of facing.
     */
    public static final DeferredBlock<Block> SMELTERY = registerBlock("smeltery",
            () -> new Smeltery(BlockBehaviour.Properties.of().strength(3.5F)));
    // The juicer's hand-written model is not a full cube.
    public static final DeferredBlock<Block> JUICER = registerBlock("juicer",
            () -> new Juicer(BlockBehaviour.Properties.of().strength(3.5F).noOcclusion()));
    /**
     * A full copy of the vanilla chest's properties: its hardness, sound and so on.
     */
    public static final DeferredBlock<Block> OUTPUT_CHEST = registerBlock("output_chest",
            () -> new OutputChestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHEST)));

    /**
     * Hardness 5 and resistance 6 with metal sounds; the block drops only when mined with the
     * correct tool. Each call builds a new Block, because a registry entry cannot share an
     * instance with another.
     */
    private static Block metalBlock() {
        return new Block(BlockBehaviour.Properties.of().strength(5.0F, 6.0F).requiresCorrectToolForDrops().sound(SoundType.METAL));
    }

    /**
     * The default overload: the block item is a plain BlockItem.
     */
    private static DeferredBlock<Block> registerBlock(String name, Supplier<Block> block) {
        return registerBlock(name, block, BlockItem::new);
    }

    /**
     * Returns the block holder, which the public fields keep; the item holder is not returned.
     */
    private static DeferredBlock<Block> registerBlock(String name, Supplier<Block> block,
            BiFunction<Block, Item.Properties, BlockItem> blockItem) {
        DeferredBlock<Block> deferredBlock = BLOCKS.register(name, block);
        // The lambda captures the holder, not the block, so deferredBlock.get() runs only when the
        // item is created, after the block exists. Each item gets a fresh, default
        // Item.Properties.
        ModItems.ITEMS.register(name, () -> blockItem.apply(deferredBlock.get(), new Item.Properties()));
        return deferredBlock;
    }

    /**
     * Registers only the blocks. The items added to ModItems.ITEMS above are created when that
     * register is itself attached to a bus.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
