/*
 * Selection node that, in onNodeChanged, first attaches to the given target and project and then
 * refreshes.
 */
package unnamed;

public abstract class AbstractRefreshingNode extends SelectionNode implements Refreshable {

    protected AbstractRefreshingNode() {
    }

    protected final void onNodeChanged(final SelectionTarget selectionTarget, final Project2 project2) {
        super.attach(selectionTarget, project2);
        this.refresh();
    }
}
