package unnamed;

public interface SelectExpr {
}
