package unnamed;

/**
 * The model a new editor gets from {@link EditorModel#create()}: the editor keeps it as its own
 * and asks nothing of it beyond being an {@link EditorModel}.
 */
public class DefaultEditorModel implements EditorModel {
}
