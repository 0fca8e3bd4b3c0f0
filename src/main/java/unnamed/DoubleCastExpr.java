package unnamed;

public class DoubleCastExpr {
}
