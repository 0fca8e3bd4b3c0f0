package unnamed;

public abstract class ModelItemDescriptor {
}
