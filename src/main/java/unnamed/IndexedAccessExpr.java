package unnamed;

public interface IndexedAccessExpr {
}
