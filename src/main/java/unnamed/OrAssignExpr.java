package unnamed;

public interface OrAssignExpr {
}
