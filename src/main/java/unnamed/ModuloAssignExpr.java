package unnamed;

public interface ModuloAssignExpr {
}
