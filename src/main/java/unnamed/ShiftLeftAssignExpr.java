package unnamed;

public interface ShiftLeftAssignExpr {
}
