package unnamed;

public interface ModuloExpr {
}
