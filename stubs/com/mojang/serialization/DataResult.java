// Stand-in of Minecraft (not the real game): plain result of decoding or encoding, a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

/**
 * An error carries only a message, with no partial result and no lifecycle, unlike
 * DataFixerUpper's DataResult, whose errors may hold a partial value.
 */
public final class DataResult<R> {
    private final R value;
    private final Supplier<String> message;

    private DataResult(R value, Supplier<String> message) {
        this.value = value;
        this.message = message;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public boolean isError() {
        return message != null;
    }

    public Optional<R> result() {
        return Optional.ofNullable(value);
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return message == null ? success(function.apply(value)) : error(message);
    }

    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        return message == null ? function.apply(value) : error(message);
    }

    public DataResult<R> mapError(Function<String, String> function) {
        return message == null ? this : error(() -> function.apply(message.get()));
    }

    public R getOrThrow() {
        return getOrThrow(IllegalStateException::new);
    }

    public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
        if (isError()) {
            throw exception.apply(message.get());
        }
        return value;
    }
}
