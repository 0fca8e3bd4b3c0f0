package unnamed;

public interface StringCastExpr {
}
