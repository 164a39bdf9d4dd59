// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = BuiltInRegistries.RECIPE_SERIALIZER.register(
            ResourceLocation.withDefaultNamespace("smelting"), new AbstractCookingRecipe.Serializer<>(SmeltingRecipe::new));
    RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped", ShapedRecipe.CODEC);
    RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", ShapelessRecipe.CODEC);

    MapCodec<T> codec();

    StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();

    private static <T extends Recipe<?>> RecipeSerializer<T> register(String name, MapCodec<T> codec) {
        // The network codec is derived from the map codec through ByteBufCodecs.fromCodec;
        // Minecraft's shaped and shapeless serializers each have a hand-written stream codec.
        return BuiltInRegistries.RECIPE_SERIALIZER.register(ResourceLocation.withDefaultNamespace(name), new Plain<>(codec, ByteBufCodecs.fromCodec(codec.codec()).cast()));
    }

    record Plain<T extends Recipe<?>>(MapCodec<T> codec, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) implements RecipeSerializer<T> {
    }
}
