// Stand-in of Minecraft (not the real game): plain codec of fields inside a JSON object.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/**
 * Works on a JsonObject directly, while the library's MapCodec goes through MapLike, RecordBuilder
 * and its keys.
 */
public abstract class MapCodec<A> {
    public abstract DataResult<A> read(JsonObject map);

    public abstract DataResult<JsonObject> write(A value, JsonObject map);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public Codec<A> codec() {
        return new Codec<>() {
            @Override
            public DataResult<A> read(JsonElement json) {
                return json.isJsonObject() ? MapCodec.this.read(json.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + json);
            }

            @Override
            public DataResult<JsonElement> write(A value) {
                return MapCodec.this.write(value, new JsonObject()).map(map -> map);
            }
        };
    }
}
