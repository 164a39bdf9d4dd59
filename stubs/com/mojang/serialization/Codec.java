// Stand-in of Minecraft (not the real game): plain codec that reads and writes Gson JSON; other formats convert through DynamicOps.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.*;
import java.util.function.Function;

/**
 * Codecs here are pairs of read and write functions on Gson JSON, made by of. A DynamicOps only
 * converts at parse and encodeStart, whereas the library's codecs read and write each format
 * through its ops directly.
 */
public interface Codec<A> {
    Codec<Boolean> BOOL = of(json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean()
            ? DataResult.success(json.getAsBoolean()) : DataResult.error(() -> "Not a boolean: " + json), value -> DataResult.success(new JsonPrimitive(value)));
    Codec<String> STRING = of(json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()
            ? DataResult.success(json.getAsString()) : DataResult.error(() -> "Not a string: " + json), value -> DataResult.success(new JsonPrimitive(value)));
    Codec<Integer> INT = number(JsonElement::getAsInt);
    Codec<Float> FLOAT = number(JsonElement::getAsFloat);

    DataResult<A> read(JsonElement json);

    DataResult<JsonElement> write(A value);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return read(ops.toJson(input));
    }

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
        return write(value).map(ops::fromJson);
    }

    static Codec<Integer> intRange(int min, int max) {
        return range(INT, min, max);
    }

    static Codec<Float> floatRange(float min, float max) {
        return range(FLOAT, min, max);
    }

    default <S> Codec<S> flatXmap(Function<A, DataResult<S>> to, Function<S, DataResult<A>> from) {
        return of(json -> read(json).flatMap(to), value -> from.apply(value).flatMap(this::write));
    }

    default <S> Codec<S> comapFlatMap(Function<A, DataResult<S>> to, Function<S, A> from) {
        return flatXmap(to, from.andThen(DataResult::success));
    }

    default Codec<List<A>> listOf() {
        return listOf(0, Integer.MAX_VALUE);
    }

    default Codec<List<A>> listOf(int min, int max) {
        return of(json -> {
            if (!json.isJsonArray()) {
                return DataResult.error(() -> "Not a list: " + json);
            }
            DataResult<List<A>> result = DataResult.success(new ArrayList<>());
            for (JsonElement element : json.getAsJsonArray()) {
                result = result.flatMap(list -> read(element).map(value -> {
                    list.add(value);
                    return list;
                }));
            }
            return result.flatMap(list -> list.size() < min || list.size() > max
                    ? DataResult.error(() -> "List size " + list.size() + " outside of " + min + ".." + max) : DataResult.success(List.copyOf(list)));
        }, list -> {
            DataResult<JsonArray> result = DataResult.success(new JsonArray());
            for (A value : list) {
                result = result.flatMap(array -> write(value).map(json -> {
                    array.add(json);
                    return array;
                }));
            }
            return result.map(array -> array);
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return field(name, null);
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return field(name, defaultValue);
    }

    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        MapCodec<A> typeField = fieldOf(typeKey);
        return new MapCodec<E>() {
            @Override
            public DataResult<E> read(JsonObject map) {
                return typeField.read(map).flatMap(typeValue -> codec.apply(typeValue).read(map).map(value -> (E) value));
            }

            @Override
            @SuppressWarnings("unchecked")
            public DataResult<JsonObject> write(E value, JsonObject map) {
                A typeValue = type.apply(value);
                return typeField.write(typeValue, map).flatMap(written -> ((MapCodec<E>) codec.apply(typeValue)).write(value, written));
            }
        }.codec();
    }

    /**
     * Keys are copied as plain strings and keyCodec is never applied. A bad element or a
     * non-object input throws from getOrThrow or getAsJsonObject. The library's unboundedMap
     * decodes keys with keyCodec and reports failures as an error DataResult.
     */
    static <V> Codec<Map<String, V>> unboundedMap(Codec<String> keyCodec, Codec<V> elementCodec) {
        return of(json -> {
            Map<String, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().asMap().forEach((key, value) -> map.put(key, elementCodec.read(value).getOrThrow()));
            return DataResult.success(map);
        }, map -> {
            JsonObject object = new JsonObject();
            map.forEach((key, value) -> object.add(key, elementCodec.write(value).getOrThrow()));
            return DataResult.success(object);
        });
    }

    private MapCodec<A> field(String name, A defaultValue) {
        return new MapCodec<>() {
            @Override
            public DataResult<A> read(JsonObject map) {
                JsonElement json = map.get(name);
                if (json == null) {
                    return defaultValue != null ? DataResult.success(defaultValue) : DataResult.error(() -> "No key " + name + " in " + map);
                }
                return Codec.this.read(json).mapError(message -> name + ": " + message);
            }

            @Override
            public DataResult<JsonObject> write(A value, JsonObject map) {
                if (defaultValue != null && defaultValue.equals(value)) {
                    return DataResult.success(map);
                }
                return Codec.this.write(value).map(json -> {
                    map.add(name, json);
                    return map;
                });
            }
        };
    }

    private static <N extends Number & Comparable<N>> Codec<N> range(Codec<N> codec, N min, N max) {
        Function<N, DataResult<N>> check = value -> value.compareTo(min) >= 0 && value.compareTo(max) <= 0
                ? DataResult.success(value) : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]");
        return codec.flatXmap(check, check);
    }

    private static <N extends Number> Codec<N> number(Function<JsonElement, N> get) {
        return of(json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()
                ? DataResult.success(get.apply(json)) : DataResult.error(() -> "Not a number: " + json), value -> DataResult.success(new JsonPrimitive(value)));
    }

    private static <A> Codec<A> of(Function<JsonElement, DataResult<A>> read, Function<A, DataResult<JsonElement>> write) {
        return new Codec<>() {
            @Override
            public DataResult<A> read(JsonElement json) {
                return read.apply(json);
            }

            @Override
            public DataResult<JsonElement> write(A value) {
                return write.apply(value);
            }
        };
    }
}
