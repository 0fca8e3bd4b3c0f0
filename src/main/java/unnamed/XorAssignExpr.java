package unnamed;

public interface XorAssignExpr {
}
