package unnamed;

public interface SubtractAssignExpr {
}
