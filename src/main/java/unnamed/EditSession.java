package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.Res;

import java.util.function.Consumer;

public interface EditSession {
    boolean isUserEdit();

    boolean isUndoing();

    void runAfterEdit(Runnable action, boolean flag);

    void close();

    /** The source whose items the session edits, the one its editors are bound to. */
    ResourceSource4 getSource();

    Object attach(AbstractDetailEditor abstractDetailEditor, java.util.function.Consumer consumer);

    PluginSlot resolveResource(Res res);

    /**
     * The edit session of the project the node is in: the edit under way, or null while none is
     * (or the node is in no project).
     */
    static EditSession of(final DocumentNode node) {
        final Project2 project = (Project2) node.getAncestor(Project2.class);
        return project != null ? project.getEditSession() : null;
    }

    /** Whether an edit is under way in the node's project. */
    static boolean isInEdit(final DocumentNode node) {
        return of(node) != null;
    }

    /** Whether the edit under way in the node's project is an undo. */
    static boolean isUndoInProgress(final DocumentNode node) {
        final EditSession edit = of(node);
        return edit != null && edit.isUndoing();
    }
}
