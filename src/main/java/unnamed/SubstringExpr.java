package unnamed;

public interface SubstringExpr {
}
