package unnamed;

public interface IsNullExpr {
}
