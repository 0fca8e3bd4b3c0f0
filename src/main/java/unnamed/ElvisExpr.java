package unnamed;

public interface ElvisExpr {
}
