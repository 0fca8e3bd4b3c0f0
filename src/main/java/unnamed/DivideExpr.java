package unnamed;

public interface DivideExpr {
}
