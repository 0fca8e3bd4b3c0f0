package unnamed;

public interface MemberAssignExpr {
}
