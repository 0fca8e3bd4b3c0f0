package unnamed;

public interface SubtractExpr {
}
