package unnamed;

public interface CoalesceExpr {
}
