package unnamed;

public interface ExpressionSelection {
}
