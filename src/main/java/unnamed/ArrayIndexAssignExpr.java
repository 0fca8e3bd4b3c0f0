package unnamed;

public interface ArrayIndexAssignExpr {
}
