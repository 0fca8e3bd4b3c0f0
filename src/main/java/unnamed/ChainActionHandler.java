package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of a root chain's handlers (RootDeviceChain.DEVICES): each serves one of the chain's
 * actions, the primary, the secondary or the timed one, and performs it by running the chain's
 * items one after another as a chain of jobs (ActionUtils.runChain). The items handled are kept in
 * their order; an error on one is kept with it and the run goes on to the next.
 */
abstract class ChainActionHandler implements ChainHandler {
    /** The chain action a handler serves. */
    enum ActionKind {
        PRIMARY,
        SECONDARY,
        TIMED
    }

    private final ActionKind action;
    private final List handled = new ArrayList();
    private final Map<Object, Exception> errors = new LinkedHashMap<>();
    private boolean running;

    protected ChainActionHandler(final ActionKind action) {
        this.action = action;
    }

    /** Whether the handler serves the action and is free to run it over the items. */
    private boolean canPerform(final ActionKind requested, final Collection items) {
        return this.action == requested && !this.running && !items.isEmpty();
    }

    private void perform(final List items) {
        this.handled.clear();
        this.errors.clear();
        this.running = !items.isEmpty();
        ActionUtils.runChain(items, this);
    }

    @Override
    public boolean canPerformPrimary(final Collection collection, final DeviceContainer deviceContainer) {
        return canPerform(ActionKind.PRIMARY, collection);
    }

    @Override
    public void performPrimary(final List list, final double value, final double value2, final Object value3) {
        perform(list);
    }

    @Override
    public boolean canPerformSecondary(final List list, final RootDeviceChain rootDeviceChain) {
        return canPerform(ActionKind.SECONDARY, list);
    }

    @Override
    public void performSecondary(final List list, final double value, final double value2, final Object value3) {
        perform(list);
    }

    @Override
    public boolean canPerformTimed(final Collection collection, final EditContext editContext) {
        return canPerform(ActionKind.TIMED, collection);
    }

    @Override
    public void performTimed(final List list, final double value, final boolean flag, final double value2, final double value3, final Object value4) {
        perform(list);
    }

    /** Keeps the error with its item and goes on with the next one. */
    @Override
    public boolean handleError(final Object value, final int index, final Exception exception) {
        this.errors.put(value, exception);
        return true;
    }

    @Override
    public void handle(final Object value, final int index) {
        this.handled.add(value);
    }

    @Override
    public void complete() {
        this.running = false;
    }

    /** The job of one item: it is done at once, and the chain goes on. */
    @Override
    public void handle(final Object value, final int index, final ChainedCallback chainedCallback) {
        chainedCallback.onComplete();
    }

    /** The items the last run handled, in their order. */
    public List getHandled() {
        return Collections.unmodifiableList(this.handled);
    }

    /** The items of the last run that failed, each with its error. */
    public Map<Object, Exception> getErrors() {
        return Collections.unmodifiableMap(this.errors);
    }
}
