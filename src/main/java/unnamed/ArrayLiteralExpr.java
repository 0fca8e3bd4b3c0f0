package unnamed;

public interface ArrayLiteralExpr {
}
