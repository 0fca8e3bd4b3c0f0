package unnamed;

public interface ShiftLeftExpr {
}
