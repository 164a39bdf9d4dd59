/*
 * Carries a block position and a radius from server to client. The codec writes the position, then
 * the radius as a var-int, and the handler passes both to SeekerHighlights.show.
 */
package com.rentebex.slimefunmod.network;

import com.rentebex.slimefunmod.client.SeekerHighlights;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SeekerRevealPayload(BlockPos center, int radius) implements CustomPacketPayload
{

    public static final Type<SeekerRevealPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("slimefun", "seeker_reveal"));

    public static final StreamCodec<RegistryFriendlyByteBuf, SeekerRevealPayload> STREAM_CODEC = new StreamCodec<>()
    {

        @Override
        public SeekerRevealPayload decode(RegistryFriendlyByteBuf buffer)
        {
            // Reads in the same order encode writes. The result goes through the constructor, so a
            // radius outside 1 to 32 read from the wire throws.
            return new SeekerRevealPayload(BlockPos.STREAM_CODEC.decode(buffer), buffer.readVarInt());
        }

        @Override
        public void encode(RegistryFriendlyByteBuf buffer, SeekerRevealPayload payload)
        {
            BlockPos.STREAM_CODEC.encode(buffer, payload.center);
            buffer.writeVarInt(payload.radius);
        }
    };

    public SeekerRevealPayload(BlockPos center, int radius)
    {
        // Keeps an immutable position, so later changes to a mutable argument can't alter the
        // payload.
        center = center.immutable();
        // The range is inclusive: 1 and 32 pass, while 0 or 33 throw.
        if (radius < 1 || radius > 32) {
            throw new IllegalArgumentException("Invalid seeker reveal radius: " + radius);
        }
        this.center = center;
        this.radius = radius;
    }

    @Override
    public Type<? extends CustomPacketPayload> type()
    {
        return TYPE;
    }

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event)
    {
        // Registered for play-to-client under registrar version "1". enqueueWork runs the
        // highlight call on the game's main thread.
        event.registrar("1").playToClient(TYPE, STREAM_CODEC, (SeekerRevealPayload payload, IPayloadContext context) -> context.enqueueWork(() -> SeekerHighlights.show(
                payload.center(),
                payload.radius()
        )));
    }
}
