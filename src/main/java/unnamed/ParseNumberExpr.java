package unnamed;

public interface ParseNumberExpr {
}
