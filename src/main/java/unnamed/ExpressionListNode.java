package unnamed;

public interface ExpressionListNode {
}
