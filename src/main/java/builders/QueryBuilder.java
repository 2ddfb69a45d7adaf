package builders;

/** Appends four values to a builder, in order. */
public final class QueryBuilder {
    private QueryBuilder() {
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
