/*
 * Client-side tests that boot the game through Start and check what a player sees: the creative
 * tab's items, the output chest's texture in the world and in hand, and the JEI categories and
 * recipe page layouts. Each test calls Start.boot() itself. JEI pages are found through page(),
 * which fails the test when the category or the wanted recipe is absent.
 */
package com.rentebex.slimefunmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.client.renderer.OutputChestItemRenderer;
import com.rentebex.slimefunmod.item.ModItems;
import java.util.List;
import java.util.function.Predicate;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.library.runtime.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;
import standin.Start;

class ClientTest {
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("slimefun", path);
    }

    /**
     * Finds the category whose uid is slimefun:<type> and lays out each of its recipes in order,
     * returning the first layout the predicate accepts. orElseThrow turns a missing category or no
     * matching recipe into NoSuchElementException. The raw RecipeType lets the key found in the
     * map be passed to layout() without a wildcard capture.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static JeiRuntime.Layout<?> page(String type, Predicate<JeiRuntime.Layout<?>> which) {
        RecipeType key = Start.jei.categories.keySet().stream().filter(t -> t.getUid().equals(id(type))).findFirst().orElseThrow();
        return Start.jei.recipes.get(key).stream().<JeiRuntime.Layout<?>>map(r -> Start.jei.layout(key, r)).filter(which).findFirst().orElseThrow();
    }

    /**
     * Flattens a page to "role@x,y" strings so that a whole layout is compared as one string, e.g.
     * INPUT@1,1 for the top-left grid cell.
     */
    private static List<String> slots(JeiRuntime.Layout<?> page) {
        return page.slots.stream().map(s -> s.role + "@" + s.x + "," + s.y).toList();
    }

    @Test
    void creativeTabListsTheModsItemsAndBlocks() throws Exception {
        Start.boot();
        List<ResourceLocation> ids = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("slimefun_tab")).getDisplayItems().stream()
                .map(s -> BuiltInRegistries.ITEM.getKey(s.getItem())).toList();
        assertTrue(ids.contains(id("output_chest")));
        // The tab must hold every registered slimefun item, in the same order as ITEM.keySet()
        // yields them, with no duplicates and nothing from other namespaces.
        assertEquals(BuiltInRegistries.ITEM.keySet().stream().filter(k -> k.getNamespace().equals("slimefun")).toList(),
                ids);
    }

    @Test
    void outputChestRendersWithTheModsMaterial() throws Exception {
        Start.boot();
        assertEquals(id("output_chest"), Start.ATLASES.get(OutputChestItemRenderer.ATLAS));
        BlockPos pos = new BlockPos(4000, 64, 0);
        Start.level.setBlock(pos, ModBlocks.OUTPUT_CHEST.get().defaultBlockState(), 3);
        Minecraft mc = Minecraft.getInstance();
        MultiBufferSource.BufferSource placed = new MultiBufferSource.BufferSource();
        mc.getBlockEntityRenderDispatcher().render(mc.level.getBlockEntity(pos), 0, new PoseStack(), placed);
        assertEquals(List.of(id("block/output_chest")), placed.sprites);
        // The first render type drawn must be entity cutout on the slimefun:output_chest texture.
        assertEquals("entity_cutout:slimefun:output_chest", placed.vertices.keySet().iterator().next().toString());
        ItemStack stack = new ItemStack(ModBlocks.OUTPUT_CHEST.get());
        // The held stack must go through OutputChestItemRenderer, and it must draw the same sprite
        // as the placed block.
        assertInstanceOf(OutputChestItemRenderer.class, IClientItemExtensions.of(stack).getCustomRenderer());
        MultiBufferSource.BufferSource held = new MultiBufferSource.BufferSource();
        mc.getItemRenderer().renderStatic(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 15728880, 0, new PoseStack(), held, mc.level, 0);
        assertEquals(List.of(id("block/output_chest")), held.sprites);
    }

    @Test
    void jeiShowsTheSixCategoriesWithTheClientsRecipes() throws Exception {
        Start.boot();
        // Order matters: the titles are compared with the iteration order of the categories map.
        assertEquals(List.of("block.slimefun.smeltery", "block.slimefun.makeshift_smeltery", "category.slimefun.crushing",
                "block.slimefun.panning_machine", "block.slimefun.ore_washer", "block.slimefun.juicer"),
                Start.jei.categories.values().stream().map(c -> c.getTitle().getString()).toList());
        for (RecipeType<?> type : Start.jei.categories.keySet()) {
            // Each category needs exactly one catalyst. Its recipes must be the client's recipes
            // of the category's class, in the same order and not empty.
            assertEquals(1, Start.jei.catalysts.get(type).size(), type.toString());
            List<?> client = Minecraft.getInstance().getConnection().getRecipeManager().getRecipes().stream()
                    .map(RecipeHolder::value).filter(type.getRecipeClass()::isInstance).toList();
            assertTrue(!client.isEmpty() && client.equals(Start.jei.recipes.get(type)), type.toString());
        }
        JeiRuntime.Layout<?> magnet = page("smeltery", p -> p.slots.getLast().stacks.getFirst().is(ModItems.MAGNET.get()));
        // A four-ingredient shaped recipe fills grid cells on an 18-pixel pitch, 1,1 19,1 37,1 and
        // 1,19, with the output at 95,19.
        assertEquals("[INPUT@1,1, INPUT@19,1, INPUT@37,1, INPUT@1,19, OUTPUT@95,19]", slots(magnet).toString());
        // The same category must show the magnet as shaped and raw carbonado as shapeless.
        assertTrue(!magnet.shapeless && page("smeltery", p -> p.slots.getLast().stacks.getFirst().is(ModItems.RAW_CARBONADO.get())).shapeless);
        JeiRuntime.Layout<?> gravel = page("panning", p -> p.slots.getFirst().stacks.getFirst().is(Items.GRAVEL));
        // The second slot of the gravel page is the sifted-ore output, and its tooltip must
        // contain the 36.5% chance.
        assertTrue(gravel.slots.get(1).stacks.getFirst().is(ModItems.SIFTED_ORE.get())
                && gravel.slots.get(1).getTooltip().getFirst().toString().contains("36.5%"));
        JeiRuntime.Layout<?> juicer = page("juicer", p -> true);
        assertEquals("[INPUT@80,10, INPUT@34,30, OUTPUT@71,54, OUTPUT@89,54, OUTPUT@62,72, OUTPUT@80,72, OUTPUT@98,72]",
                slots(juicer).toString());
        // The second juicer input must list more than one candidate stack.
        assertTrue(juicer.slots.get(1).stacks.size() > 1);
        GuiGraphics graphics = new GuiGraphics();
        juicer.draw(graphics);
        // Drawing must begin with the juicer background at 0,0; only the texture and the x and y
        // arguments are checked.
        assertEquals(List.of(id("textures/gui/juicer/juicer_gui.png"), 0, 0), graphics.calls.getFirst().args().subList(0, 3));
    }
}
