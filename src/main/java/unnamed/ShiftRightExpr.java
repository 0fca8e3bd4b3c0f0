package unnamed;

public interface ShiftRightExpr {
}
