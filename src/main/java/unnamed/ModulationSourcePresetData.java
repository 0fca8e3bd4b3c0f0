package unnamed;

public class ModulationSourcePresetData extends NamedValue {
    // NP-TODO void setParent(FieldDescriptor fieldDescriptor, ParameterBase5 parameterBase5)
}
