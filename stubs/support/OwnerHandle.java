package support;

/** Stand-in for a collection builder's internal handle (Guava style, not public): holds its owner. */
public class OwnerHandle {
    public final Object owner;

    public OwnerHandle(Object owner) {
        this.owner = owner;
    }
}
