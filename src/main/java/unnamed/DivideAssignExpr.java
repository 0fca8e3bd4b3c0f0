package unnamed;

public interface DivideAssignExpr {
}
