package unnamed;

public class SafeCompatibilityFilter {
    protected LayerEvents layerEvents;

    protected String[] strings;

    public SafeCompatibilityFilter(LayerEvents layerEvents, String[] strings)
    {
        this.layerEvents = layerEvents;
        this.strings = strings;
    }
}
