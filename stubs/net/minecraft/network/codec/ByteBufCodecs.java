// Stand-in of Minecraft (not the real game): plain stream codecs of basic values.
package net.minecraft.network.codec;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.*;
import net.minecraft.resources.*;

import java.nio.charset.StandardCharsets;
import java.util.*;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(VarInt::write, VarInt::read);
    StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
    /**
     * No length limit is checked, unlike the game's STRING_UTF8, which caps strings at 32767
     * characters.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buffer, value) -> {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        VarInt.write(buffer, bytes.length).writeBytes(bytes);
    }, buffer -> buffer.readCharSequence(VarInt.read(buffer), StandardCharsets.UTF_8).toString());

    static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = BuiltInRegistries.registry(key);
        // Entries travel as their id text here, while the game sends each entry's numeric registry
        // id as a VarInt.
        return STRING_UTF8.<T>map(id -> registry.get(ResourceLocation.parse(id)), value -> registry.getKey(value).toString()).cast();
    }

    static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        return STRING_UTF8.map(json -> codec.read(JsonParser.parseString(json)).getOrThrow(), value -> codec.write(value).getOrThrow().toString());
    }

    static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return codec -> StreamCodec.of((buffer, list) -> {
            VarInt.write(buffer, list.size());
            list.forEach(value -> codec.encode(buffer, value));
        }, buffer -> {
            int size = VarInt.read(buffer);
            List<V> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(codec.decode(buffer));
            }
            return list;
        });
    }
}
