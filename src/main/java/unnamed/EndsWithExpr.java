package unnamed;

public interface EndsWithExpr {
}
