package unnamed;

public interface TernaryExpr {
}
