package unnamed;

public interface AddExpr {
}
