package unnamed;

public class FunctionExpr {
}
