package unnamed;

public abstract class MappableObjectDescriptor extends ItemDescriptor implements MappableNodeDescriptor, MappableElementDescriptor, ElementBaseDescriptor {
}
