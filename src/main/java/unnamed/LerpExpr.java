package unnamed;

public interface LerpExpr {
}
