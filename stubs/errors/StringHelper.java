package errors;

/** Stand-in for a reactive library's fatal-error helper (RxJava style; not a dependency here): rethrows what must not be caught. */
public final class StringHelper {
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
