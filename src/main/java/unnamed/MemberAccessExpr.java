package unnamed;

public interface MemberAccessExpr {
}
