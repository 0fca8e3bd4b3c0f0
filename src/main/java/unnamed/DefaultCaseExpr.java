package unnamed;

public interface DefaultCaseExpr {
}
