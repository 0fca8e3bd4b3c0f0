package unnamed;

public interface MapRangeExpr {
}
