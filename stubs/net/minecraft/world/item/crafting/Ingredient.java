// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    public static final Codec<Ingredient> CODEC = codec(true);
    public static final Codec<Ingredient> CODEC_NONEMPTY = codec(false);
    // Like the game, the network form is the matching items, so a tag arrives as its items.
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ItemStack.STREAM_CODEC
            .apply(ByteBufCodecs.list()).map(stacks -> of(stacks.stream().map(ItemStack::getItem).toArray(Item[]::new)),
                    ingredient -> Arrays.asList(ingredient.getItems()));

    // Each value is an Item or a TagKey<Item>.
    private final List<Object> values;

    private Ingredient(List<Object> values) {
        this.values = values;
    }

    public static Ingredient of(ItemLike... items) {
        // Air is kept as a value here, while the game drops air items from an ingredient.
        return new Ingredient(Arrays.stream(items).map(item -> (Object) item.asItem()).toList());
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(tag));
    }

    public ItemStack[] getItems() {
        return values.stream().flatMap(value -> value instanceof Item item ? java.util.stream.Stream.of(item)
                : BuiltInRegistries.ITEM.tagValues(tag(value)).stream()).map(ItemStack::new).toArray(ItemStack[]::new);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public boolean test(ItemStack stack) {
        if (isEmpty()) {
            return stack.isEmpty();
        }
        return values.stream().anyMatch(value -> value instanceof Item item ? stack.is(item) : stack.is(tag(value)));
    }

    @SuppressWarnings("unchecked")
    private static TagKey<Item> tag(Object value) {
        return (TagKey<Item>) value;
    }

    private static Codec<Ingredient> codec(boolean allowEmpty) {
        return new Codec<>() {
            @Override
            public DataResult<Ingredient> read(JsonElement json) {
                List<Object> values = new ArrayList<>();
                for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
                    JsonObject object = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
                    // Only item and tag entries are read, so NeoForge's typed custom ingredients
                    // fail here.
                    if (object.has("item")) {
                        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(object.get("item").getAsString()));
                        if (item == null) {
                            return DataResult.error(() -> "Unknown item " + object.get("item"));
                        }
                        values.add(item);
                    } else if (object.has("tag")) {
                        values.add(TagKey.create(Registries.ITEM, ResourceLocation.parse(object.get("tag").getAsString())));
                    } else {
                        return DataResult.error(() -> "Not an ingredient value: " + element);
                    }
                }
                return values.isEmpty() && !allowEmpty ? DataResult.error(() -> "Item array cannot be empty")
                        : DataResult.success(new Ingredient(values));
            }

            @Override
            public DataResult<JsonElement> write(Ingredient ingredient) {
                JsonArray array = new JsonArray();
                for (Object value : ingredient.values) {
                    JsonObject object = new JsonObject();
                    if (value instanceof Item item) {
                        object.addProperty("item", BuiltInRegistries.ITEM.getKey(item).toString());
                    } else {
                        object.addProperty("tag", tag(value).location().toString());
                    }
                    array.add(object);
                }
                return DataResult.success(array.size() == 1 ? array.get(0) : array);
            }
        };
    }
}
