package unnamed;

public interface FloorExpr {
}
