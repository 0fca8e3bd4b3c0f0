package unnamed;

public interface SinExpr {
}
