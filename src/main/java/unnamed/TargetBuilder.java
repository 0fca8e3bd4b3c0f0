package unnamed;

/**
 * A widget that collects the widgets made for the values of one type (the default views of a
 * device, say).
 *
 * @param <T> the type of the values the widgets show
 */
public class TargetBuilder<T> extends Target {
    public static <T> TargetBuilder<T> create() {
        return new TargetBuilder<>();
    }

    public void add(final Target target) {
        addChildWidget(target);
    }
}
