// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

// Same process: the payload is written through its codec, read back and handed to the client handler.
public final class PacketDistributor {
    private PacketDistributor() {
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        deliver(player, payload);
        for (CustomPacketPayload p : payloads) {
            deliver(player, p);
        }
    }

    private static void deliver(ServerPlayer player, CustomPacketPayload payload) {
        PayloadRegistrar.Registration<?> registration = PayloadRegistrar.TO_CLIENT.get(payload.type());
        if (registration != null) {
            handle(registration, new RegistryFriendlyByteBuf(Unpooled.buffer(), player.level().registryAccess()), payload);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void handle(PayloadRegistrar.Registration<T> registration, RegistryFriendlyByteBuf buf, Object payload) {
        registration.codec().encode(buf, (T) payload);
        // The handler gets an empty context whose enqueueWork runs the task at once, whereas
        // NeoForge's context names the player and queues work onto the main thread.
        registration.handler().handle(registration.codec().decode(buf), new IPayloadContext() {
        });
    }
}
