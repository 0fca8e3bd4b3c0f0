package unnamed;

public interface Factory {

    /** The schema section the kinds made by this factory set themselves up in (NamedFilterKind). */
    default DescriptorSchema.Section getDefinition() {
        return DescriptorSchema.getInstance().getSchema();
    }

    /** The settings section the kinds made by this factory take their defaults from (ScaleTimeSettings). */
    default DescriptorSchema.Section getContext() {
        return DescriptorSchema.getInstance().getContext();
    }
}
