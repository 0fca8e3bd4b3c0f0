package unnamed;

public interface EnumValueNode {
}
