package unnamed;

public class ModulationSourcePresetData extends NamedValue {
    // NP-TODO void setParent(FieldDescriptor fieldDescriptor, ParameterBase5 parameterBase5)

    // NP-TODO List getMappings()

    // NP-TODO int getMappingCount()

    // NP-TODO com.drarovan.ramona.core.CoreObject getMapping(int index)

    // NP-TODO void clearMappings()

    // NP-TODO void addMapping(ActionRef actionRef)

    // NP-TODO void removeMapping(ActionRef actionRef)
}
