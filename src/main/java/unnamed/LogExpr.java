package unnamed;

public interface LogExpr {
}
