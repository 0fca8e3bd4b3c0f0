package unnamed;

public interface LambdaExpr {
}
