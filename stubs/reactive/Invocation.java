package reactive;

/** Stand-in for a reactive library's observer type (RxJava style; not a dependency here): type only. */
public interface Invocation {
}
