package unnamed;

public interface StringLengthExpr {
}
