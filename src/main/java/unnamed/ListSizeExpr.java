package unnamed;

public interface ListSizeExpr {
}
