package unnamed;

public interface TupleExpr {
}
