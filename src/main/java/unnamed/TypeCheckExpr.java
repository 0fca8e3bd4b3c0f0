package unnamed;

public interface TypeCheckExpr {
}
