package unnamed;

public enum DoubleParameterDescriptor implements Breakpoint2Descriptor, Owner, ResDescriptor, AudioNodeDescriptor, ValueNodeDescriptor, ParameterNodeDescriptor, NumberNodeDescriptor, DocumentObjectDescriptor {
    INSTANCE;

    // AA-TODO Object getValueAttribute()

    // AA-TODO Object getModulationAttribute()

    // AA-TODO Object getBaseAttribute()

    // AA-TODO Object getAttribute()
}
