package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableObject;

public abstract class AbstractDocumentBinding extends ChannelData {
    private final SequenceRef sequence;
    /** What the binding is bound to (an automation lane's LaneContext); resolveCurrent and createTargetObject get it. */
    private final Object content;
    private final ClipContent clipContent;
    private boolean bound = true;
    /** The settings the bound lane is drawn with; null until set. */
    private AutomationLanePainter settings;

    protected AbstractDocumentBinding(final SequenceRef sequence, final Object content, final ClipContent clipContent) {
        this.sequence = sequence;
        this.content = content;
        this.clipContent = clipContent;
    }

    public Object getContent() {
        return this.content;
    }

    /** The settings the bound lane is drawn with (they paint its automation). */
    public AutomationLanePainter getSettings() {
        return this.settings;
    }

    public void setSettings(final AutomationLanePainter settings) {
        this.settings = settings;
    }

    /** Ends the binding; subclasses remove their listeners first and call this last. */
    protected void deactivate() {
        this.bound = false;
    }

    public abstract boolean isDirectEditable();

    /** Registers the binding's own change event (fireChanged); subclasses add theirs after it. */
    protected void registerProperties(PropertyRegistry registry, LayerEvents events) {
        registry.addEvent(events, "float_core.document_binding/changed");
    }

    /** Tells the binding's observers that it changed (notifyChanged, under the name the lanes and their handlers call). */
    public void fireChanged() {
        notifyChanged();
    }

    /** Whether the binding is still active and bound to content. */
    public boolean hasContent() {
        return this.bound && this.content != null;
    }

    public abstract PropertyHandle getSourceProperty();

    public abstract double getCurrentValue();

    public abstract AutomationTarget getTarget();

    public abstract NumericValue getValueObject();

    public abstract AutomatableObject getTargetObject();

    public abstract AutomationTypeRef getAutomationType();

    public abstract KeyHandle getStartParameter();

    public abstract KeyHandle getEndParameter();

    public abstract KeyHandle getModeParameter();

    public abstract boolean isEnabledForTarget();

    public abstract PropertyHandle getActiveProperty();

    public abstract PropertyHandle getRecordingProperty();

    public abstract PropertyHandle getOverwriteProperty();

    public abstract PropertyHandle getWriteProperty();

    public abstract KeyHandle getSelectedValue();

    public abstract double toValue(Envelope5 envelope5, double position, boolean exact);

    public abstract void applyRange(double from, double to);

    public abstract void drawEnvelope(Envelope5 envelope5, ModelSource modelSource, NumericValue value, double from, double to, int flags);

    public abstract void drawEnvelope(Envelope5 envelope5, ModelSource modelSource, NumericValue value, double from, double to);

    public abstract void drawRange(double from, double to, boolean first, boolean second);

    public abstract void drawSamples(double[] positions, double[] values, boolean first, boolean second, double offset);

    public abstract void drawSamplesBase(double[] positions, double[] values, boolean first, boolean second, double offset);

    public abstract void paintAutomation(PaintMode paintMode, double rangeStart, double rangeEnd, EventFilter eventFilter);

    public abstract com.drarovan.ramona.core.ResourceRef createResource();

    public abstract Cursor2 resolveCurrent(Object content);

    protected abstract AutomatableObject createTargetObject(Object content);

    public abstract BaseLaneFactory getLaneFactory();

    public abstract MuteableItem getItem();
}
