package unnamed;

public interface ObjectEditor {
    /** Attaches the editor to the schema the owner's page is set up in, for the owner. */
    void attach(DescriptorSchema registry, EditorOwner owner);
}
