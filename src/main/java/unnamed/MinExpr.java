package unnamed;

public interface MinExpr {
}
