package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

public abstract class ContextMenuContributor {
    /** The object whose menu this contributor builds. */
    protected final Object subject;

    protected ContextMenuContributor(final Object subject) {
        this.subject = subject;
    }

    /**
     * Adds the entries every menu of the target carries: those of the widget the target is placed
     * in. A contributor adds its own entries around these.
     */
    public void buildMenu(final MenuBuilder menu, final Target target) {
        final Target parent = target.getParent();
        if (parent != null) {
            parent.populateMenu(menu);
        }
    }
}
