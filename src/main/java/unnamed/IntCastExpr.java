package unnamed;

public interface IntCastExpr {
}
