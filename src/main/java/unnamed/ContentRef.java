package unnamed;

public abstract class ContentRef extends AbstractHardwareNode {
}
