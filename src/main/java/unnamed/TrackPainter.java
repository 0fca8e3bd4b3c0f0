package unnamed;

public class TrackPainter {
    protected Filter filter;

    protected ValueFormatter valueFormatter;

    protected ViewFlags viewFlags;

    public TrackPainter(Filter filter, ValueFormatter valueFormatter, ViewFlags viewFlags)
    {
        this.filter = filter;
        this.valueFormatter = valueFormatter;
        this.viewFlags = viewFlags;
    }
}
