package reactive;

/** Stand-in for a reactive library's source type (RxJava style; not a dependency here): type only. */
public interface Dispatcher {
}
