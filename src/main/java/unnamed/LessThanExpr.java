package unnamed;

public interface LessThanExpr {
}
