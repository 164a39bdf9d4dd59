/*
 * Block entity with ten item slots: nine grid slots matched against smeltery recipes and one
 * output slot. A smelt happens only through trySmelt. It needs fire, soul fire or a lit campfire
 * directly below, a matching recipe with a non-empty result, and room in the output slot. It then
 * removes one item from every occupied grid slot, adds the result, and with a one-in-four chance
 * puts out the heat source. The server tick only keeps the block's LIT property in step with the
 * heat check, and the slots are saved under the "inventory" tag.
 */
package com.rentebex.slimefunmod.block.entity;

import com.rentebex.slimefunmod.block.custom.Smeltery;
import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.recipe.smelter.SmelteryRecipe;
import com.rentebex.slimefunmod.recipe.smelter.SmelteryRecipeInput;
import com.rentebex.slimefunmod.screen.custom.smelter.SmelteryMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class SmelteryEntity extends BlockEntity implements MenuProvider {
    /**
     * nextFloat returns a value from 0 up to but not including 1. Rolls below 0.25 extinguish,
     * which is about one successful smelt in four.
     */
    private static final float FIRE_EXTINGUISH_CHANCE = 0.25F;

    /**
     * Slots 0 to 8 form the grid and slot 9 is the output, which is why TOTAL_SLOTS is GRID_SIZE
     * plus one.
     */
    public static final int GRID_SIZE = 9;
    public static final int OUTPUT_SLOT = 9;
    public static final int TOTAL_SLOTS = 10;

    private final ItemStackHandler itemHandler = new ItemStackHandler(TOTAL_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            // Only changes to grid slots trigger a recipe lookup. Changes to the output slot just
            // mark the entity as changed.
            if (slot < GRID_SIZE) {
                updateOutputPreview();
            }
        }

        @Override
        public int getSlotLimit(int slot) {
            return 64;
        }
    };

    public SmelteryEntity(BlockPos pos, BlockState blockState) {
        super(ModBlocksEntities.SMELTERY_BE.get(), pos, blockState);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    public boolean isHeated() {
        if (level == null) {
            return false;
        }
        return hasHeatSource(level, worldPosition);
    }

    /**
     * Fire and soul fire always count as heat. A campfire or soul campfire counts only while its
     * LIT property is true.
     */
    public static boolean hasHeatSource(Level level, BlockPos smelteryPos) {
        BlockState stateBelow = level.getBlockState(smelteryPos.below());
        if (stateBelow.is(Blocks.FIRE) || stateBelow.is(Blocks.SOUL_FIRE)) {
            return true;
        }
        return (stateBelow.is(Blocks.CAMPFIRE) || stateBelow.is(Blocks.SOUL_CAMPFIRE))
                && stateBelow.getValue(CampfireBlock.LIT);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SmelteryEntity blockEntity) {
        if (level.isClientSide) {
            return;
        }

        boolean heated = blockEntity.isHeated();
        // The block is written only when LIT differs from the heat check, so an unchanged state
        // causes no update each tick.
        if (state.getValue(Smeltery.LIT) != heated) {
            level.setBlock(pos, state.setValue(Smeltery.LIT, heated), Block.UPDATE_ALL);
        }
    }

    private void updateOutputPreview() {
        if (level == null || level.isClientSide) {
            return;
        }
        findMatchingRecipe(buildRecipeInput());
    }

    public boolean trySmelt() {
        if (level == null || level.isClientSide) {
            return false;
        }

        // The recipe input is built from copies of the grid, so matching cannot alter the real
        // slots.
        SmelteryRecipeInput recipeInput = buildRecipeInput();
        if (!isHeated()) {
            return false;
        }

        // If several recipes match, the first one returned by the recipe manager is used.
        Optional<RecipeHolder<SmelteryRecipe>> recipeOptional = findMatchingRecipe(recipeInput);
        if (recipeOptional.isEmpty()) {
            return false;
        }

        SmelteryRecipe recipe = recipeOptional.get().value();
        ItemStack result = recipe.assemble(recipeInput, level.registryAccess());
        if (result.isEmpty()) {
            return false;
        }

        ItemStack currentOutput = itemHandler.getStackInSlot(OUTPUT_SLOT);
        // Room in the output slot is checked before anything is consumed, so a full output leaves
        // the grid untouched.
        if (!canInsertOutput(currentOutput, result)) {
            return false;
        }

        consumeIngredients();

        if (currentOutput.isEmpty()) {
            itemHandler.setStackInSlot(OUTPUT_SLOT, result.copy());
        } else {
            // The handler's stack is grown in place, which bypasses onContentsChanged. The
            // explicit setChanged below records the change instead.
            currentOutput.grow(result.getCount());
        }

        setChanged();
        extinguishHeatSourceOccasionally();

        return true;
    }

    private SmelteryRecipeInput buildRecipeInput() {
        List<ItemStack> items = new ArrayList<>(GRID_SIZE);
        for (int i = 0; i < GRID_SIZE; i++) {
            items.add(itemHandler.getStackInSlot(i).copy());
        }
        return new SmelteryRecipeInput(items);
    }

    private Optional<RecipeHolder<SmelteryRecipe>> findMatchingRecipe(SmelteryRecipeInput input) {
        if (level == null) {
            return Optional.empty();
        }

        return level.getRecipeManager().getAllRecipesFor(ModRecipes.SMELTERY_TYPE.get()).stream()
                .filter(holder -> holder.value().matches(input, level))
                .findFirst();
    }

    private boolean canInsertOutput(ItemStack current, ItemStack result) {
        if (current.isEmpty()) {
            return true;
        }
        // With 60 in the output and a result of 4, the total of 64 is accepted against a maximum
        // of 64, while a result of 5 is refused. The check uses the item's maximum stack size
        // rather than the handler's slot limit.
        if (!ItemStack.isSameItemSameComponents(current, result)) {
            return false;
        }
        return current.getCount() + result.getCount() <= current.getMaxStackSize();
    }

    /**
     * Exactly one item is taken from every non-empty grid slot, whatever the recipe requires.
     * Slots holding 3 and 1 become 2 and empty.
     */
    private void consumeIngredients() {
        for (int i = 0; i < GRID_SIZE; i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (stack.isEmpty()) {
                continue;
            }

            stack.shrink(1);
            // Shrinking the live stack does not notify the handler. Only a slot that runs out is
            // written back with setStackInSlot, which fires onContentsChanged.
            if (stack.isEmpty()) {
                itemHandler.setStackInSlot(i, ItemStack.EMPTY);
            }
        }
    }

    private void extinguishHeatSourceOccasionally() {
        if (level == null || level.random.nextFloat() >= FIRE_EXTINGUISH_CHANCE) {
            return;
        }

        BlockPos below = worldPosition.below();
        BlockState heatSource = level.getBlockState(below);
        // Fire blocks are replaced with air, while a lit campfire is only unlit and stays in
        // place. In both cases the next tick sees no heat and turns the block's LIT property off.
        if (heatSource.is(Blocks.FIRE) || heatSource.is(Blocks.SOUL_FIRE)) {
            level.setBlock(below, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        } else if ((heatSource.is(Blocks.CAMPFIRE) || heatSource.is(Blocks.SOUL_CAMPFIRE))
                && heatSource.getValue(CampfireBlock.LIT)) {
            level.setBlock(below, heatSource.setValue(CampfireBlock.LIT, false), Block.UPDATE_ALL);
        }
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.slimefunmod.smeltery");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new SmelteryMenu(containerId, playerInventory, this);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("inventory", itemHandler.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A tag without the key leaves the inventory as constructed, with all ten slots empty.
        if (tag.contains("inventory")) {
            itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
        }
    }
}
