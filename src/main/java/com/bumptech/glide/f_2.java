/*
 * Static helpers sit beside abstract hooks in a base that implements ObservableSource. g walks a
 * byte buffer of size-prefixed payloads and hands qualifying ones to h, which copies one block of
 * sample bytes to each TrackOutput. j, k and l ask a list of ImageHeaderParser in turn for an
 * orientation or type, restoring the input between parsers so each sees the same bytes. i and u
 * convert between Bundle lists and Bundleable objects, and s guards calls to the abstract t.
 */
package com.bumptech.glide;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Log;

import com.google.android.exoplayer2.extractor.TrackOutput;

import com.google.common.collect.ImmutableList;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.google.android.exoplayer2.Bundleable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.util.ByteBufferUtil;

import com.google.common.base.Preconditions;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.io.Closeable;

import graph.Edge;
import graph.Group;
import graph.Vertex;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import sckit.runtime.StringDecryptor;

public abstract class f_2 implements ObservableSource {
    // Walks size-prefixed payloads; type and size are each a sum of bytes continued while a byte is 0xFF.
    public static void g(long timeUs, ParsableByteArray reader, TrackOutput[] outputs) {
        // At least two bytes are needed to start a payload, one for its type and one for its size,
        // so a single trailing byte is left unread.
        while(reader.bytesLeft() > 1) {
            int payloadType = 0;
            // Type bytes FF 04 sum to 255 + 4 = 259, while a lone 04 gives 4; if the buffer ends
            // mid-sum the type becomes -1, which no check below matches.
            while(true) {
                if(reader.bytesLeft() != 0) {
                    int value = reader.readUnsignedByte();
                    payloadType += value;
                    if(value == 0xFF) {
                        continue;
                    }
                }
                else {
                    payloadType = -1;
                }
                break;
            }
            // Size is summed the same way, so FF FF 05 gives 515; -1 means the buffer ran out
            // while the size was still being read.
            int payloadSize = 0;
            while(true) {
                if(reader.bytesLeft() != 0) {
                    int value = reader.readUnsignedByte();
                    payloadSize += value;
                    if(value == 0xFF) {
                        continue;
                    }
                }
                else {
                    payloadSize = -1;
                }
                break;
            }
            // nextPosition is fixed before any payload byte is read, so however many bytes h
            // consumes, the loop resumes just after this payload.
            int nextPosition = reader.getPosition() + payloadSize;
            if(payloadSize != -1 && payloadSize <= reader.bytesLeft()) {
                if(payloadType == 4 && payloadSize >= 8) {
                    int marker = reader.readUnsignedByte();
                    int provider = reader.readUnsignedShort();
                    int identifier = provider == 49 ? reader.readInt() : 0;
                    int dataType = reader.readUnsignedByte();
                    if(provider == 47) {
                        reader.skipBytes(1);
                    }
                    // Only marker 181, provider 49 or 47 and data type 3 pass; provider 49 must
                    // also carry identifier 1195456820, and for provider 47 the identifier stays 0
                    // and is not checked.
                    boolean matches = marker == 181 && (provider == 49 || provider == 47) && dataType == 3;
                    if(provider == 49) {
                        matches &= identifier == 1195456820;
                    }
                    if(matches) {
                        f_2.h(timeUs, reader, outputs);
                    }
                }
            }
            else {
                // A size that could not be read or that runs past the buffer's end is logged, and
                // the position jumps to the limit, which ends the outer loop.
                Log.w(StringDecryptor.decrypt("ScKit-51945d001ae8622753bfb5eb8a997c42", "ScKit-d4247e481c34caea"), StringDecryptor.decrypt("ScKit-a437ca9a6c83f2b63abe6f7bf8853855a529803a9fdb6004d9d5581e458f320c6b0d3e8234284d0207ea1e8b58b8ed38", "ScKit-d4247e481c34caea"));
                nextPosition = reader.limit();
            }
            reader.setPosition(nextPosition);
        }
    }

    public abstract boolean a(Group target, Edge expected, Edge replacement);

    public abstract boolean b(Group target, Object expected, Object replacement);

    public abstract boolean c(Group target, Vertex expected, Vertex replacement);

    /**
     * Zero passes; only a negative value throws, and the exception carries no message.
     */
    public static void d(int value) {
        if(value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void e(Object object, String message) {
        if(object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * A null resource is ignored and an IOException from close is swallowed, but other exceptions
     * thrown by close still propagate.
     */
    public static void f(Closeable resource) {
        if(resource != null) {
            try {
                resource.close();
            }
            catch(IOException ignored) {
            }
        }
    }

    // Writes the same block of (flags & 0x1F) * 3 bytes to every output.
    public static void h(long timeUs, ParsableByteArray reader, TrackOutput[] outputs) {
        // When bit 0x40 is clear nothing more is read; otherwise the low five bits count 3-byte
        // units, so flags 0x43 yields 3 * 3 = 9 bytes after one skipped byte.
        int flags = reader.readUnsignedByte();
        if((flags & 0x40) != 0) {
            reader.skipBytes(1);
            int size = (flags & 0x1F) * 3;
            int start = reader.getPosition();
            for(int index = 0; index < outputs.length; ++index) {
                TrackOutput output = outputs[index];
                // sampleData advances the reader, so it is moved back to start for each output;
                // every output gets the same bytes and the reader ends just past the block.
                reader.setPosition(start);
                output.sampleData(reader, size);
                // With timeUs equal to Long.MIN_VALUE + 1 data is written without metadata;
                // otherwise each output records one sample of size bytes, flag value 1, offset 0
                // and no crypto data.
                if(timeUs != -9223372036854775807L) {
                    output.sampleMetadata(timeUs, 1, size, 0, null);
                }
            }
        }
    }

    /**
     * Passes each Bundle in list order to factory.fromBundle and returns the results as an
     * immutable list; an empty bundles list gives an empty list.
     */
    public static ImmutableList i(Bundleable.Creator factory, ArrayList bundles) {
        ImmutableList empty = ImmutableList.of();
        Preconditions.checkArgument(4 >= 0, StringDecryptor.decrypt("ScKit-8b0450530e8ab17be0e4661f9c00a2ee", "ScKit-d4247e481c34caea"));
        Object[] elements = new Object[4];
        int count = 0;
        for(int index = 0; index < bundles.size(); ++index) {
            Bundle bundle = (Bundle)bundles.get(index);
            // These getClass calls throw NullPointerException for a null bundle and for a null
            // result from fromBundle.
            bundle.getClass();
            Bundleable handler = factory.fromBundle(bundle);
            handler.getClass();
            int needed = count + 1;
            if(elements.length < needed) {
                // The array starts at 4 slots and grows to max(needed, length + length/2 + 1), so
                // 4 becomes 7, then 11.
                elements = Arrays.copyOf(elements, Math.max(needed, elements.length + (elements.length >> 1) + 1));
            }
            else if(false) {
                elements = (Object[])elements.clone();
            }
            elements[count] = handler;
            ++count;
        }
        return ImmutableList.copyOf(Arrays.copyOf(elements, count));
    }

    /**
     * Returns the first orientation other than -1, trying parsers in list order; a null stream or
     * an empty parsers list yields -1.
     */
    public static int j(ArrayPool pool, InputStream stream, List parsers) throws IOException {
        if(stream == null) {
            return -1;
        }
        // Every parser must start from the same point, which needs mark/reset, so streams without
        // it are wrapped in a RecyclableBufferedInputStream that draws buffers from pool.
        if(!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
        }
        // 0x500000 is 5,242,880 bytes; a parser reading further than that may leave the stream
        // unable to return to the mark.
        stream.mark(0x500000);
        int size = parsers.size();
        int orientation = -1;
        for(int index = 0; index < size; ++index) {
            try {
                orientation = ((ImageHeaderParser)parsers.get(index)).getOrientation(stream, pool);
            }
            finally {
                // reset runs even when a parser throws, so the stream is back at the mark before
                // the exception propagates or the next parser runs.
                stream.reset();
            }
            if(orientation != -1) {
                return orientation;
            }
        }
        return orientation;
    }

    /**
     * Probes like j but stops at the first type other than ImageType.UNKNOWN; a null stream or no
     * match gives UNKNOWN.
     */
    public static ImageType k(ArrayPool pool, InputStream stream, List parsers) throws IOException {
        if(stream == null) {
            return ImageType.UNKNOWN;
        }
        if(!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
        }
        stream.mark(0x500000);
        int size = parsers.size();
        for(int index = 0; index < size; ++index) {
            ImageType type;
            try {
                type = ((ImageHeaderParser)parsers.get(index)).getType(stream);
            }
            finally {
                stream.reset();
            }
            if(type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * No wrapping or mark is needed here because ByteBufferUtil.rewind restores the buffer after
     * each parser, including one that throws.
     */
    public static ImageType l(List parsers, ByteBuffer buffer) throws IOException {
        if(buffer == null) {
            return ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for(int index = 0; index < size; ++index) {
            ImageType type;
            try {
                type = ((ImageHeaderParser)parsers.get(index)).getType(buffer);
            }
            finally {
                ByteBufferUtil.rewind(buffer);
            }
            if(type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    // True on API 31+, or on a pre-release API 30 build whose codename sorts at or after a reference codename.
    public static boolean m() {
        // Codenames are upper-cased with Locale.ROOT so the comparison ignores the device's
        // default locale; a codename equal to the first string is excluded before comparing.
        if(Build.VERSION.SDK_INT >= 0x1F || Build.VERSION.SDK_INT >= 30 && !StringDecryptor.decrypt("ScKit-2ab23b2ccdac3f71c3889093aef56b01", "ScKit-d4247e481c34caea").equals(Build.VERSION.CODENAME) && Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo(StringDecryptor.decrypt("ScKit-243a549cd419a0675ba45b042a2d2ee8", "ScKit-d4247e481c34caea").toUpperCase(Locale.ROOT)) >= 0) {
            return true;
        }
        return false;
    }

    // True on API 33+, or on a pre-release API 32 build whose codename sorts at or after a reference codename.
    public static boolean n() {
        if(Build.VERSION.SDK_INT >= 33 || Build.VERSION.SDK_INT >= 32 && !StringDecryptor.decrypt("ScKit-2ab23b2ccdac3f71c3889093aef56b01", "ScKit-d4247e481c34caea").equals(Build.VERSION.CODENAME) && Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo(StringDecryptor.decrypt("ScKit-ca241bb767069cbfd95598dc63c5f7d5", "ScKit-d4d4a91a1bfb1782").toUpperCase(Locale.ROOT)) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the collection's iteration order. Each item must be a Bundleable or the cast
     * fails.
     */
    public static ArrayList u(Collection collection) {
        // Presized to the collection's size, so adding never grows the list; an empty collection
        // gives an empty list.
        ArrayList list = new ArrayList(collection.size());
        for(Object item: collection) {
            list.add(((Bundleable)item).toBundle());
        }
        return list;
    }

    /**
     * A null observer fails checkNotNull before t runs. A NullPointerException from t is rethrown
     * unchanged, throwIfFatal rethrows fatal errors, and any other Throwable becomes the cause of
     * a new NullPointerException.
     */
    public void s(Observer invocation) {
        Preconditions.checkNotNull(invocation, StringDecryptor.decrypt("ScKit-5384ea50256f09d6ed30306e6363cf2ba2bd0fd790e8a1207249abf219d90a75", "ScKit-d4d4a91a1bfb1782"));
        try {
            this.t(invocation);
        }
        catch(NullPointerException exception) {
            throw exception;
        }
        catch(Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            NullPointerException wrapped = new NullPointerException(StringDecryptor.decrypt("ScKit-8e712aed40c7b8adc579401090b1ca4bfdc912de4d0af03ec85ca7b25d6dfd58", "ScKit-d4d4a91a1bfb1782"));
            wrapped.initCause(throwable);
            throw wrapped;
        }
    }

    public abstract void o(int value);

    public abstract void p(Typeface typeface, boolean flag);

    public abstract void q(Vertex first, Vertex second);

    public abstract void r(Vertex vertex, Thread thread);

    public abstract void t(Observer invocation);
}
