package h5;

/** An object that knows its count (read by util.TrieEncoder's measure, type 4). */
public interface Counted {
    int getCount();
}
