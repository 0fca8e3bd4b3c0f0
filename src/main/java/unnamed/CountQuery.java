package unnamed;

public interface CountQuery {
    Object getSource();

    void setResult(QueryResult queryResult);
}
