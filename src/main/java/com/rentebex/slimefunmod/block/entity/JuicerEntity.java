/*
 * Block entity for the juicer, holding a seven-slot inventory (one input, one fuel, five outputs),
 * a fuel counter and a progress counter. The server-side tick converts one fuel item at a time
 * into fuel units. It advances progress by one tick, at the cost of one unit, while a recipe
 * matches and the outputs have room. At full progress it adds five times the recipe result to the
 * outputs and consumes one input. Progress and fuel reach JuicerMenu through ContainerData, and
 * all state is saved to NBT and clamped on load.
 */
package com.rentebex.slimefunmod.block.entity;

import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.recipe.juicer.JuicerRecipe;
import com.rentebex.slimefunmod.recipe.juicer.JuicerRecipeInput;
import com.rentebex.slimefunmod.screen.custom.JuicerMenu;
import com.rentebex.slimefunmod.util.ModTags;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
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

public class JuicerEntity extends BlockEntity implements MenuProvider {
    public static final int INPUT_SLOT = 0;
    public static final int FUEL_SLOT = 1;
    public static final int FIRST_OUTPUT_SLOT = 2;
    public static final int OUTPUT_SLOTS = 5;
    /**
     * Slots are 0 input, 1 fuel and 2–6 outputs, for 7 in total.
     */
    public static final int SLOT_COUNT = FIRST_OUTPUT_SLOT + OUTPUT_SLOTS;
    /**
     * Fuel units; each progress tick burns one, so a full tank covers one 200-tick craft plus 124
     * ticks of the next.
     */
    public static final int MAX_FUEL = 324;

    private static final int MAX_PROGRESS = 200;

    /**
     * NBT keys for the saved inventory, fuel and progress.
     */
    private static final String INVENTORY_TAG = "juicer.inventory";
    private static final String FUEL_TAG = "juicer.fuel";
    private static final String PROGRESS_TAG = "juicer.progress";

    private int progress;
    private int fuel;

    public final ItemStackHandler itemHandler = new ItemStackHandler(SLOT_COUNT) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return switch (slot) {
                case INPUT_SLOT -> true;
                case FUEL_SLOT -> stack.is(ModTags.Items.JUICER_FUEL);
                default -> false;
            };
        }

        @Override
        protected void onContentsChanged(int slot) {
            JuicerEntity.this.setChanged();
            // On the server, every slot change also sends a block update so clients see the new
            // contents.
            if (JuicerEntity.this.level != null && !JuicerEntity.this.level.isClientSide) {
                JuicerEntity.this.level.sendBlockUpdated(JuicerEntity.this.worldPosition,
                        JuicerEntity.this.getBlockState(), JuicerEntity.this.getBlockState(), Block.UPDATE_ALL);
            }
        }
    };

    /**
     * Indices are 0 progress, 1 max progress, 2 fuel and 3 max fuel; set ignores the constant
     * indices 1 and 3.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> progress;
                case 1 -> MAX_PROGRESS;
                case 2 -> fuel;
                case 3 -> MAX_FUEL;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> progress = value;
                case 2 -> fuel = value;
                default -> {
                }
            }
        }

        @Override
        public int getCount() {
            // Must match the four indices handled in get.
            return 4;
        }
    };

    public JuicerEntity(BlockPos pos, BlockState state) {
        super(ModBlocksEntities.JUICER_BE.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, JuicerEntity machine) {
        if (level.isClientSide) {
            return;
        }

        boolean changed = false;
        // Pulls one fuel item only if its whole value fits. For example, at fuel 300 a packed ice
        // (36) would reach 336, so it waits; blue ice is taken only when fuel is 0.
        if (machine.fuel < MAX_FUEL) {
            ItemStack fuelStack = machine.itemHandler.getStackInSlot(FUEL_SLOT);
            int value = fuelValue(fuelStack);
            if (value > 0 && machine.fuel + value <= MAX_FUEL) {
                machine.itemHandler.extractItem(FUEL_SLOT, 1, false);
                machine.fuel += value;
                changed = true;
            }
        }

        Optional<RecipeHolder<JuicerRecipe>> recipe = machine.getCurrentRecipe();
        // Both the recipe and output room are checked every tick. With a recipe but no fuel,
        // progress stays where it is and the craft pauses.
        if (recipe.isPresent() && machine.canFitOutputs(recipe.get().value().getResultItem(level.registryAccess()))) {
            if (machine.fuel > 0) {
                machine.progress++;
                machine.fuel--;
                changed = true;

                // At 200 progress the craft completes and progress restarts from 0.
                if (machine.progress >= MAX_PROGRESS) {
                    machine.craftItem(recipe.get().value().getResultItem(level.registryAccess()));
                    machine.progress = 0;
                }
            }
        } else if (machine.progress != 0) {
            // Losing the recipe or running out of output room discards accumulated progress.
            machine.progress = 0;
            changed = true;
        }

        if (changed) {
            machine.setChanged();
            level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
        }
    }

    private static int fuelValue(ItemStack stack) {
        // Items outside the juicer fuel tag give nothing. Within the tag, blue ice fills the whole
        // tank, packed ice gives 36 and anything else gives 4.
        if (stack.isEmpty() || !stack.is(ModTags.Items.JUICER_FUEL)) {
            return 0;
        }
        if (stack.is(Items.BLUE_ICE)) {
            return MAX_FUEL;
        }
        if (stack.is(Items.PACKED_ICE)) {
            return 36;
        }
        return 4;
    }

    private Optional<RecipeHolder<JuicerRecipe>> getCurrentRecipe() {
        // The match is re-evaluated from the input slot on every tick.
        return level.getRecipeManager().getRecipeFor(ModRecipes.JUICER_TYPE.get(),
                new JuicerRecipeInput(itemHandler.getStackInSlot(INPUT_SLOT)), level);
    }

    // Each craft yields the recipe result five times over.
    private boolean canFitOutputs(ItemStack result) {
        // Each empty output slot counts as a full stack of the result's capacity; each matching
        // stack counts its free space. For example, with a result count of 1, five units are
        // needed, so a lone matching stack at 62/64 with the other outputs holding different items
        // gives 2 and fails.
        int remaining = result.getCount() * 5;
        for (int slot = FIRST_OUTPUT_SLOT; slot < SLOT_COUNT && remaining > 0; slot++) {
            ItemStack existing = itemHandler.getStackInSlot(slot);
            if (existing.isEmpty()) {
                remaining -= result.getMaxStackSize();
            } else if (ItemStack.isSameItemSameComponents(existing, result)) {
                remaining -= Math.max(0, existing.getMaxStackSize() - existing.getCount());
            }
        }
        return remaining <= 0;
    }

    private void craftItem(ItemStack recipeResult) {
        // Units are placed one at a time. Any empty output slot takes precedence; otherwise the
        // matching, non-full stack with the lowest count wins, with ties going to the earlier
        // slot. For example, slot 2 holding 10 with the rest empty puts 1 each into slots 3–6, and
        // the fifth unit goes to slot 3.
        int remaining = recipeResult.getCount() * 5;
        while (remaining > 0) {
            int target = -1;
            int lowestCount = Integer.MAX_VALUE;
            for (int slot = FIRST_OUTPUT_SLOT; slot < SLOT_COUNT; slot++) {
                ItemStack output = itemHandler.getStackInSlot(slot);
                if (output.isEmpty()) {
                    target = slot;
                    break;
                }
                if (ItemStack.isSameItemSameComponents(output, recipeResult)
                        && output.getCount() < output.getMaxStackSize()
                        && output.getCount() < lowestCount) {
                    lowestCount = output.getCount();
                    target = slot;
                }
            }
            if (target < 0) {
                // If no slot can take another unit, the method returns at once, leaving the input
                // item in its slot.
                return;
            }

            ItemStack output = itemHandler.getStackInSlot(target);
            if (output.isEmpty()) {
                itemHandler.setStackInSlot(target, recipeResult.copyWithCount(1));
            } else {
                output.grow(1);
            }
            remaining--;
        }
        // Exactly one input item is consumed per craft, regardless of the result count.
        itemHandler.extractItem(INPUT_SLOT, 1, false);
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put(INVENTORY_TAG, itemHandler.serializeNBT(registries));
        tag.putInt(FUEL_TAG, fuel);
        tag.putInt(PROGRESS_TAG, progress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        itemHandler.deserializeNBT(registries, tag.getCompound(INVENTORY_TAG));
        // Loaded values are clamped into 0–324 fuel and 0–200 progress.
        fuel = Mth.clamp(tag.getInt(FUEL_TAG), 0, MAX_FUEL);
        progress = Mth.clamp(tag.getInt(PROGRESS_TAG), 0, MAX_PROGRESS);
    }

    public void dropContents() {
        // Drops happen only on the server, one stack per slot at the block's corner position.
        if (level == null || level.isClientSide) {
            return;
        }
        for (int slot = 0; slot < itemHandler.getSlots(); slot++) {
            Containers.dropItemStack(level, worldPosition.getX(), worldPosition.getY(), worldPosition.getZ(),
                    itemHandler.getStackInSlot(slot));
        }
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.slimefun.juicer");
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        // Passes this entity and its ContainerData so the menu reads the live progress and fuel
        // values.
        return new JuicerMenu(id, inventory, this, this.data);
    }
}
