package unnamed;

public interface ExpExpr {
}
