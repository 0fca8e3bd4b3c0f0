package unnamed;

public interface PairExpr {
}
