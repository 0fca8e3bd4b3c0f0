package unnamed;

public interface ClampExpr {
}
