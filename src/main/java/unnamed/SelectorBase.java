package unnamed;

/**
 * Base of the selectors that move a binding from one binder to the next.
 */
public abstract class SelectorBase {
    protected abstract void selectNext(ButtonBinding source);
}
