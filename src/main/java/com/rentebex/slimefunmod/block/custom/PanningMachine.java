/*
 * A block that processes the item a player uses on it with a matching panning recipe. The server
 * consumes one item, then runs particles and sounds for a fixed delay via TaskQueue callbacks.
 * After the delay, it rolls each recipe result against its percentage chance and drops the winners
 * above the block. Each delayed callback first checks that this block still occupies the position
 * and does nothing otherwise.
 */
package com.rentebex.slimefunmod.block.custom;

import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.recipe.panning.PanningRecipe;
import com.rentebex.slimefunmod.recipe.panning.PanningRecipeInput;
import com.rentebex.slimefunmod.util.TaskQueue;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class PanningMachine extends Block {
    /**
     * Ticks between use and result drop.
     */
    private static final int PROCESSING_TICKS = 60;
    /**
     * Particles repeat every 5 ticks, giving callbacks at ticks 5, 10, …, 55.
     */
    private static final int PARTICLE_INTERVAL_TICKS = 5;
    /**
     * Of the particle ticks, only multiples of 15 (15, 30, 45) also play a sound; the immediate
     * call at tick 0 adds one more.
     */
    private static final int SOUND_INTERVAL_TICKS = 15;

    public PanningMachine(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack heldItem, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The recipe lookup runs on both sides, so the client can decide between passing and
        // succeeding without knowing the outcome.
        Optional<RecipeHolder<PanningRecipe>> recipe = level.getRecipeManager().getRecipeFor(ModRecipes.PANNING_TYPE.get(), new PanningRecipeInput(heldItem), level);
        if (recipe.isEmpty()) {
            // Held items without a panning recipe fall through to the block's normal interaction.
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (level.isClientSide()) {
            // The client only reports success; consumption, effects and results happen on the
            // server.
            return ItemInteractionResult.SUCCESS;
        }

        ServerLevel serverLevel = (ServerLevel) level;
        // A one-item copy is taken before shrinking because shrink mutates heldItem and may empty
        // it; the effects and scheduled callbacks use this copy.
        ItemStack consumedInput = heldItem.copyWithCount(1);
        var results = recipe.get().value().results();

        // Creative players keep the held item.
        if (!player.isCreative()) {
            heldItem.shrink(1);
        }

        spawnProcessingParticles(serverLevel, pos, consumedInput);
        playProcessingSound(serverLevel, pos, consumedInput);

        // Schedules 11 effect callbacks at ticks 5 through 55; each captures its own processTick
        // for the sound check.
        for (int elapsed = PARTICLE_INTERVAL_TICKS; elapsed < PROCESSING_TICKS; elapsed += PARTICLE_INTERVAL_TICKS) {
            final int processTick = elapsed;
            TaskQueue.schedule(processTick, () -> {
                // Skips effects if the block was broken or replaced after scheduling.
                if (!isStillMachine(serverLevel, pos)) {
                    return;
                }
                spawnProcessingParticles(serverLevel, pos, consumedInput);
                if (processTick % SOUND_INTERVAL_TICKS == 0) {
                    playProcessingSound(serverLevel, pos, consumedInput);
                }
            });
        }

        TaskQueue.schedule(PROCESSING_TICKS, () -> {
            if (!isStillMachine(serverLevel, pos)) {
                return;
            }
            boolean producedResult = false;
            for (var result : results) {
                // The roll lies in [0, 100), and a result drops only when the roll is below
                // chancePercent. For example, a chance of 25 drops on rolls 0–24.99, 100 always
                // drops and 0 never does. Each result is rolled independently, so several or none
                // may drop.
                if (serverLevel.getRandom().nextFloat() * 100.0F >= result.chancePercent()) {
                    continue;
                }
                // A copy is used so the spawned entity never shares the recipe's stack.
                ItemStack resultStack = result.stack().copy();
                if (resultStack.isEmpty()) {
                    continue;
                }
                // Spawns at the horizontal centre of the block's top face.
                ItemEntity resultEntity = new ItemEntity(serverLevel,
                        pos.getX() + 0.5,
                        pos.getY() + 1.0,
                        pos.getZ() + 0.5,
                        resultStack);
                serverLevel.addFreshEntity(resultEntity);
                producedResult = true;
            }
            // A single pickup sound plays if at least one result dropped.
            if (producedResult) {
                serverLevel.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.8F, 1.2F);
            }
        });
        return ItemInteractionResult.SUCCESS;
    }

    private boolean isStillMachine(ServerLevel level, BlockPos pos) {
        // Compares block identity, so any other block at the position, including air, fails.
        return level.getBlockState(pos).is(this);
    }

    private static void spawnProcessingParticles(ServerLevel level, BlockPos pos, ItemStack input) {
        double x = pos.getX() + 0.5;
        double y = pos.getY() + 0.8;
        double z = pos.getZ() + 0.5;
        // Block.byItem gives AIR for items that are not blocks, which selects item particles
        // instead of block particles.
        Block inputBlock = Block.byItem(input.getItem());
        if (inputBlock != Blocks.AIR) {
            BlockState inputState = inputBlock.defaultBlockState();
            // 8 particles spread 0.22/0.12/0.22 around a point near the block's top, with speed
            // 0.06.
            level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, inputState), x, y, z, 8, 0.22, 0.12, 0.22, 0.06);
        } else {
            level.sendParticles(new ItemParticleOption(ParticleTypes.ITEM, input), x, y, z, 8, 0.22, 0.12, 0.22, 0.06);
        }
    }

    private static void playProcessingSound(ServerLevel level, BlockPos pos, ItemStack input) {
        Block inputBlock = Block.byItem(input.getItem());
        // Block inputs use their block's step sound; non-block items fall back to gravel hit.
        // Pitch varies randomly from 0.9 to 1.15.
        var sound = inputBlock == Blocks.AIR
                ? SoundEvents.GRAVEL_HIT
                : inputBlock.defaultBlockState().getSoundType().getStepSound();
        level.playSound(null, pos, sound, SoundSource.BLOCKS, 0.45F, 0.9F + level.getRandom().nextFloat() * 0.25F);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // A blank line separates the machine's description from the tooltip lines above it.
        tooltip.add(Component.empty());
        tooltip.add(Component.translatable("tooltip.slimefun.panningmachine_tooltip"));
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
