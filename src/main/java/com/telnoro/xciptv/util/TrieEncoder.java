/*
 * Combines unrelated helpers selected partly by the integer type given at construction. The static
 * build method sorts a set of byte strings, maps each sorted position back to its original array
 * index and drops entries shadowed by an earlier-listed prefix. It then has writeNode recursively
 * flatten them into a stream of ints held in an okio Buffer, and finally returns okio Options
 * built from a copy of the input array. postForm performs a blocking HTTP request that sends a
 * form body and returns the response text. toString, shutdownExecutor and measure switch on type
 * to choose their behaviour.
 */
package com.telnoro.xciptv.util;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import okio.Options;

import h5.Measurable;
import h5.Sizer;

import i5.Disposer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import sckit.runtime.StringDecryptor;

public final class TrieEncoder implements Sizer, Disposer {
    /**
     * Read by toString (3, 9 and 13 have fixed names), measure (4 counts, others measure) and
     * shutdownExecutor (same action for every value).
     */
    public final int type;

    public TrieEncoder(int type) {
        this.type = type;
    }

    /**
     * Appends one node for sorted segments[fromIndex, toIndex) to buf, comparing bytes from
     * position indexFrom on; offset is where buf starts in the whole int stream, so child
     * positions are absolute int indexes. A select node is rangeCount, prefixValue, rangeCount
     * bytes, then one entry per byte; a scan node is -commonLength, prefixValue, commonLength
     * bytes, then one entry. An entry is either a value (the original input index) or a child
     * position negated to tell it apart. Children are written to a separate buffer and appended
     * after the parent so the parent's size is fixed first.
     */
    public static void writeNode(long offset, okio.Buffer buf, int indexFrom, ArrayList segments, int fromIndex, int toIndex, ArrayList values) throws IOException {
        String rangeMessage = StringDecryptor.decrypt("ScKit-889a30152ff26103e03fc99474f55be68ad4b5d5d82282d310ae2ad8975a20a4", "ScKit-a9893efbcd43f6bf");
        // The range must be non-empty and every segment in it must reach indexFrom, otherwise
        // IllegalArgumentException.
        if (!(fromIndex < toIndex)) {
            throw new IllegalArgumentException(rangeMessage.toString());
        }
        int index = fromIndex;
        while (true) {
            if (!(index < toIndex)) break;
            if (!(((okio.ByteString) segments.get(index)).size() >= indexFrom)) {
                throw new IllegalArgumentException(rangeMessage.toString());
            }
            index++;
        }
        okio.ByteString first = (okio.ByteString) segments.get(fromIndex);
        okio.ByteString last = (okio.ByteString) segments.get(toIndex - 1);
        int prefixValue = -1;
        int start = fromIndex;
        // A segment that ends exactly at indexFrom is a prefix of the rest; sorting puts it first,
        // so its value becomes this node's prefixValue and it is skipped.
        if (indexFrom == first.size()) {
            prefixValue = ((Number) values.get(fromIndex)).intValue();
            start = fromIndex + 1;
            first = (okio.ByteString) segments.get(start);
        }
        byte firstByte = first.getByte(indexFrom);
        byte lastByte = last.getByte(indexFrom);
        // Because the list is sorted, equal first and last bytes mean every segment in the range
        // has the same byte here.
        if (firstByte != lastByte) {
            // Segments differ at this position: write a select node with one branch per distinct byte
            int rangeCount = 1;
            for (int i = start + 1; i < toIndex; i++) {
                if (((okio.ByteString) segments.get(i - 1)).getByte(indexFrom) != ((okio.ByteString) segments.get(i)).getByte(indexFrom)) {
                    rangeCount++;
                }
            }
            // Children start after the header (2 ints), the bytes and the entries (rangeCount
            // each). With offset 0, an empty buf and 3 ranges, the first child lands at int 0 + 0
            // + 2 + 6 = 8.
            long childOffset = (buf.size() / 4) + offset + 2 + (rangeCount * 2);
            buf.writeInt(rangeCount);
            buf.writeInt(prefixValue);
            for (int i = start; i < toIndex; i++) {
                byte rangeByte = ((okio.ByteString) segments.get(i)).getByte(indexFrom);
                // Writes each distinct byte once, in sorted order, as an unsigned value 0..255.
                if (i == start || rangeByte != ((okio.ByteString) segments.get(i - 1)).getByte(indexFrom)) {
                    buf.writeInt(rangeByte & 255);
                }
            }
            okio.Buffer childBuffer = new okio.Buffer();
            while (start < toIndex) {
                byte rangeByte = ((okio.ByteString) segments.get(start)).getByte(indexFrom);
                int next = start + 1;
                int rangeEnd = next;
                // Extends rangeEnd over the run of segments that share rangeByte at indexFrom.
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (!(rangeByte == ((okio.ByteString) segments.get(rangeEnd)).getByte(indexFrom))) break;
                    rangeEnd++;
                }
                // A run of more than one segment, or a single segment that continues past this
                // byte, needs a child node; a single segment ending on this byte stores its value
                // inline.
                if (next != rangeEnd || indexFrom + 1 != ((okio.ByteString) segments.get(start)).size()) {
                    // The child's absolute position is childOffset plus ints already written to
                    // childBuffer, so sibling children are laid out one after another.
                    int childPosition = (int) (childBuffer.size() / 4 + childOffset);
                    buf.writeInt(childPosition * (-1));
                    writeNode(childOffset, childBuffer, indexFrom + 1, segments, start, rangeEnd, values);
                } else {
                    buf.writeInt(((Number) values.get(start)).intValue());
                }
                start = rangeEnd;
            }
            buf.writeAll(childBuffer);
            return;
        }
        // All segments share this byte: write a scan node for the common prefix
        int min = Math.min(first.size(), last.size());
        int position = indexFrom;
        int commonLength = 0;
        while (position < min && first.getByte(position) == last.getByte(position)) {
            commonLength++;
            position++;
        }
        // Header 2 ints, commonLength bytes and 1 entry: with offset 0, an empty buf and
        // commonLength 3, the child starts at 0 + 2 + 3 + 1 = 6.
        long childOffset = (buf.size() / 4) + offset + 2 + commonLength + 1;
        buf.writeInt(commonLength * (-1));
        buf.writeInt(prefixValue);
        int prefixEnd = indexFrom + commonLength;
        for (int i = indexFrom; i < prefixEnd; i++) {
            buf.writeInt(first.getByte(i) & 255);
        }
        // With one segment left, first and last are the same, so the common run covers its whole
        // remainder and the entry is its value.
        if (start + 1 == toIndex) {
            if (prefixEnd == ((okio.ByteString) segments.get(start)).size()) {
                buf.writeInt(((Number) values.get(start)).intValue());
                return;
            } else {
                throw new IllegalStateException(StringDecryptor.decrypt("ScKit-689f57f7beda59af85695fab2e4a1eed", "ScKit-945bbc7cb710d724").toString());
            }
        }
        okio.Buffer childBuffer = new okio.Buffer();
        // childBuffer is still empty here, so this equals childOffset.
        int childPosition = (int) (childBuffer.size() / 4 + childOffset);
        buf.writeInt(childPosition * (-1));
        writeNode(childOffset, childBuffer, prefixEnd, segments, start, toIndex, values);
        buf.writeAll(childBuffer);
    }

    /**
     * An empty argument yields empty Options; the segment list is sorted and scanned before the
     * returned Options are built.
     */
    public static Options build(okio.ByteString... byteSegmentArr) throws IOException {
        if (byteSegmentArr.length == 0) {
            return Options.of(new okio.ByteString[0]);
        }
        java.util.List<okio.ByteString> elementList = Arrays.asList(byteSegmentArr);
        ArrayList<okio.ByteString> sortedSegments = new ArrayList<>(elementList);
        // Sorts a copy so the caller's array order survives; it is still needed to recover
        // original indexes.
        if (sortedSegments.size() > 1) {
            Collections.sort(sortedSegments);
        }
        // values is parallel to sortedSegments and starts at -1 for each slot, later replaced with
        // original indexes.
        ArrayList<Integer> defaults = new ArrayList<>(byteSegmentArr.length);
        for (okio.ByteString segment : byteSegmentArr) {
            defaults.add(-1);
        }
        Object[] defaultArray = defaults.toArray(new Integer[0]);
        if (defaultArray != null) {
            Object[] copy = Arrays.copyOf((Integer[]) defaultArray, ((Integer[]) defaultArray).length);
            Intrinsics.checkNotNull(copy, StringDecryptor.decrypt("ScKit-13146d2fc9223c8905bb3ecbf2cbcd96", "ScKit-945bbc7cb710d724"));
            ArrayList<Integer> values;
            if (copy.length == 0) {
                values = new ArrayList<>();
            } else {
                java.util.List valueList = Arrays.asList(copy);
                values = new ArrayList<Integer>(valueList);
            }
            int index = 0;
            // For each input segment in array order, finds it in the sorted list and records its
            // array index at that sorted position.
            for (okio.ByteString segment : byteSegmentArr) {
                int nextIndex = index + 1;
                int high = sortedSegments.size();
                int listSize = sortedSegments.size();
                String sizeName = StringDecryptor.decrypt("ScKit-fc79bc67c8f9beeb9e0ebf6328e092b1", "ScKit-5b63f3712b51b1f0");
                if (high < 0) {
                    String message = B0.MessageFormatter.concat(StringDecryptor.decrypt("ScKit-8eb66e1f5ad5d57145f005a407a4738a9446688e4ff889a4d08b1b8067ca6fb46f070685d07f0ecfdca096b7c4da4c16", "ScKit-5b63f3712b51b1f0"), high, sizeName);
                    throw new IllegalArgumentException(message);
                }
                if (high > listSize) {
                    String message = f5.TextFormatter.concat(StringDecryptor.decrypt("ScKit-4bbc067eab2e8bcf3e36f9bfe067813f", "ScKit-5b63f3712b51b1f0"), high,
                            StringDecryptor.decrypt("ScKit-1fe9cf2cf0f1e548f614e00f8b9f3084be3f2c74058f055100aae5e973bed015", "ScKit-5b63f3712b51b1f0"), listSize, sizeName);
                    throw new IndexOutOfBoundsException(message);
                }
                // Binary search for the segment's position in the sorted list
                high--;
                int low = 0;
                int position;
                while (true) {
                    // Not found gives position = -(low + 1), the usual insertion-point encoding;
                    // every input segment is in the sorted list.
                    if (low > high) {
                        low++;
                        position = -low;
                        break;
                    }
                    position = low + high >>> 1;
                    Comparable candidate = (Comparable) sortedSegments.get(position);
                    int comparison;
                    // Identical references compare equal and a null sorts before any non-null
                    // value, before falling back to compareTo.
                    if (candidate == segment) {
                        comparison = 0;
                    } else if (candidate == null) {
                        comparison = -1;
                    } else if (segment == null) {
                        comparison = 1;
                    } else {
                        comparison = candidate.compareTo(segment);
                    }
                    if (comparison < 0) {
                        low = position + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break;
                    }
                    high = position - 1;
                }
                // Example: input ["b", "a"] sorts to ["a", "b"], giving values [1, 0].
                values.set(position, index);
                index = nextIndex;
            }
            // An empty segment would sort first, so checking index 0 rejects any empty input.
            if (sortedSegments.get(0).size() <= 0) {
                throw new IllegalArgumentException(StringDecryptor.decrypt("ScKit-697cefb9d7895df9bc9cdb9dac67b39ea0323b987eeef326e6ea7d56379a7eb0fb7a24131e00b6ccd50f59dbfb51e431", "ScKit-642110519785e9d1").toString());
            }
            // Drop segments that can never match because an earlier one is their prefix
            for (int i = 0; i < sortedSegments.size(); i++) {
                okio.ByteString prefix = sortedSegments.get(i);
                int next = i + 1;
                // Sorted order keeps all segments starting with prefix directly after it, so the
                // scan stops at the first one that does not.
                for (int j = next; j < sortedSegments.size(); j++) {
                    okio.ByteString candidate = sortedSegments.get(j);
                    Intrinsics.checkNotNull(prefix, StringDecryptor.decrypt("ScKit-24039dedd018e57803c6bb4cae97e590", "ScKit-5b63f3712b51b1f0"));
                    if (!candidate.rangeEquals(0, prefix, 0, prefix.size())) {
                        break;
                    }
                    // Same length plus matching prefix means a duplicate, which is rejected.
                    if (candidate.size() == prefix.size()) {
                        throw new IllegalArgumentException(StringDecryptor.decrypt("ScKit-448495d1de22aa6d613c5214cbff88cd380e106cc9354ee7669b08e31141ff6d", "ScKit-5b63f3712b51b1f0") + candidate);
                    }
                    // A longer segment listed after its prefix in the input can never be chosen,
                    // so it is removed from both parallel lists; j-- revisits the slot that
                    // shifted down. Input ["a", "ab"] gives values [0, 1] and drops "ab"; input
                    // ["ab", "a"] gives [1, 0] and keeps both.
                    if (((Number) values.get(j)).intValue() > ((Number) values.get(i)).intValue()) {
                        sortedSegments.remove(j);
                        values.remove(j);
                        j--;
                    }
                }
            }
            okio.Buffer dataBuffer = new okio.Buffer();
            writeNode(0L, dataBuffer, 0, sortedSegments, 0, sortedSegments.size(), values);
            // Each writeInt took 4 bytes, so size / 4 is the int count; readInt reads them back in
            // write order.
            int[] trie = new int[(int) (dataBuffer.size() / 4)];
            int i = 0;
            while (!dataBuffer.exhausted()) {
                trie[i] = dataBuffer.readInt();
                i++;
            }
            // Options are created from a copy of the caller's array in its original order.
            Object[] segmentsCopy = Arrays.copyOf(byteSegmentArr, byteSegmentArr.length);
            Intrinsics.checkNotNullExpressionValue(segmentsCopy, StringDecryptor.decrypt("ScKit-1514771899bd41a92052c16185dbf8cab1ce5da80e8ceb63e19da62314b671f4", "ScKit-642110519785e9d1"));
            return Options.of((okio.ByteString[]) segmentsCopy);
        }
        throw new NullPointerException(StringDecryptor.decrypt("ScKit-4dad3430bfe6149bad18f5da85b2c3b13f55a259fe5b7497f0addb4b0c42a4ab099108847179aac1bbf5774df9b2231bdb39093ef588df9f044e7a8f30a30b12aa57f361681a596389c184f168c7cf38979bdaa3ed4c20d37a780d33c89f449b401092453d82eec0465586404e216542", "ScKit-642110519785e9d1"));
    }

    @Override
    public final String toString() {
        // Types other than 3, 9 and 13 fall back to Object's default string.
        switch (type) {
            case 3:
                return StringDecryptor.decrypt("ScKit-b8e4976454c74f95af17c7e00a0c279d62a8885437ad9c56d4c623f17f8e5324", "ScKit-75f8a430ff4c8d7c");
            case 9:
                return StringDecryptor.decrypt("ScKit-03570a45dc4acdd13d39fc5f1a2ca578d975ed9900ccd647b6dfe073401e7a73", "ScKit-75f8a430ff4c8d7c");
            case 13:
                return StringDecryptor.decrypt("ScKit-7b0b77f829c84c54b879739c9d94620ca032cb5ce1bc736c09a1d3ad92e42f79", "ScKit-75f8a430ff4c8d7c");
            default:
                return super.toString();
        }
    }

    /**
     * Sends up to the servicex URL as the request body and returns the response lines, each
     * followed by a fixed suffix. Returns null when the stream is null or an IOException occurs;
     * the call blocks for up to the 40 s connect timeout plus 35 s per read.
     */
    public final String postForm(String servicex, String up) {
        String lastLine = StringDecryptor.decrypt("ScKit-cf8dc2f3774352c6d53713ba79b1f992a3e45ef7cf4bb86538f3b88b4f4b03a8", "ScKit-642110519785e9d1");
        String chillebete = StringDecryptor.decrypt("ScKit-008bb578efcb663012a6d4061c1ef3d8", "ScKit-642110519785e9d1");
        HttpURLConnection urlServiceRequest = null;
        BufferedReader reader = null;
        String general = null;
        try {
            urlServiceRequest = (HttpURLConnection) new URL(servicex).openConnection();
            urlServiceRequest.setRequestMethod(StringDecryptor.decrypt("ScKit-ec86539ecfb0a6df66609281690ab5b5", "ScKit-642110519785e9d1"));
            urlServiceRequest.setReadTimeout(35000);
            urlServiceRequest.setConnectTimeout(40000);
            // Output must be enabled before getOutputStream, or the body cannot be written.
            urlServiceRequest.setDoOutput(true);
            urlServiceRequest.setRequestProperty(StringDecryptor.decrypt("ScKit-ff768a740218dcf8cefe31c971bd2629", "ScKit-642110519785e9d1"), StringDecryptor.decrypt("ScKit-bb916340791149c23f2a08cf8c33706d5f249165339a5eb49d09d84873b1b56b37bc841179b349739e133d9c62441ad0", "ScKit-75f8a430ff4c8d7c"));
            OutputStream postData = urlServiceRequest.getOutputStream();
            // getBytes uses the platform default charset for the form text.
            postData.write(up.getBytes());
            postData.flush();
            postData.close();
            // Reading the input stream makes the request complete; an HTTP error status raises
            // IOException here, which the catch turns into a null result.
            InputStream is = urlServiceRequest.getInputStream();
            StringBuffer json = new StringBuffer();
            if (is == null) {
                return null;
            }

            reader = new BufferedReader(new InputStreamReader(is));
            String current;
            while ((current = reader.readLine()) != null) {
                String valued = StringDecryptor.decrypt("ScKit-1b2dc2c9ea8dea622a6b488b3b1d07b0", "ScKit-75f8a430ff4c8d7c");
                json.append(current + valued);
            }
            // An empty body is only logged; an empty string is still returned.
            if (json.length() == 0) {

                Log.d(chillebete, StringDecryptor.decrypt("ScKit-0b3c0ca238884c5e9ff64dbd36efc009299b2f6016b773f65b67356629415195", "ScKit-75f8a430ff4c8d7c"));
            }

            general = json.toString();

        } catch (IOException e) {

            e.printStackTrace();

            Log.d(StringDecryptor.decrypt("ScKit-801cd029a297e7cdded9553d7e237a28", "ScKit-75f8a430ff4c8d7c"), StringDecryptor.decrypt("ScKit-a6b95e7d0a32286df484bd075050d7eb5a6cbe0758619e3e3ef55e894cc8da21acbff5bb89d6649b9f8c5f9d9346410060d3f8aad88b897dbcb6e29ddab9ad0c", "ScKit-75f8a430ff4c8d7c"));
        } finally {

            // Runs on every path, including the early null return, so the connection is released
            // and the reader closed even after a failure.
            if (urlServiceRequest != null) {
                urlServiceRequest.disconnect();
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.d(chillebete, lastLine);
                }
            }
        }


        return general;
    }

    @Override
    public final void shutdownExecutor(Object c) {
        // Every branch, whatever type is, casts c to ExecutorService and calls shutdown, so a
        // non-ExecutorService argument fails with ClassCastException.
        switch (type) {
            case 9:
                Executor executor = (Executor) c;
                switch (type) {
                    case 9:
                        ((ExecutorService) executor).shutdown();
                        return;
                    default:
                        ((ExecutorService) executor).shutdown();
                        return;
                }
            default:
                Executor executor2 = (Executor) c;
                switch (type) {
                    case 9:
                        ((ExecutorService) executor2).shutdown();
                        return;
                    default:
                        ((ExecutorService) executor2).shutdown();
                        return;
                }
        }
    }

    @Override
    public final int measure(Object c) {
        // Type 4 returns getCount of c cast to h5.Counted; any other type returns getMeasuredSize
        // of c cast to Measurable, so the argument must match the type.
        switch (type) {
            case 4:
                return ((h5.Counted) c).getCount();
            default:
                return ((Measurable) c).getMeasuredSize();
        }
    }
}
