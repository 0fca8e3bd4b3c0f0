package unnamed;

public interface BitwiseOrExpr {
}
