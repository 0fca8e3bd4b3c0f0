package unnamed;

/**
 * A label that shows an item's title (the title row of a library item's detail panel).
 */
public class TitleLabel extends TextLabel {
    public static TitleLabel of(final String title) {
        return new TitleLabel(title);
    }

    protected TitleLabel(final String title) {
        super(title);
    }
}
