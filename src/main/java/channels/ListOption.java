package channels;

/** Marker type: a null of it picks one ContentLoadTask constructor. */
public interface ListOption {
}
