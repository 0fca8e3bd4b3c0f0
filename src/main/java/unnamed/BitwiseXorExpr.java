package unnamed;

public interface BitwiseXorExpr {
}
