package unnamed;

public interface ContainsExpr {
}
