package unnamed;

public interface ToStringExpr {
}
