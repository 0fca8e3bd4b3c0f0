package unnamed;

public class PredicateExpr {
}
