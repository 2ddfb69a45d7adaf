package analytics;

/** Stand-in for the Play services measurement SDK's receiver interface (not served): type only. */
public interface ReceiverCallback {
}
