package unnamed;

public interface MultiplyAssignExpr {
}
