package unnamed;

public interface MapGetExpr {
}
