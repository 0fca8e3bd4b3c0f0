package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The take item editor clip properties make: it holds the items of a selection in a project,
 * whether muted items are left out and whether it is embedded, and is out of date from a change to
 * one of its items until it is updated.
 */
public class TakeInfoEditor implements TakeItemEditor {
    private final SelectionTarget target;
    private final Project2 project;
    private final boolean excludeMuted;
    private final List items = new ArrayList();
    private boolean embedded;
    private boolean stale;

    public TakeInfoEditor(final SelectionTarget target, final Project2 project, final boolean excludeMuted) {
        this.target = target;
        this.project = project;
        this.excludeMuted = excludeMuted;
    }

    public SelectionTarget getTarget() {
        return target;
    }

    public Project2 getProject() {
        return project;
    }

    public boolean isExcludeMuted() {
        return excludeMuted;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public List getItems() {
        return items;
    }

    public boolean isStale() {
        return stale;
    }

    @Override
    public void onPropertyChanged(final PropertyDescriptor property, final ModelObject parent, final Object value) {
        if (items.contains(parent)) {
            stale = true;
        }
    }

    @Override
    public void onEventFiltered(final ModelObject source, final Relationship relationship, final ModelObject target) {
        if (items.contains(source) || items.contains(target)) {
            stale = true;
        }
    }

    @Override
    public void clear() {
        items.clear();
        stale = true;
    }

    @Override
    public void setItems(final Collection items) {
        this.items.clear();
        this.items.addAll(items);
        stale = true;
    }

    @Override
    public void update() {
        stale = false;
    }

    @Override
    public void setEmbedded(final boolean flag) {
        this.embedded = flag;
    }
}
