package unnamed;

public abstract class MappableObject extends MappableNode implements ElementBase {
}
