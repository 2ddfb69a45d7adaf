package helpers;

import analytics.ReceiverCallback;

/** Stand-in for the Play services measurement SDK's receiver helper (not served): holds its receiver. */
public final class ReceiverHelper {
    public final ReceiverCallback receiver;

    public ReceiverHelper(ReceiverCallback receiver) {
        this.receiver = receiver;
    }
}
