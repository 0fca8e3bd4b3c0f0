package unnamed;

/**
 * A widget that stacks the sections of a preference view, one under the other.
 */
public class ViewBuilder extends Target {
    public static ViewBuilder create() {
        return new ViewBuilder();
    }

    public void addChild(final Target section) {
        addChildWidget(section);
    }
}
