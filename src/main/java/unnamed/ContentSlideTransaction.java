package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The open edit of a drag that slides the content of clips (a clip event action's drag slide). The
 * content starts are kept as they were when the drag began, so each step slides the content by the
 * whole delta counted from there.
 */
public class ContentSlideTransaction extends PendingAction implements Transaction, SlideTransaction, SlideSnapshot {
    protected final Project2 project;
    protected final Collection items;
    protected final ClipEventAction handler;
    private final List clips;
    private final Map<Object, Double> initialStarts = new LinkedHashMap<>();

    public ContentSlideTransaction(final Project2 project, final Collection items, final double delta,
            final ClipEventAction handler) {
        this.project = project;
        this.items = items;
        this.handler = handler;
        this.clips = new ArrayList(handler.getNotes(items));
        for (final Object clip : clips) {
            initialStarts.put(clip, ((AbstractPlayableClip) clip).getContentStart());
        }
        update(delta);
    }

    /** The selection the drag slides, as the drag gave it. */
    @Override
    public Collection getItems() {
        return items;
    }

    /**
     * Slides the content of the clips by the delta, counted from the drag's start.
     */
    @Override
    public void update(final double delta) {
        handler.slideContent(clips, delta, this);
    }

    /** The content start the item had when the drag began. */
    @Override
    public double getInitialContentStart(final EditableItem item) {
        return initialStarts.get(item);
    }

    @Override
    public boolean start(final Object target, final String label) {
        return begin(target, label);
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (final Object clip : clips) {
            visitor.add(clip);
        }
        visitor.addDependency(handler);
    }
}
