package unnamed;

public interface RoundExpr {
}
