package unnamed;

public interface ArrayLengthExpr {
}
