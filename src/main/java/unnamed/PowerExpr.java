package unnamed;

public interface PowerExpr {
}
