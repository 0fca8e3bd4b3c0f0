package unnamed;

public interface GreaterOrEqualExpr {
}
