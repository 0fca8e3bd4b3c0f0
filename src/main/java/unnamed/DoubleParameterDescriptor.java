package unnamed;

public enum DoubleParameterDescriptor implements Breakpoint2Descriptor, Owner, ResDescriptor, AudioNodeDescriptor, ValueNodeDescriptor, ParameterNodeDescriptor, NumberNodeDescriptor, DocumentObjectDescriptor {
    INSTANCE;

}
