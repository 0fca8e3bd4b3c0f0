package unnamed;

public interface AbsExpr {
}
