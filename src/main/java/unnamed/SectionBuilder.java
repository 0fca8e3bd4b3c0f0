package unnamed;

/**
 * A section of a preferences page: its controls shown one under the other.
 */
public class SectionBuilder extends Target {
    public static SectionBuilder create() {
        return new SectionBuilder();
    }

    protected SectionBuilder() {
    }

    public void addChild(final Target child) {
        addChildWidget(child);
    }
}
