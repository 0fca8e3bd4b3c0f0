package unnamed;

public interface TanExpr {
}
