// Stand-in of JEI (not the real JEI).
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public interface IGuiHelper {
    IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);

    IDrawable createDrawableItemStack(ItemStack ingredient);

    default IDrawable createDrawableItemLike(ItemLike itemLike) {
        return createDrawableItemStack(new ItemStack(itemLike));
    }

    <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);

    IDrawableStatic getRecipeArrow();
}
