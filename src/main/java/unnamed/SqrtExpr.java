package unnamed;

public interface SqrtExpr {
}
