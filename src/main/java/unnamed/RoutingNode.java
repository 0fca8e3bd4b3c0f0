package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.packaging.manager.SourceHandle;

import com.drarovan.ramona.core.ModelObject;

/**
 * A routing node that a selector widget ({@link SelectorWidget}) describes; its send target and
 * the accessors of the routing chain are in {@link AbstractRoutingNode}.
 */
public abstract class RoutingNode extends AbstractRoutingNode {
    /** The value of the base chooser member 7598 (SelectorWidget reads it, as the chooser states do). */
    public ModelObject getSourceTrack() {
        return (ModelObject) getMemberValue(7598);
    }

    /** The value of the base chooser member 7605. */
    public ModelObject getSourceDevice() {
        return (ModelObject) getMemberValue(7605);
    }

    /** The value of the base chooser member 8296. */
    public ModelObject getSourceClip() {
        return (ModelObject) getMemberValue(8296);
    }

    abstract RoutingMenuBuilder buildMenuBuilder();

    /** The handle that a hint stands for: the hint itself when it is one; otherwise none. */
    public SourceHandle resolveHandle(final Object hint) {
        return hint instanceof SourceHandle ? (SourceHandle) hint : null;
    }

    public abstract void setSelection(Object obj);

    /** A menu item for the source, labelled with it: picking the item selects the source. */
    public MenuItem createMenuItem(final MenuSource source) {
        return MenuItem.create(String.valueOf(source), () -> setSelection(source));
    }

    /**
     * Whether a menu item answers the hint: the item is the hint or holds it (a track holding the
     * hinted device).
     */
    protected boolean matches(final Object item, final Object hint) {
        for (Object node = hint; node != null; node = node instanceof ModelObject ? ((ModelObject) node).getParent() : null) {
            if (node == item) {
                return true;
            }
        }
        return false;
    }

    /** The timeline editor (the document) that the node lies in: its nearest such ancestor. */
    public TimelineEditor getTimelineEditor() {
        return findAncestor(TimelineEditor.class);
    }
}
