package unnamed;

public interface TransposeExpressionValue extends Handle, TransposeEnvelope, ExpressionValue {
}
