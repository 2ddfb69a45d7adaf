package h5;

/** Gives the size of an object (util.TrieEncoder's measure). */
public interface Sizer {
    int measure(Object c);
}
