package unnamed;

public class FloatCastExpr {
}
