package unnamed;

public abstract class OwnerRef extends ItemDescriptor implements ResourceRef3 {
}
