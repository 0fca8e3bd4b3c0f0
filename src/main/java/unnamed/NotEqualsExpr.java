package unnamed;

public interface NotEqualsExpr {
}
