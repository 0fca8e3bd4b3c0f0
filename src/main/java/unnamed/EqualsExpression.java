package unnamed;

public class EqualsExpression {
}
