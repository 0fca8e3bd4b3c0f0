package unnamed;

public abstract class TypeDescriptor {
}
