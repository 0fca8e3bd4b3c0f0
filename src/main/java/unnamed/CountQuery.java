package unnamed;

/**
 * A badge that shows a count: it asks its count source and shows the result set on it.
 */
public class CountQuery extends Target {
    private final CountSource source;
    private QueryResult result;

    protected CountQuery(final CountSource source) {
        this.source = source;
    }

    public static CountQuery create(final CountSource source) {
        return new CountQuery(source);
    }

    public CountSource getSource() {
        return source;
    }

    public QueryResult getResult() {
        return result;
    }

    public void setResult(final QueryResult queryResult) {
        this.result = queryResult;
    }
}
