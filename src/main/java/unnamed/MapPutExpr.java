package unnamed;

public interface MapPutExpr {
}
