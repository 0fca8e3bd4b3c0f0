package unnamed;

public interface LessOrEqualExpr {
}
