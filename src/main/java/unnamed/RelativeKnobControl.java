/*
 * A relative hardware control whose matchers come from the shared RelativeMatcherModule, and which
 * can be bound to one of two module functions. create() constructs the control, runs initialize
 * (base setup, then defaults) and completeInitialization in that order, and asserts the result is
 * initialized. The bind methods bind a module function and then set its arguments: signed-bit
 * relative encoding, sensitivity 50 and the given index values. Every matcher-creating override
 * routes to relativeMatcher.
 */
package unnamed;

import com.drarovan.base.sound.RelativeEncoding;
import com.drarovan.extension.controller.api.HardwareInputMatcher;
import com.drarovan.extension.controller.api.RelativeHardwareControl;
import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;

public class RelativeKnobControl extends RelativeMatcherControl implements RelativeHardwareControl, FeedbackState {
    public static RelativeKnobControl create() {
        // The constructor is protected, so this factory is the path that guarantees both
        // initialization steps run.
        final RelativeKnobControl relativeKnobControl = new RelativeKnobControl();
        relativeKnobControl.initialize();
        relativeKnobControl.completeInitialization();
        assert Assertions2.check(relativeKnobControl.isInitialized());
        return relativeKnobControl;
    }

    protected RelativeKnobControl() {
    }

    protected final void initialize() {
        super.initializeBase();
        this.initializeDefaults();
    }

    public RelativeMatcherModule getContext() {
        return RelativeMatcherModule.getInstance();
    }

    public RelativeHardwareValueMatcher relativeMatcher(final MidiPortAccess midiPortAccess) {
        // Casts the base matcher, so a matcher of another type causes a ClassCastException.
        return (RelativeHardwareValueMatcher) super.createMatcher(midiPortAccess);
    }

    @Override
    public RelativeHardwareValueMatcher createAdjustValueMatcher(final ElementHost host) {
        // The host is passed where MidiPortAccess is expected, so ElementHost must be a subtype of
        // it.
        return this.relativeMatcher(host);
    }

    /**
     * Fixed encoding and sensitivity values that both bind methods write into the function
     * arguments.
     */
    public RelativeEncoding getSignMode() {
        return RelativeEncoding.RELATIVE_SIGNED_BIT;
    }

    public int getSensitivity() {
        return 50;
    }

    public void bindThreeValues(final int firstValue, final int secondValue, final int thirdValue) {
        // Arguments are set after bindFunction and through getArgument(this); bindThreeValues(1,
        // 2, 3) sets mode RELATIVE_SIGNED_BIT, sensitivity 50, then first 1, second 2 and third 3.
        final ThreeIndexMatcherFunction function = this.getContext().getPairFormatFunction();
        this.bindFunction((CodeElement) function);
        ((EnumArgument) function.getModeParameter().getArgument(this)).setValue(this.getSignMode());
        ((PortIndex) function.getSensitivityParameter().getArgument(this)).setValue(this.getSensitivity());
        ((PortIndex) function.getFirstParameter().getArgument(this)).setValue(firstValue);
        ((PortIndex) function.getSecondParameter().getArgument(this)).setValue(secondValue);
        ((PortIndex) function.getThirdParameter().getArgument(this)).setValue(thirdValue);
    }

    /**
     * Same sequence as bindThreeValues, using the two-index function and only two index arguments.
     */
    public void bindTwoValues(final int firstValue, final int secondValue) {
        final TwoIndexMatcherFunction function = this.getContext().getTwoIndexMatcherFunction();
        this.bindFunction((CodeElement) function);
        ((EnumArgument) function.getModeParameter().getArgument(this)).setValue(this.getSignMode());
        ((PortIndex) function.getSensitivityParameter().getArgument(this)).setValue(this.getSensitivity());
        ((PortIndex) function.getFirstParameter().getArgument(this)).setValue(firstValue);
        ((PortIndex) function.getSecondParameter().getArgument(this)).setValue(secondValue);
    }

    @Override
    public CodeModule getModule() {
        return this.getContext();
    }

    @Override
    public HardwareInputMatcher createMatcher(final MidiPortAccess midiPortAccess) {
        return this.relativeMatcher(midiPortAccess);
    }

    @Override
    public Object createMatcherObject(final MidiPortAccess midiPortAccess) {
        return this.relativeMatcher(midiPortAccess);
    }
}
