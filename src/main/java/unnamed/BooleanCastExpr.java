package unnamed;

public interface BooleanCastExpr {
}
