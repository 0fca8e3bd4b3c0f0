package unnamed;

public interface MemberDef {
}
