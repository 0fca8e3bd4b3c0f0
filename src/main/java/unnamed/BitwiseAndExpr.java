package unnamed;

public interface BitwiseAndExpr {
}
