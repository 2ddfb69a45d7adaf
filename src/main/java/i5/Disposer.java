package i5;

/** Releases an executor (util.TrieEncoder's shutdownExecutor). */
public interface Disposer {
    void shutdownExecutor(Object c);
}
