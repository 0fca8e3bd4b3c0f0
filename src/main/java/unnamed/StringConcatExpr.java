package unnamed;

public interface StringConcatExpr {
}
