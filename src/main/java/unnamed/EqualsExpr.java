package unnamed;

public interface EqualsExpr {
}
