package unnamed;

public interface MultiplyExpr {
}
