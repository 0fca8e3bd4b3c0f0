package unnamed;

public class ExprNode {
}
