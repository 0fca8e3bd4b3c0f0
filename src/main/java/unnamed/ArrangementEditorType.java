package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class ArrangementEditorType extends EditorSelection implements CompingTrackType, ModelObjectType {
    public static final ArrangementEditorType INSTANCE = new ArrangementEditorType();

    private ArrangementEditorType() {
        super("arrangement_editor", 0);
    }
}
