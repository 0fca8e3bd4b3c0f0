package unnamed;

public interface StartsWithExpr {
}
