// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public class PayloadRegistrar {
    public Map<Identifier, Consumer<byte[]>> channels = new HashMap<>();
    public PayloadRegistrar optional() { return this; }
    public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, BiConsumer<T, Object> handler) {
        // Handlers receive null where NeoForge passes a payload context.
        channels.put(type.id(), body -> handler.accept(codec.decoder().apply(new RegistryFriendlyByteBuf(body)), null));
    }
}
