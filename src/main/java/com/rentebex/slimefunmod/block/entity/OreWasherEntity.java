/*
 * Runs a washing machine with four input slots (0-3), four output slots (4-7), a water-bucket slot
 * (8), an empty-bucket slot (9) and an internal water tank. On each server tick, one water bucket
 * is poured into the tank when it has room, and the empty bucket goes to slot 9. tryCraft checks
 * water, a free output slot and a matching recipe, rolls results, and plans their placement on
 * copies of the output slots. Only when everything fits does it take the inputs, write the planned
 * outputs and use 50 water. The tank level reaches the menu through ContainerData index 0 and is
 * saved next to the inventory.
 */
package com.rentebex.slimefunmod.block.entity;

import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.recipe.orewasher.OreWasherRecipe;
import com.rentebex.slimefunmod.recipe.orewasher.OreWasherRecipeInput;
import com.rentebex.slimefunmod.recipe.panning.PanningRecipe;
import com.rentebex.slimefunmod.screen.custom.OreWasherMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class OreWasherEntity extends BlockEntity implements MenuProvider {
    public static final int INPUT_SLOTS = 4;
    public static final int FIRST_OUTPUT_SLOT = 4;
    public static final int OUTPUT_SLOTS = 4;
    public static final int WATER_BUCKET_SLOT = 8;
    public static final int EMPTY_BUCKET_SLOT = 9;
    public static final int SLOT_COUNT = INPUT_SLOTS + OUTPUT_SLOTS + 2;
    /**
     * Four buckets of 1000 each; at 50 per craft, a full tank lasts 80 crafts.
     */
    public static final int WATER_CAPACITY = 4000;
    public static final int WATER_PER_CRAFT = 50;

    private static final String INVENTORY_TAG = "ore_washer.inventory";
    private static final String WATER_TAG = "ore_washer.water";

    /**
     * Kept between 0 and WATER_CAPACITY by the tick, the data setter and loading.
     */
    private int waterAmount;

    public final ItemStackHandler itemHandler = new ItemStackHandler(SLOT_COUNT) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            if (slot < INPUT_SLOTS) {
                // Stops buckets from being placed in the ore inputs.
                return !stack.is(Items.WATER_BUCKET) && !stack.is(Items.BUCKET);
            }
            // Output slots and the empty-bucket slot refuse all inserts through this check, so
            // only the code writes to them with setStackInSlot, which does not consult
            // isItemValid.
            return slot == WATER_BUCKET_SLOT && stack.is(Items.WATER_BUCKET);
        }

        @Override
        public int getSlotLimit(int slot) {
            // One water bucket at a time; it is moved to the tank on a later tick.
            return slot == WATER_BUCKET_SLOT ? 1 : super.getSlotLimit(slot);
        }

        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if (level != null && !level.isClientSide) {
                level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
        }
    };

    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return index == 0 ? waterAmount : 0;
        }

        @Override
        public void set(int index, int value) {
            if (index == 0) {
                // Values written through the menu are clamped into 0..WATER_CAPACITY.
                waterAmount = Math.max(0, Math.min(WATER_CAPACITY, value));
            }
        }

        @Override
        public int getCount() {
            return 1;
        }
    };

    public OreWasherEntity(BlockPos pos, BlockState blockState) {
        super(ModBlocksEntities.ORE_WASHER_BE.get(), pos, blockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, OreWasherEntity blockEntity) {
        if (level.isClientSide) {
            return;
        }

        // Pours only when a whole bucket fits: 3000 + 1000 = 4000 is allowed, but 3001 waits.
        if (blockEntity.waterAmount > WATER_CAPACITY - 1000) {
            return;
        }

        ItemStack waterBucket = blockEntity.itemHandler.getStackInSlot(WATER_BUCKET_SLOT);
        if (!waterBucket.is(Items.WATER_BUCKET)) {
            return;
        }

        ItemStack bucketSlot = blockEntity.itemHandler.getStackInSlot(EMPTY_BUCKET_SLOT);
        // Slot 9 must be empty or hold buckets below their maximum stack size (16), otherwise the
        // water bucket stays where it is.
        if (!bucketSlot.isEmpty() && (!bucketSlot.is(Items.BUCKET) || bucketSlot.getCount() >= bucketSlot.getMaxStackSize())) {
            return;
        }

        blockEntity.itemHandler.extractItem(WATER_BUCKET_SLOT, 1, false);
        if (bucketSlot.isEmpty()) {
            blockEntity.itemHandler.setStackInSlot(EMPTY_BUCKET_SLOT, new ItemStack(Items.BUCKET));
        } else {
            // grow edits the live slot stack and skips onContentsChanged, hence the explicit
            // setChanged and block update below.
            bucketSlot.grow(1);
        }
        blockEntity.waterAmount += 1000;
        blockEntity.setChanged();
        level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
    }

    /**
     * Checks only for a free output slot; water and recipe are checked separately in tryCraft.
     */
    public boolean canPressButton() {
        return hasEmptyOutputSlot();
    }

    public boolean hasMatchingRecipe() {
        return getCurrentRecipe().isPresent();
    }

    private boolean hasEmptyOutputSlot() {
        for (int i = FIRST_OUTPUT_SLOT; i < FIRST_OUTPUT_SLOT + OUTPUT_SLOTS; i++) {
            if (itemHandler.getStackInSlot(i).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean tryCraft() {
        if (level == null || level.isClientSide || waterAmount < WATER_PER_CRAFT || !canPressButton()) {
            return false;
        }

        Optional<RecipeHolder<OreWasherRecipe>> recipeHolder = getCurrentRecipe();
        if (recipeHolder.isEmpty()) {
            return false;
        }

        OreWasherRecipe recipe = recipeHolder.get().value();
        // Results are rolled before placement is checked; if the plan fails, the roll is thrown
        // away and no input or water is used.
        List<ItemStack> results = rollResults(recipe);
        ItemStack[] outputPlan = planOutputInsertion(results);
        if (outputPlan == null) {
            return false;
        }

        // Inputs are taken only after a successful plan, then all four output slots are
        // overwritten with the planned stacks.
        consumeInput(recipe);
        for (int i = 0; i < OUTPUT_SLOTS; i++) {
            itemHandler.setStackInSlot(FIRST_OUTPUT_SLOT + i, outputPlan[i]);
        }

        waterAmount -= WATER_PER_CRAFT;
        setChanged();
        // A null player means the sound plays for everyone nearby, including the player who
        // pressed the button.
        level.playSound(null, worldPosition, SoundEvents.BOAT_PADDLE_WATER, SoundSource.BLOCKS, 0.8F, 1.0F);
        level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        return true;
    }

    private Optional<RecipeHolder<OreWasherRecipe>> getCurrentRecipe() {
        if (level == null) {
            return Optional.empty();
        }

        return level.getRecipeManager().getRecipeFor(
                ModRecipes.ORE_WASHER_TYPE.get(),
                new OreWasherRecipeInput(getInputStacks()),
                level
        );
    }

    /**
     * Copies keep recipe matching from changing the real slots.
     */
    private List<ItemStack> getInputStacks() {
        List<ItemStack> inputs = new ArrayList<>(INPUT_SLOTS);
        for (int i = 0; i < INPUT_SLOTS; i++) {
            inputs.add(itemHandler.getStackInSlot(i).copy());
        }
        return inputs;
    }

    private List<ItemStack> rollResults(OreWasherRecipe recipe) {
        List<ItemStack> selected = new ArrayList<>(OUTPUT_SLOTS);
        if (!recipe.random()) {
            // Non-random recipes give only their first result; their results list must not be
            // empty, since getFirst throws on an empty list.
            selected.add(recipe.results().getFirst().stack().copy());
            return selected;
        }

        for (PanningRecipe.Output result : recipe.results()) {
            // Each result is rolled on its own; e.g. chancePercent 30 succeeds when
            // nextFloat()*100 is below 30. At most four results are kept, and the list may be
            // empty, in which case the craft still takes input and water.
            if (level.getRandom().nextFloat() * 100.0F < result.chancePercent() && !result.stack().isEmpty()) {
                selected.add(result.stack().copy());
                if (selected.size() == OUTPUT_SLOTS) {
                    break;
                }
            }
        }
        return selected;
    }

    // Simulates inserting the results into copies of the output slots; returns null if they don't all fit.
    private ItemStack[] planOutputInsertion(List<ItemStack> results) {
        ItemStack[] planned = new ItemStack[OUTPUT_SLOTS];
        for (int i = 0; i < OUTPUT_SLOTS; i++) {
            planned[i] = itemHandler.getStackInSlot(FIRST_OUTPUT_SLOT + i).copy();
        }

        // Each result first tops up matching stacks, then fills empty slots; e.g. slot 4 holding
        // 60 gravel plus a result of 8 puts 4 there and 4 in the first empty slot. Later results
        // see the earlier results' planned stacks.
        for (ItemStack result : results) {
            ItemStack remaining = result.copy();
            for (int i = 0; i < OUTPUT_SLOTS && !remaining.isEmpty(); i++) {
                ItemStack existing = planned[i];
                if (existing.isEmpty() || !ItemStack.isSameItemSameComponents(existing, remaining)) {
                    continue;
                }

                // The tighter of the item's own maximum and the handler's slot limit decides how
                // much fits.
                int limit = Math.min(existing.getMaxStackSize(), itemHandler.getSlotLimit(FIRST_OUTPUT_SLOT + i));
                int moved = Math.min(remaining.getCount(), limit - existing.getCount());
                if (moved > 0) {
                    existing.grow(moved);
                    remaining.shrink(moved);
                }
            }

            for (int i = 0; i < OUTPUT_SLOTS && !remaining.isEmpty(); i++) {
                if (!planned[i].isEmpty()) {
                    continue;
                }

                int limit = Math.min(remaining.getMaxStackSize(), itemHandler.getSlotLimit(FIRST_OUTPUT_SLOT + i));
                int moved = Math.min(remaining.getCount(), limit);
                planned[i] = remaining.copyWithCount(moved);
                remaining.shrink(moved);
            }

            // Any leftover rejects the whole plan, so partial output is never written.
            if (!remaining.isEmpty()) {
                return null;
            }
        }
        return planned;
    }

    private void consumeInput(OreWasherRecipe recipe) {
        // Takes inputCount items from slots that match the ingredient, in slot order; e.g. a count
        // of 3 with 2 in slot 0 and 5 in slot 1 takes 2, then 1.
        int remaining = recipe.inputCount();
        for (int i = 0; i < INPUT_SLOTS && remaining > 0; i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (!recipe.ingredient().test(stack)) {
                continue;
            }

            int toExtract = Math.min(remaining, stack.getCount());
            itemHandler.extractItem(i, toExtract, false);
            remaining -= toExtract;
        }
    }

    public int getWaterAmount() {
        return waterAmount;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.slimefun.ore_washer");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // Passing data lets the menu keep the client's view of the water level in sync.
        return new OreWasherMenu(id, inventory, this, data);
    }

    public void dropContents() {
        if (level == null || level.isClientSide) {
            return;
        }

        // Only item slots are dropped; the water in the tank is lost.
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            Containers.dropItemStack(level, worldPosition.getX(), worldPosition.getY(), worldPosition.getZ(), itemHandler.getStackInSlot(i));
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put(INVENTORY_TAG, itemHandler.serializeNBT(registries));
        tag.putInt(WATER_TAG, waterAmount);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains(INVENTORY_TAG)) {
            itemHandler.deserializeNBT(registries, tag.getCompound(INVENTORY_TAG));
        }
        // A missing key reads as 0, and any stored value is clamped into the tank's range.
        waterAmount = Math.max(0, Math.min(WATER_CAPACITY, tag.getInt(WATER_TAG)));
    }
}
