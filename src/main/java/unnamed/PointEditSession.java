package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The edit session a segment write runs in: the points written go to its editor, which close
 * finishes; the actions queued while it is open run after that.
 */
public class PointEditSession implements EditSession {
    private final PointFactory factory;
    private final BreakpointEditor editor;
    private final List<Runnable> afterEdit = new ArrayList<>();
    private final List<Consumer> itemListeners = new ArrayList<>();
    private boolean userEdit;
    private boolean undoing;
    private ResourceSource4 source;

    public PointEditSession(final PointFactory factory, final BreakpointEditor editor) {
        this.factory = factory;
        this.editor = editor;
    }

    public PointFactory getFactory() {
        return factory;
    }

    /** The editor the session's points are written through. */
    public BreakpointEditor getEditor() {
        return editor;
    }

    @Override
    public boolean isUserEdit() {
        return userEdit;
    }

    public void setUserEdit(final boolean userEdit) {
        this.userEdit = userEdit;
    }

    @Override
    public boolean isUndoing() {
        return undoing;
    }

    public void setUndoing(final boolean undoing) {
        this.undoing = undoing;
    }

    /** Queues the action for close; one queued with the flag off is skipped when the edit is an undo. */
    @Override
    public void runAfterEdit(final Runnable action, final boolean flag) {
        if (flag || !undoing) {
            afterEdit.add(action);
        }
    }

    /** Finishes the editor's write, then runs the queued actions in order. */
    @Override
    public void close() {
        editor.finish();
        final List<Runnable> actions = new ArrayList<>(afterEdit);
        afterEdit.clear();
        for (final Runnable action : actions) {
            action.run();
        }
    }

    @Override
    public ResourceSource4 getSource() {
        return source;
    }

    public void setSource(final ResourceSource4 source) {
        this.source = source;
    }

    /** Keeps the consumer as a listener of the session's item changes and returns it. */
    @Override
    public Object attach(final AbstractDetailEditor abstractDetailEditor, final Consumer consumer) {
        itemListeners.add(consumer);
        return consumer;
    }

    /** The slot the resource stands for: the resource, or the source's selection when none is given. */
    @Override
    public PluginSlot resolveResource(final Res res) {
        final Res item = res != null ? res : source != null ? source.getSelected() : null;
        return item instanceof PluginSlot ? (PluginSlot) item : null;
    }
}
