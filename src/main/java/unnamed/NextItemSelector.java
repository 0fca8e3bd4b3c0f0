/*
 * Cycles a ButtonBinding through its list of binders. The create factory builds it via setUp, then
 * setupDefaults.
 */
package unnamed;

public class NextItemSelector extends SelectorBase implements ItemSelector {
    public static NextItemSelector create() {
        NextItemSelector result = new NextItemSelector();
        result.setUp();
        result.setupDefaults();
        assert Assertions2.check(result.getName());

        return result;
    }

    protected NextItemSelector() {
    }

    protected final void setUp() {
        super.initialize();
        this.initDefaults();
    }

    @Override
    protected void selectNext(ButtonBinding source) {
        ButtonBinder current = source.getBinder();
        ButtonBinder next;
        // With no current binder, the first one is chosen; if the binder list is empty, get(0)
        // then throws IndexOutOfBoundsException.
        if (current == null) {
            next = (ButtonBinder) source.getBinders().get(0);
        } else {
            // Advance to the following binder, wrapping around at the end.
            int index = (source.getBinders().indexOf(current) + 1) % source.getBinders().size();
            // Example with 3 binders: a current binder at index 2 gives (2 + 1) % 3 = 0. A current
            // binder missing from the list has index -1 and also yields 0.
            next = (ButtonBinder) source.getBinders().get(index);
        }

        source.setBinder(next);
    }
}
