package unnamed;

/**
 * Base for view components; refreshView simply reruns initHook.
 */
public abstract class AbstractViewBase extends ViewNode implements ComponentView {
    protected AbstractViewBase() {
        super();
    }

    protected final void refreshView() {
        initHook();
    }

}
