package controls;

/** Marks the player screens. */
public interface ControlListener {
}
