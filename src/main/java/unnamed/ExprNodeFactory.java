package unnamed;

public class ExprNodeFactory {
}
