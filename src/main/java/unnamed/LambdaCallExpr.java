package unnamed;

public interface LambdaCallExpr {
}
