package support;

/** Stand-in for a collection builder's internal handle (Guava style, not public), made for its owner. */
public class OwnerHandle {
    public OwnerHandle(Object owner) {
    }
}
