package unnamed;

import java.util.Collection;

/**
 * The clip action of a clip editor (AbstractClipAction.create): the arranger's clip behaviour with
 * drag state of its own, whose edits run in the editor's action context where it has one.
 */
public class EditorClipAction extends ArrangerClipBehavior {
    private final ClipBase editor;

    public EditorClipAction(final ClipBase editor) {
        this.editor = editor;
    }

    @Override
    public ActionContext createContext(Collection clips, Project2 project, String trackName) {
        final ActionContext context = editor.getActionContext();
        return context != null ? context : super.createContext(clips, project, trackName);
    }
}
