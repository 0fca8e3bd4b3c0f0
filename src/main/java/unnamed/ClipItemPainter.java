/*
 * Holds what painting a clip item uses: a filter, a value formatter, view flags and the clip node,
 * all stored as given.
 */
package unnamed;

public class ClipItemPainter {
    protected Filter filter;

    protected ValueFormatter valueFormatter;

    protected ViewFlags viewFlags;

    protected ClipNode clipNode;

    public ClipItemPainter(Filter filter, ValueFormatter valueFormatter, ViewFlags viewFlags, ClipNode clipNode)
    {
        this.filter = filter;
        this.valueFormatter = valueFormatter;
        this.viewFlags = viewFlags;
        this.clipNode = clipNode;
    }
}
