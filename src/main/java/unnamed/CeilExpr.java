package unnamed;

public interface CeilExpr {
}
