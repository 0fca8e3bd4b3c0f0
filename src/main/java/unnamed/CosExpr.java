package unnamed;

public interface CosExpr {
}
