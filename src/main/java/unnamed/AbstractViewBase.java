/*
 * View base whose final refreshView simply reruns the inherited initHook.
 */
package unnamed;

public abstract class AbstractViewBase extends MatrixSlotView implements ViewNode, ComponentView {
    protected AbstractViewBase() {
        super();
    }

    protected final void refreshView() {
        initHook();
    }

}
