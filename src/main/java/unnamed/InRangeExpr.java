package unnamed;

public interface InRangeExpr {
}
