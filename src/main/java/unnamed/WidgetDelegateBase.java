package unnamed;


/**
 * The base of DelegatingWidget: the hooks it gives.
 */
public abstract class WidgetDelegateBase {
    public abstract boolean acceptsDrop();

    public abstract Target createContent(final ContentRequest contentRequest);
}
