package unnamed;

public interface MapContainsKeyExpr {
}
