/*
 * Provides the single note-editor layer selection, titled "Note Editor Layer". Its document kind
 * comes from the application on first request, and it reports its own note-editor layer selection
 * kind.
 */
package unnamed;

public class NoteEditorLayerSelection2 extends AbstractSelectionKind
{

    /**
     * The first call builds the instance and later calls return that same object, so the document
     * kind is read from the application only once.
     */
    public static NoteEditorLayerSelection2 getInstance()
    {
        if (instance == null)
        {
            instance = new NoteEditorLayerSelection2(
                com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getNoteEditorLayerKind());
        }
        return instance;
    }


    protected NoteEditorLayerSelection2(
        final SelectionSource selectionSource)
    {
        super(selectionSource);
    }


    @Override
    public SelectionKind getSelectionKind()
    {
        return noteEditorLayerSelection;
    }


    @Override
    public String getTitle()
    {
        return "Note Editor Layer";
    }


    private static NoteEditorLayerSelection2 instance;
    public static final SelectionKind noteEditorLayerSelection =
        new SelectionKind("note_editor_layer_selection", AbstractSelectionKind.BASE_KIND);
}
