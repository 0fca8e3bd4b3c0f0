package unnamed;

public interface ListGetExpr {
}
