package unnamed;

public interface ShiftRightAssignExpr {
}
