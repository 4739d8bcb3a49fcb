// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import java.nio.*;

public class RegistryFriendlyByteBuf {
    ByteBuffer buf;
    /**
     * The capacity is fixed here, unlike the game's growing buffer.
     */
    public RegistryFriendlyByteBuf(byte[] data) { buf = ByteBuffer.wrap(data); }
    public void writeBytes(byte[] bytes) { buf.put(bytes); }
    public int readableBytes() { return buf.remaining(); }
    public void readBytes(byte[] out) { buf.get(out); }
}
