// Stand-in of Minecraft (not the real game): plain data format; every codec works on Gson JSON and each format converts to and from it.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface DynamicOps<T> {
    JsonElement toJson(T value);

    T fromJson(JsonElement json);
}
