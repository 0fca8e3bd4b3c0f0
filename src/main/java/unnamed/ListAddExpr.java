package unnamed;

public interface ListAddExpr {
}
