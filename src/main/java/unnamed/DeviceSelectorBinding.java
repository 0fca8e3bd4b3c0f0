/*
 * Binds a KeyHandle model to the current item selection. The constructor registers a listener on
 * the state provider's view model and an event handler on the config. The handler refreshes the
 * model, deferring the refresh to the end of a running event with at most one refresh pending.
 * unbind removes both registrations before the superclass unbinds.
 */
package unnamed;

import com.drarovan.ramona.core.EventScope;

public class DeviceSelectorBinding extends SegmentedCurve
{
    /**
     * Ignores config and always returns a new SimpleKeyHandle built with null.
     */
    private static KeyHandle createModel(final BindingConfig config)
    {
        return new SimpleKeyHandle(null);
    }

    public DeviceSelectorBinding(final ViewContext context, final BindingConfig config, final DisplayParameter displayParameter) {
        super(context, config, displayParameter, createModel(config));
        // Field initializers have already run by this line, so primaryListener and eventHandler
        // are set.
        this.viewModel = findStateProvider(config).getViewModel();
        this.viewModel.addListener2(this.primaryListener);
        config.addEventHandler(this.eventHandler);
    }

    private StateProvider findStateProvider(final BindingConfig config) {
        return config.getContext().getApplication().getServices().getStateProvider();
    }

    @Override
    public void unbind() {
        this.getConfig().removeEventHandler(this.eventHandler);
        this.viewModel.removeListener2(this.primaryListener);
        super.unbind();
    }

    // Defers the update to the end of the current event when one is running.
    final void hasSegments() {
        final EventScope activEventParo = EventScope.find(this.getConfig().getEventSource());
        if (activEventParo != null) {
            // A second request while one is pending is dropped; updateValue clears the flag when
            // it runs.
            if (!this.scheduled) {
                this.scheduled = true;
                activEventParo.runAtEndOfCurrentEvent(() -> this.updateValue());
            }
        }
        else {
            this.updateValue();
        }
    }

    private void updateValue() {
        final BindingConfig config = this.getConfig();
        ItemSelection daj = config.getExplicitSelection();
        // An explicit selection wins. Otherwise the state provider's entry is used, and a missing
        // entry or a selection with a count of zero or less yields null.
        if (daj == null) {
            final SelectionEntry entry = this.findStateProvider(config).findEntry(config);
            if (entry == null) {
                daj = null;
            }
            else {
                daj = (ItemSelection)entry.getItem();
                if (daj.getCount() <= 0) {
                    daj = null;
                }
            }
        }
        final KeyHandle model = this.getModel();
        // Compared by reference, so the model is written only when a different object, or null in
        // place of one, is found.
        if (daj != model.getValue()) {
            model.setValue(daj);
        }
        this.scheduled = false;
    }

    @Override
    protected double toDisplayValue(double convert) {
        convert = super.toDisplayValue(convert);
        // Negative results are clamped: -2.5 from the superclass becomes 0.0, while 3.0 stays 3.0.
        return Math.max(0.0, convert);
    }

    protected final EventHandler<EventArgs> eventHandler = args -> this.onEvent(args);

    private void onEvent(final EventArgs args) {
        this.hasSegments();
    }

    private final ListChangeAdapter primaryListener = new ViewModelListener(this);
    final ListChangeAdapter secondaryListener = new SingleItemListListener(this);
    private final IndexedCollection viewModel;
    private boolean scheduled;

}
