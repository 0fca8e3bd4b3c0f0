package unnamed;

public interface CaseExpr {
}
