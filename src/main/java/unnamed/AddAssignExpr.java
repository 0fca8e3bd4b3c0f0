package unnamed;

public interface AddAssignExpr {
}
