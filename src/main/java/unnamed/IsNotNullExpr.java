package unnamed;

public interface IsNotNullExpr {
}
