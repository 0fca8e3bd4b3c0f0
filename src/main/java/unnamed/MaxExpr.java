package unnamed;

public interface MaxExpr {
}
