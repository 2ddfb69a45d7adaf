package input;

/** Stand-in for a library type named only in an abstract signature with no implementer: type only. */
public class Request {
}
