package adrequest;

/** Stand-in for the Play services ads SDK's request error (not served): an error with a status code. */
public class RequestException extends Exception {
    public int code;
}
