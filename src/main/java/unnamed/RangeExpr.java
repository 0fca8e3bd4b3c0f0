package unnamed;

public interface RangeExpr {
}
