/*
 * Runs a small heat-driven smelter with one input slot (0) and one output slot (1). On each server
 * tick, the block's LIT property is set to match whether SmelteryEntity.hasHeatSource reports heat
 * at this position. Each trySmelt call does one smelt: it finds a matching makeshift-smeltery
 * recipe, checks that the result fits the output, then takes one input item and adds the result.
 * After a successful smelt it may put out a fire or campfire directly below. The inventory is
 * saved under "inventory" and sent to clients through the update tag and packet.
 */
package com.rentebex.slimefunmod.block.entity;

import com.rentebex.slimefunmod.block.custom.MakeshiftSmeltery;
import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.recipe.smelter.MakeshiftSmelteryRecipe;
import com.rentebex.slimefunmod.recipe.smelter.MakeshiftSmelteryRecipeInput;
import com.rentebex.slimefunmod.screen.custom.MakeshiftSmelteryMenu;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class MakeshiftSmelteryEntity extends BlockEntity implements MenuProvider {
    /**
     * Checked against nextFloat(), which falls in [0, 1), so on average about one successful smelt
     * in four puts out the heat source below.
     */
    private static final float FIRE_EXTINGUISH_CHANCE = 0.25F;
    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;

    /**
     * Two slots: 0 is input, 1 is output. Every change marks the entity dirty, and on the server
     * it pushes a block update (Block.UPDATE_ALL) so clients see the new contents.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            if (level != null && !level.isClientSide) {
                level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
        }
    };

    public MakeshiftSmelteryEntity(BlockPos pos, BlockState blockState) {
        super(ModBlocksEntities.MAKESHIFT_SMELTERY_BE.get(), pos, blockState);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.slimefun.makeshift_smeltery");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        return new MakeshiftSmelteryMenu(id, inventory, this);
    }

    /**
     * Returns false while the entity has no level, which is the case before it is placed, so
     * callers never reach the heat check with a null level.
     */
    public boolean isHeated() {
        return level != null && SmelteryEntity.hasHeatSource(level, worldPosition);
    }

    /**
     * Server only; the block is rewritten only when LIT differs from the heat state, because an
     * unconditional setBlock with UPDATE_ALL would send a block update every tick.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, MakeshiftSmelteryEntity blockEntity) {
        if (level.isClientSide) {
            return;
        }

        boolean heated = SmelteryEntity.hasHeatSource(level, pos);
        if (state.getValue(MakeshiftSmeltery.LIT) != heated) {
            level.setBlock(pos, state.setValue(MakeshiftSmeltery.LIT, heated), Block.UPDATE_ALL);
        }
    }

    /**
     * Returns true only when exactly one input item was consumed and the result was stored; every
     * earlier exit leaves both slots untouched.
     */
    public boolean trySmelt() {
        if (level == null || level.isClientSide || !isHeated()) {
            return false;
        }

        Optional<RecipeHolder<MakeshiftSmelteryRecipe>> recipeHolder = getCurrentRecipe();
        if (recipeHolder.isEmpty()) {
            return false;
        }

        // assemble receives a copy, so anything it does to the stack cannot change the live input
        // slot.
        MakeshiftSmelteryRecipeInput input = new MakeshiftSmelteryRecipeInput(itemHandler.getStackInSlot(INPUT_SLOT).copy());
        ItemStack result = recipeHolder.get().value().assemble(input, level.registryAccess());
        if (result.isEmpty()) {
            return false;
        }

        ItemStack output = itemHandler.getStackInSlot(OUTPUT_SLOT);
        // The result must fit the output slot or nothing happens; e.g. 63 ingots in the output
        // plus a result of 2 gives 65, which is over 64, so the method returns false and the input
        // is kept.
        if (!output.isEmpty() && (!ItemStack.isSameItemSameComponents(output, result)
                || output.getCount() + result.getCount() > output.getMaxStackSize())) {
            return false;
        }

        // Exactly one input item is taken per smelt, after the fit check, so a failed fit never
        // wastes input.
        itemHandler.extractItem(INPUT_SLOT, 1, false);
        if (output.isEmpty()) {
            // Copied so the output slot never shares a stack object with the assembled result.
            itemHandler.setStackInSlot(OUTPUT_SLOT, result.copy());
        } else {
            // getStackInSlot returns the live stack, so grow edits the slot directly without
            // calling onContentsChanged; that is why setChanged and sendBlockUpdated are called
            // explicitly below.
            output.grow(result.getCount());
        }

        setChanged();
        // Runs after the item is produced, so the smelt that puts out the fire still finishes; the
        // next call then fails isHeated if no heat is left.
        extinguishHeatSourceOccasionally();
        level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        return true;
    }

    private Optional<RecipeHolder<MakeshiftSmelteryRecipe>> getCurrentRecipe() {
        if (level == null) {
            return Optional.empty();
        }

        // Matches against the live input stack; returns empty when no recipe of the
        // makeshift-smeltery type accepts it.
        return level.getRecipeManager().getRecipeFor(
                ModRecipes.MAKESHIFT_SMELTERY_TYPE.get(),
                new MakeshiftSmelteryRecipeInput(itemHandler.getStackInSlot(INPUT_SLOT)),
                level
        );
    }

    /**
     * Only acts when the roll is below 0.25: fire or soul fire below becomes air, and a lit
     * campfire or soul campfire is set unlit; any other block is left as it is.
     */
    private void extinguishHeatSourceOccasionally() {
        if (level == null || level.getRandom().nextFloat() >= FIRE_EXTINGUISH_CHANCE) {
            return;
        }

        BlockPos heatPos = worldPosition.below();
        BlockState heatState = level.getBlockState(heatPos);
        if (heatState.is(Blocks.FIRE) || heatState.is(Blocks.SOUL_FIRE)) {
            level.setBlock(heatPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        } else if ((heatState.is(Blocks.CAMPFIRE) || heatState.is(Blocks.SOUL_CAMPFIRE)) && heatState.getValue(CampfireBlock.LIT)) {
            level.setBlock(heatPos, heatState.setValue(CampfireBlock.LIT, false), Block.UPDATE_ALL);
        }
    }

    public void dropContents() {
        if (level == null || level.isClientSide) {
            return;
        }

        // Spills every slot at the block's corner coordinates; the slots are not emptied here.
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            Containers.dropItemStack(level, worldPosition.getX(), worldPosition.getY(), worldPosition.getZ(), itemHandler.getStackInSlot(i));
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("inventory", itemHandler.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // An absent key leaves the current contents in place instead of clearing them.
        if (tag.contains("inventory")) {
            itemHandler.deserializeNBT(registries, tag.getCompound("inventory"));
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // saveCustomOnly goes through saveAdditional, so the client update tag carries the
        // inventory.
        return saveCustomOnly(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // sendBlockUpdated calls this; the packet carries getUpdateTag, which is how clients see
        // slot changes.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
