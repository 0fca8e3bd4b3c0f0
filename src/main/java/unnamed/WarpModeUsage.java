package unnamed;

/**
 * How often one warp mode is used in a document.
 */
public class WarpModeUsage {
    public final String name;
    public final int count;

    public WarpModeUsage(final String name, final int count) {
        this.name = name;
        this.count = count;
    }
}
