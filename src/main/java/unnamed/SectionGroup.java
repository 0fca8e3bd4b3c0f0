package unnamed;

/**
 * A section of a preferences page that shows its controls one under the other.
 */
public class SectionGroup extends Target {

    public SectionGroup() {
    }

    public static SectionGroup create() {
        return new SectionGroup();
    }

    public void addChild(final Target child) {
        addChildWidget(child);
    }
}
