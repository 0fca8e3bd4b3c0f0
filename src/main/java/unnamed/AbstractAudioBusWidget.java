/*
 * Base for a widget item that holds one shared setting, its bus, and exposes it both as a model
 * value and as the "audio_bus" variable in expression evaluation. setBus or the descriptor's value
 * setter stores the bus. onAttach then passes it to checkBus, and onDetach passes it to releaseBus
 * before clearing it, so subclasses hook both points. Type accessors return the
 * ChannelMappingWidget singleton, and copy accessors return toWidget. The evaluator is built on
 * first use and kept until resetEvaluationContext drops it.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractAudioBusWidget extends BaseItem implements AudioBusSource {

    protected AbstractAudioBusWidget() {
    }

    /**
     * Rejects null by assertion; the descriptor's setItemValue writes the field directly and does
     * not pass through this check.
     */
    protected final void setBus(com.drarovan.controlsurface.prefs.UniqueNamedSetting shared) {
        assert AssertSupport.check(shared != null);
        bus = shared;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The bus may still be unset at attach time, and checkBus is only ever called with a
        // non-null bus, matching its own assertion.
        if( bus != null )
            checkBus(bus);
    }

    @Override
    public void onDetach() {
        // Detaching is only allowed while the item is not frozen.
        assert AssertSupport.check(!isFrozen());
        if( bus != null ) {
            releaseBus(bus);
            // Clearing the field after release means a repeated detach skips releaseBus.
            bus = null;
        }
        super.onDetach();
    }

    public AudioBusWidget toWidget() {
        // Each call hands this item to duplicate on a new DuplicationSession; getResource,
        // getWidgetRef, getRef, copyTarget, getCopy, getModel and clone all return this result
        // rather than this object.
        return (AudioBusWidget) new com.drarovan.ramona.core.DuplicationSession().duplicate((AudioBusWidget)this);
    }

    public ChannelMappingWidget getWidget() {
        return ChannelMappingWidget.INSTANCE;
    }

    @Override
    public com.drarovan.ramona.core.AbstractBinding newContext() {
        // The context is a reference to this item's audio_bus parameter, the same kind of value
        // populateEvaluationContext binds.
        return createBusRef();
    }

    /**
     * Default hooks only assert a non-null bus; subclasses override them to act when the item
     * attaches or detaches.
     */
    protected void checkBus(com.drarovan.controlsurface.prefs.UniqueNamedSetting shared) {
        assert shared != null;
    }

    protected void releaseBus(com.drarovan.controlsurface.prefs.UniqueNamedSetting shared) {
        assert shared != null;
    }

    public com.drarovan.controlsurface.prefs.UniqueNamedSetting getBus() {
        return bus;
    }

    public com.drarovan.ramona.core.ResParameter createBusRef() {
        // Pairs this item with the descriptor's audio_bus parameter, so the reference points at
        // this item's bus slot.
        assert isValid();
        return new com.drarovan.ramona.core.ResParameter(this, getWidget().getAudioBusParam());
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    /** Whether the bus expressions can be evaluated: only while the widget is attached. */
    @Override
    public boolean isEvaluable() {
        return isAttached();
    }

    @Override
    public com.drarovan.ramona.expression.eval.EvaluationContext getEvaluator() {
        assert isEvaluable();
        assert isSupported();
        // Built lazily and cached until resetEvaluationContext resets it.
        if( evaluator == null )
            evaluator = createEvaluationContext();
        return evaluator;
    }

    @Override
    protected void resetEvaluationContext() {
        assert isSupported();
        super.resetEvaluationContext();
        // With the cache cleared, the next getEvaluator call rebuilds it through
        // createEvaluationContext.
        evaluator = null;
    }

    @Override
    protected void populateEvaluationContext(com.drarovan.ramona.expression.eval.EvaluationContext rootEvaluator) {
        super.populateEvaluationContext(rootEvaluator);
        // Added after the superclass's variables, so expressions can reach the bus under the name
        // audio_bus.
        rootEvaluator.setVariable("audio_bus", createBusRef());
    }

    @Override
    public void validateState() throws InvariantFailedException {
        super.validateState();
        // A complete item must have a bus; an incomplete one may still lack it.
        assert AssertSupport.check( isComplete() ? getBus() != null : true);
    }

    @Override
    public ItemDescriptor getDescriptor() {
        // getDescriptor, getWidgetInfo, getSchema, getLayout, getMeta and getOwner all return the
        // same singleton.
        return getWidget();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return toWidget();
    }

    @Override
    public BaseItemType getWidgetInfo() {
        return getWidget();
    }

    @Override
    public BaseItem getWidgetRef() {
        return toWidget();
    }

    @Override
    public CellWidgetBase getSchema() {
        return getWidget();
    }

    @Override
    public ItemAccess getRef() {
        return toWidget();
    }

    @Override
    public WidgetSpec getLayout() {
        return getWidget();
    }

    // The copy as a Target, under the name Target gives it: ModelObject's getContext is the
    // object's context, not a copy.
    @Override
    public Target copyTarget() {
        return toWidget();
    }

    @Override
    public AbstractSpec getMeta() {
        return getWidget();
    }

    @Override
    public ItemLink getCopy() {
        return toWidget();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModel() {
        return toWidget();
    }

    @Override
    public ItemFactory getOwner() {
        return getWidget();
    }

    @Override
    public Object clone() {
        return toWidget();
    }

    protected com.drarovan.controlsurface.prefs.UniqueNamedSetting bus;
    private com.drarovan.ramona.expression.eval.EvaluationContext evaluator;

}
