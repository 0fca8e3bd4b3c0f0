package unnamed;

public interface UnsignedShiftRightExpr {
}
