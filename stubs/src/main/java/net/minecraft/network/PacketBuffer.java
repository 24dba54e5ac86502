// Stand-in for Minecraft's PacketBuffer: a growable byte buffer with a read position (no netty); reading past the written bytes throws IndexOutOfBoundsException as netty does; strings are a VarInt byte length and UTF-8 bytes.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PacketBuffer
{
    private byte[] bytes = new byte[16];
    private int writerIndex;
    private int readerIndex;

    public PacketBuffer()
    {
    }

    public PacketBuffer writeByte(int value)
    {
        if (writerIndex == bytes.length) bytes = Arrays.copyOf(bytes, bytes.length * 2);
        bytes[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte()
    {
        checkReadable(1);
        return bytes[readerIndex++];
    }

    /** writeString: a VarInt byte length then the UTF-8 bytes; EncoderException (a RuntimeException) when longer than maxLength bytes. */
    public PacketBuffer func_211400_a(String string, int maxLength)
    {
        byte[] data = string.getBytes(StandardCharsets.UTF_8);
        if (data.length > maxLength)
        {
            throw new RuntimeException("EncoderException: String too big (was " + data.length + " bytes encoded, max " + maxLength + ")");
        }
        writeVarInt(data.length);
        for (byte b : data) writeByte(b);
        return this;
    }

    /** readString: DecoderException (a RuntimeException) when longer than maxLength characters, IndexOutOfBoundsException past the end. */
    public String func_150789_c(int maxLength)
    {
        int length = readVarInt();
        if (length > maxLength * 4)
        {
            throw new RuntimeException("DecoderException: The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 4 + ")");
        }
        if (length < 0)
        {
            throw new RuntimeException("DecoderException: The received encoded string buffer length is less than zero! Weird string!");
        }
        checkReadable(length);
        String string = new String(bytes, readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        if (string.length() > maxLength)
        {
            throw new RuntimeException("DecoderException: The received string length is longer than maximum allowed (" + length + " > " + maxLength + ")");
        }
        return string;
    }

    private void writeVarInt(int value)
    {
        while ((value & -128) != 0)
        {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
    }

    private int readVarInt()
    {
        int value = 0;
        int shift = 0;
        byte b;
        do
        {
            b = readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        }
        while ((b & 128) == 128);
        return value;
    }

    private void checkReadable(int length)
    {
        if (length > writerIndex - readerIndex)
        {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + length + ") exceeds writerIndex(" + writerIndex + ")");
        }
    }
}
