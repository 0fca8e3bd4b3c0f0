package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

public abstract class ContextMenuContributor {
    /** The object whose menu this contributor builds. */
    protected final Object subject;

    protected ContextMenuContributor(final Object subject) {
        this.subject = subject;
    }

    public abstract void buildMenu(MenuBuilder menu, Target target);
}
