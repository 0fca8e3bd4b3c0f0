package unnamed;

public interface EditorModel {
    /** A new model for an editor (see {@link DefaultEditorModel}). */
    static EditorModel create() {
        return new DefaultEditorModel();
    }
}
