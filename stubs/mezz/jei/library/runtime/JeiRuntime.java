// Stand-in of JEI (not the real JEI): loads @JeiPlugin classes, keeps categories, catalysts and recipes, and lays recipes out.
package mezz.jei.library.runtime;

import java.util.*;

import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.gui.placement.IPlaceable;
import mezz.jei.api.gui.widgets.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public final class JeiRuntime implements IRecipeCategoryRegistration, IRecipeCatalystRegistration, IRecipeRegistration,
        IJeiHelpers, IGuiHelper {
    private static final IFocusGroup NO_FOCUS = new IFocusGroup() {
    };
    private static final Drawable ARROW = new Drawable(
            ResourceLocation.fromNamespaceAndPath("jei", "textures/jei/gui/gui_vanilla.png"), 82, 128, 24, 17, null);

    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();

    // Instantiates the classes annotated @JeiPlugin and runs their registration in JEI's order.
    public static JeiRuntime load(Iterable<Class<?>> classes) throws ReflectiveOperationException {
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(JeiPlugin.class)) {
                plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            }
        }
        JeiRuntime runtime = new JeiRuntime();
        plugins.forEach(p -> p.registerCategories(runtime));
        plugins.forEach(p -> p.registerRecipeCatalysts(runtime));
        plugins.forEach(p -> p.registerRecipes(runtime));
        return runtime;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            categories.put(category.getRecipeType(), category);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public void addRecipeCatalysts(RecipeType<?> recipeType, ItemLike... ingredients) {
        for (ItemLike item : ingredients) {
            catalysts.computeIfAbsent(recipeType, t -> new ArrayList<>()).add(new ItemStack(item));
        }
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
        recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(list);
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable(texture, u, v, width, height, null);
    }

    @Override
    public IDrawable createDrawableItemStack(ItemStack ingredient) {
        return new Drawable(null, 0, 0, 16, 16, ingredient);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        // Only item stacks are handled: the ingredient is cast to ItemStack, so any other
        // ingredient type such as a fluid fails with ClassCastException, while JEI draws every
        // registered ingredient type.
        return createDrawableItemStack((ItemStack) ingredient);
    }

    @Override
    public IDrawableStatic getRecipeArrow() {
        return ARROW;
    }

    // Lays a recipe out through its category's setRecipe and createRecipeExtras.
    @SuppressWarnings("unchecked")
    public <T> Layout<T> layout(RecipeType<T> type, T recipe) {
        Layout<T> layout = new Layout<>((IRecipeCategory<T>) categories.get(type), recipe);
        // The category gets an empty focus group here, whereas JEI passes the focus the player is
        // looking up, so a category that lays out by focus always takes its no-focus path.
        layout.category.setRecipe(layout, recipe, NO_FOCUS);
        layout.category.createRecipeExtras(layout, recipe, NO_FOCUS);
        return layout;
    }

    public record Drawable(ResourceLocation texture, int u, int v, int width, int height, ItemStack item)
            implements IDrawableStatic {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int x, int y) {
            if (item != null) {
                guiGraphics.renderItem(item, x, y);
            } else {
                guiGraphics.blit(texture, x, y, u, v, width, height);
            }
        }
    }

    public static final class Layout<T> implements IRecipeLayoutBuilder, IRecipeExtrasBuilder, IRecipeSlotDrawablesView,
            IRecipeSlotsView {
        public final IRecipeCategory<T> category;
        public final T recipe;
        public final List<Slot> slots = new ArrayList<>();
        public final List<Widget> widgets = new ArrayList<>();
        public boolean shapeless;

        Layout(IRecipeCategory<T> category, T recipe) {
            this.category = category;
            this.recipe = recipe;
        }

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role);
            slot.setPosition(x, y);
            slots.add(slot);
            return slot;
        }

        @Override
        public void setShapeless() {
            shapeless = true;
        }

        @Override
        public IRecipeSlotDrawablesView getRecipeSlots() {
            return this;
        }

        @Override
        public List<IRecipeSlotDrawable> getSlots(RecipeIngredientRole role) {
            return slots.stream().filter(s -> s.role == role).<IRecipeSlotDrawable>map(s -> s).toList();
        }

        @Override
        public IScrollGridWidget addScrollGridWidget(List<IRecipeSlotDrawable> gridSlots, int columns, int visibleRows) {
            // The grid always sits at 0,0 and never scrolls, unlike JEI's scroll grid; slots past
            // visibleRows still get positions below the box, 18 pixels a row from one pixel in.
            Widget grid = new Widget(null, gridSlots, columns, columns * 18, visibleRows * 18);
            widgets.add(grid);
            return grid.setPosition(0, 0);
        }

        @Override
        public IPlaceable<?> addRecipeArrow() {
            Widget arrow = new Widget(ARROW, List.of(), 1, 24, 17);
            widgets.add(arrow);
            return arrow;
        }

        // Draws background, widgets, the first stack of each slot, then the category's own drawing.
        public void draw(GuiGraphics guiGraphics) {
            IDrawable background = category.getBackground();
            if (background != null) {
                background.draw(guiGraphics, 0, 0);
            }
            for (Widget widget : widgets) {
                if (widget.drawable != null) {
                    widget.drawable.draw(guiGraphics, widget.x, widget.y);
                }
            }
            for (Slot slot : slots) {
                if (!slot.stacks.isEmpty()) {
                    // Only a slot's first stack is drawn, where JEI cycles through all of a slot's
                    // stacks over time.
                    guiGraphics.renderItem(slot.stacks.getFirst(), slot.x, slot.y);
                }
            }
            // The category draws with the mouse fixed at 0,0 rather than the pointer position JEI
            // passes.
            category.draw(recipe, this, guiGraphics, 0, 0);
        }
    }

    public static final class Slot implements IRecipeSlotBuilder, IRecipeSlotDrawable {
        public final RecipeIngredientRole role;
        public final List<ItemStack> stacks = new ArrayList<>();
        public final List<IRecipeSlotRichTooltipCallback> tooltipCallbacks = new ArrayList<>();
        public int x;
        public int y;

        Slot(RecipeIngredientRole role) {
            this.role = role;
        }

        @Override
        public RecipeIngredientRole getRole() {
            return role;
        }

        @Override
        public void setPosition(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            stacks.addAll(Arrays.asList(ingredient.getItems()));
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            stacks.add(itemStack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder setStandardSlotBackground() {
            // Slot backgrounds are ignored here, while JEI draws a frame behind the slot.
            return this;
        }

        @Override
        public IRecipeSlotBuilder setOutputSlotBackground() {
            return this;
        }

        @Override
        public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
            tooltipCallbacks.add(callback);
            return this;
        }

        // The lines the slot's tooltip callbacks add.
        public List<Component> getTooltip() {
            List<Component> lines = new ArrayList<>();
            tooltipCallbacks.forEach(c -> c.onRichTooltip(this, lines::add));
            return lines;
        }
    }

    public static final class Widget implements IScrollGridWidget {
        final IDrawable drawable;
        final List<IRecipeSlotDrawable> slots;
        final int columns;
        final int width;
        final int height;
        public int x;
        public int y;

        Widget(IDrawable drawable, List<IRecipeSlotDrawable> slots, int columns, int width, int height) {
            this.drawable = drawable;
            this.slots = slots;
            this.columns = columns;
            this.width = width;
            this.height = height;
        }

        @Override
        public IScrollGridWidget setPosition(int xPos, int yPos) {
            x = xPos;
            y = yPos;
            for (int i = 0; i < slots.size(); i++) {
                slots.get(i).setPosition(x + i % columns * 18 + 1, y + i / columns * 18 + 1);
            }
            return this;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public ScreenRectangle getScreenRectangle() {
            return new ScreenRectangle(x, y, width, height);
        }
    }
}
