package unnamed;

/**
 * The descriptor of the objects a note editor layer's editor selection (field editor_selection) refers to. Name and id are its own.
 */
public class EditorScope extends ItemDescriptor {
    public static final EditorScope INSTANCE = new EditorScope();

    private EditorScope() {
        super("editor_scope", 24672);
    }
}
