package com.telnoro.xciptv.util;

import static org.junit.Assert.assertEquals;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import org.junit.Test;

public class TrieEncoderTest {
    @Test
    public void theBuiltOptionsSelectTheCallersIndexAndKeepALongerSegmentGivenBeforeItsPrefix() throws Exception {
        Options options = TrieEncoder.build(ByteString.encodeUtf8("abc"), ByteString.encodeUtf8("ab"), ByteString.encodeUtf8("b"));
        assertEquals(0, new Buffer().writeUtf8("abcd").select(options));
        assertEquals(1, new Buffer().writeUtf8("abd").select(options));
        assertEquals(2, new Buffer().writeUtf8("b").select(options));
        assertEquals(-1, new Buffer().writeUtf8("c").select(options));
    }
}
