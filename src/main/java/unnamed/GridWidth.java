/*
 * A TimeSource holding a grid width as an index set at construction.
 */
package unnamed;

public class GridWidth implements TimeSource {
    protected int index;

    public GridWidth(int index)
    {
        this.index = index;
    }
}
