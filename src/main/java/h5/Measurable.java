package h5;

/** An object that knows its size (read by util.TrieEncoder's measure). */
public interface Measurable {
    int getMeasuredSize();
}
