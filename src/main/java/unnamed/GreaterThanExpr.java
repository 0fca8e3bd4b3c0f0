package unnamed;

public interface GreaterThanExpr {
}
