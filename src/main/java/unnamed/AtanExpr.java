package unnamed;

public interface AtanExpr {
}
