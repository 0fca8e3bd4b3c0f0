package unnamed;


/**
 * The base of DelegatingWidget (its only subclass): the hooks that DelegatingWidget gives, declared here.
 */
public abstract class WidgetDelegateBase {
    public abstract boolean acceptsDrop();

    public abstract Target createContent(final ContentRequest contentRequest);
}
