package unnamed;

public interface TextExpression {
}
