/*
 * Hardware control element for a knob that reports relative movement rather than absolute
 * positions. It takes its feedback state from a RelativeKnobControl, hooks that control's adjust
 * matcher into the bound hardware control, learns MIDI mappings from lists of MidiEvent2 messages,
 * and turns adjust-parameter deltas into a normalized value kept within 0 to 1.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareElement;
import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;

import java.util.List;

public class RelativeKnobElement extends HardwareControlElement implements MidiCommandTarget {

    /**
     * init must run before finishInit; the state-node assert is evaluated only when assertions are
     * enabled.
     */
    public static RelativeKnobElement create(final int layerIndex, final int controlIndex) {
        final RelativeKnobElement control = new RelativeKnobElement();
        control.init(layerIndex, controlIndex);
        control.finishInit();
        assert Assertions2.isValidState(control.getStateNode());
        return control;
    }

    protected RelativeKnobElement() {
    }

    protected final void init(final int layerIndex, final int controlIndex) {
        super.initControl(layerIndex, controlIndex);
        initBindings();
    }

    @Override
    public void bindElement(final HardwareElement element, final ElementHost host) {
        super.bindElement(element, host);
        // Throws ClassCastException unless the element is a RelativeHardwareControl; when the
        // source yields no matcher the hardware control's matcher is left untouched.
        final RelativeHardwareControl relControl = (RelativeHardwareControl) element;
        final RelativeHardwareValueMatcher matcher = getControlSource().createAdjustValueMatcher(host);
        if (matcher != null) {
            relControl.setAdjustValueMatcher(matcher);
        }
    }

    protected RelativeKnobControl createValueSource() {
        return RelativeKnobControl.create();
    }

    @Override
    public boolean handleCommand(final String command, final List values) {
        // A list is tried as it stands, and, from four events up, again after dropping a leading
        // prefix and trailing suffix event; e.g. [prefix, A, B, suffix] is retried as [A, B].
        if (values.size() < 2) {
            return false;
        }
        if (tryHandleCommand(command, values)) {
            return true;
        }
        if (values.size() < 4) {
            return false;
        }
        final MidiEvent2 first = (MidiEvent2) values.get(0);
        final MidiEvent2 second = (MidiEvent2) values.get(values.size() - 1);
        if (!isPrefixEvent(first) || !isSuffixEvent(second)) {
            return false;
        }
        return tryHandleCommand(command, values.subList(1, values.size() - 1));
    }

    /**
     * Once isUniform accepts the list, only the first message's bytes are bound; a message that is
     * neither three- nor two-byte makes the list fail.
     */
    private boolean tryHandleCommand(final String command, final List values) {
        if (ParameterListMatcher.isUniform(values)) {
            final MidiEvent2 message = (MidiEvent2) values.get(0);
            final int value1 = message.getValue1();
            // The command mapper turns the command and this control's index into the index passed
            // to the bind call.
            final int first = getCommandMapper().resolveIndex(command, getControlIndex());
            final RelativeKnobControl knobControl = getControlSource();
            if (message.isThreeByte()) {
                knobControl.bindThreeValues(first, value1, message.getValue2());
                return true;
            }
            if (message.isTwoByte()) {
                knobControl.bindTwoValues(first, value1);
                return true;
            }
        }
        return false;
    }

    public void setValue(final double value) {
        applyValue(value);
    }

    @Override
    public void onParameterChanged(final ObservedParameter parameter, final ParameterEvent event) {
        super.onParameterChanged(parameter, event);
        // Example: a value of 0.95 plus a delta of 0.1 clamps to 1.0, and 0.2 with a delta of -0.3
        // gives 0.0; the event must be a RelativeChangeEvent or the cast throws.
        if (parameter == this.adjustParameter) {
            final RelativeChangeEvent changeEvent = (RelativeChangeEvent) event;
            final double value = changeEvent.getDelta();
            final double newValue = MathUtil2.clamp(getNormalizedValue() + value, 0.0, 1.0);
            setNormalizedValue(newValue);
            updateFeedback(newValue);
        }
    }

    @Override
    protected FeedbackState createFeedbackState() {
        return createValueSource();
    }
}
