package unnamed;

public interface TransposeExpressionValue extends TransposeHandle, TransposeEnvelope, ExpressionValue {
}
