package unnamed;

public interface AndAssignExpr {
}
