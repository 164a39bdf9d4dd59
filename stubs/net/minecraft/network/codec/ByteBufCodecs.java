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
import java.util.function.*;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = of(ByteBuf::readBoolean, ByteBuf::writeBoolean);
    StreamCodec<ByteBuf, Integer> VAR_INT = of(VarInt::read, VarInt::write);
    StreamCodec<ByteBuf, Float> FLOAT = of(ByteBuf::readFloat, ByteBuf::writeFloat);
    StreamCodec<ByteBuf, String> STRING_UTF8 = of(buffer -> buffer.readCharSequence(VarInt.read(buffer), StandardCharsets.UTF_8).toString(), (buffer, value) -> {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        VarInt.write(buffer, bytes.length).writeBytes(bytes);
    });

    static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = BuiltInRegistries.registry(key);
        return STRING_UTF8.<T>map(id -> registry.get(ResourceLocation.parse(id)), value -> registry.getKey(value).toString()).cast();
    }

    static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        return STRING_UTF8.map(json -> codec.read(JsonParser.parseString(json)).getOrThrow(), value -> codec.write(value).getOrThrow().toString());
    }

    static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return codec -> new StreamCodec<>() {
            @Override
            public List<V> decode(B buffer) {
                int size = VarInt.read(buffer);
                List<V> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(codec.decode(buffer));
                }
                return list;
            }

            @Override
            public void encode(B buffer, List<V> list) {
                VarInt.write(buffer, list.size());
                list.forEach(value -> codec.encode(buffer, value));
            }
        };
    }

    private static <V> StreamCodec<ByteBuf, V> of(Function<ByteBuf, V> decoder, BiConsumer<ByteBuf, V> encoder) {
        return new StreamCodec<>() {
            @Override
            public V decode(ByteBuf buffer) {
                return decoder.apply(buffer);
            }

            @Override
            public void encode(ByteBuf buffer, V value) {
                encoder.accept(buffer, value);
            }
        };
    }
}
