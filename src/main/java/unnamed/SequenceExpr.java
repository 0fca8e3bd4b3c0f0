package unnamed;

public interface SequenceExpr {
}
