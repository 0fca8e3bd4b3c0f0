/*
 * Keeps the grid event target it is built with in a protected field for subclasses.
 */
package unnamed;

public class GridCopier {
    protected GridEventTarget gridEventTarget;

    public GridCopier(GridEventTarget gridEventTarget)
    {
        this.gridEventTarget = gridEventTarget;
    }
}
