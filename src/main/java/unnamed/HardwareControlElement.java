package unnamed;

import com.drarovan.extension.controller.api.HardwareElement;
import com.drarovan.ramona.core.ModelObject;

/**
 * An element of a hardware surface's layer that a control of the surface stands for: its layer and
 * control index, the hardware element and host it is bound to, its normalized value and the
 * feedback sent for it, and the state its control reads back (made by the concrete element). Its
 * adjust parameter tells the element of each relative change made to it.
 */
public abstract class HardwareControlElement extends ModelObject {
    protected ObservedParameter adjustParameter;

    private int layerIndex;
    private int controlIndex;
    private FeedbackState feedbackState;
    private HardwareElement element;
    private ElementHost host;
    private double normalizedValue;
    private double feedbackValue;
    private ObservedParameter lastChangedParameter;
    private ParameterEvent lastEvent;

    protected HardwareControlElement() {
    }

    /** Keeps the element's place in its layer and makes the state its control reads back. */
    protected void initControl(final int layerIndex, final int controlIndex) {
        this.layerIndex = layerIndex;
        this.controlIndex = controlIndex;
        this.feedbackState = createFeedbackState();
    }

    /** Makes the adjust parameter, whose changes this element observes. */
    protected void initBindings() {
        this.adjustParameter = new AdjustParameter();
    }

    /** The state the element's control reads back, made by the concrete element. */
    protected abstract FeedbackState createFeedbackState();

    /** This element, as the node whose state its create method checks. */
    public ModelObject getStateNode() {
        return this;
    }

    /** Binds the element to the hardware element, in the host that binds the surface. */
    public void bindElement(final HardwareElement element, final ElementHost host) {
        this.element = element;
        this.host = host;
    }

    /** The state the element's control reads back, as the type the caller reads it. */
    @SuppressWarnings("unchecked")
    public <T extends FeedbackState> T getControlSource() {
        return (T) feedbackState;
    }

    public int getControlIndex() {
        return controlIndex;
    }

    /** How the commands of the host's surface map to binding indexes. */
    public CommandMapper getCommandMapper() {
        return host.getCommandMapper();
    }

    public boolean isPrefixEvent(final MidiEvent2 event) {
        return host.isPrefixEvent(event);
    }

    public boolean isSuffixEvent(final MidiEvent2 event) {
        return host.isSuffixEvent(event);
    }

    public double getNormalizedValue() {
        return normalizedValue;
    }

    public void setNormalizedValue(final double value) {
        this.normalizedValue = value;
    }

    /** Takes the value as the element's own and sends it back as feedback. */
    public void applyValue(final double value) {
        setNormalizedValue(value);
        updateFeedback(value);
    }

    /** Keeps the value as the feedback last sent for the element. */
    public void updateFeedback(final double value) {
        this.feedbackValue = value;
    }

    /** Told of each change of a parameter the element observes; keeps the last one. */
    public void onParameterChanged(final ObservedParameter parameter, final ParameterEvent event) {
        this.lastChangedParameter = parameter;
        this.lastEvent = event;
    }

    /** The element's adjust parameter: a relative change made to it is told to the element. */
    protected class AdjustParameter implements ObservedParameter {
        public void adjust(final double delta) {
            onParameterChanged(this, new RelativeChangeEvent(delta));
        }
    }
}
