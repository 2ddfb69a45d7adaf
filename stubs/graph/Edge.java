package graph;

/** Stand-in for a future's internal record type (Guava AbstractFuture style, not public): type only, in abstract signatures with no implementer. */
public class Edge {
}
