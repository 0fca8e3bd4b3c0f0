package unnamed;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareAction;
import com.drarovan.extension.controller.api.HardwareInputMatcher;
import com.drarovan.extension.controller.api.HardwareLight;
import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A relative hardware control whose input matcher comes from a function of a code module bound to
 * it: binding the function gives the control an argument for each of the function's parameters,
 * and the matcher is the function's for those arguments on the first MIDI in port. A matcher set on
 * the control stands before it. Construction runs initializeBase, the subclass's defaults, then
 * completeInitialization.
 */
public abstract class RelativeMatcherControl {
    private String id;
    private String label = "";
    private double x;
    private double y;
    private double width;
    private double height;
    private HardwareLight backgroundLight;
    private final TouchedValue touched = new TouchedValue();
    private final TouchAction beginTouchAction = new TouchAction(true);
    private final TouchAction endTouchAction = new TouchAction(false);
    private RelativeHardwareValueMatcher adjustValueMatcher;
    private RelativeMatcherFunction function;
    private final Map<MatcherParameter, Object> arguments = new HashMap<>();
    private boolean baseInitialized;
    private boolean defaultsInitialized;
    private boolean initialized;

    protected RelativeMatcherControl() {
    }

    /** The first step of construction: the control gets its id. */
    protected void initializeBase() {
        this.id = String.valueOf(IdGenerator.nextId());
        this.baseInitialized = true;
    }

    /** The second step: the control's default values, after the base set-up. */
    protected void initializeDefaults() {
        this.label = "";
        this.defaultsInitialized = this.baseInitialized;
    }

    /** The last step: the control is complete once its defaults are set. */
    public void completeInitialization() {
        this.initialized = this.defaultsInitialized;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public abstract CodeModule getModule();

    /** Binds the function, with a fresh argument for each of its parameters. */
    protected void bindFunction(final CodeElement element) {
        this.function = (RelativeMatcherFunction) element;
        this.arguments.clear();
        for (final MatcherParameter parameter : this.function.getParameters()) {
            this.arguments.put(parameter, parameter.createArgument());
        }
    }

    /** The argument the control holds for the parameter of its bound function. */
    Object getArgument(final MatcherParameter parameter) {
        return this.arguments.get(parameter);
    }

    /** The matcher set on the control, else its bound function's on the first MIDI in port; null when neither is there. */
    public HardwareInputMatcher createMatcher(final MidiPortAccess midiPortAccess) {
        if (this.adjustValueMatcher != null) {
            return this.adjustValueMatcher;
        }
        if (this.function == null || midiPortAccess.getMidiInCount() == 0) {
            return null;
        }
        return this.function.createMatcher(midiPortAccess.getMidiIn(0), this);
    }

    public Object createMatcherObject(final MidiPortAccess midiPortAccess) {
        return createMatcher(midiPortAccess);
    }

    public void setAdjustValueMatcher(final RelativeHardwareValueMatcher valueMatcher) {
        this.adjustValueMatcher = valueMatcher;
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setBounds(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public BooleanValue isBeingTouched() {
        return this.touched;
    }

    public HardwareAction beginTouchAction() {
        return this.beginTouchAction;
    }

    public HardwareAction endTouchAction() {
        return this.endTouchAction;
    }

    public HardwareLight backgroundLight() {
        return this.backgroundLight;
    }

    public void setBackgroundLight(final HardwareLight light) {
        this.backgroundLight = light;
    }

    /** Whether the control is touched; its observers hear each change. */
    private static final class TouchedValue implements BooleanValue {
        private boolean value;
        private final List<BooleanValueChangedCallback> observers = new ArrayList<>();

        @Override
        public boolean getBoolValue() {
            return this.value;
        }

        @Override
        public void setBoolValue(final boolean value) {
            if (this.value != value) {
                this.value = value;
                for (final BooleanValueChangedCallback observer : new ArrayList<>(this.observers)) {
                    observer.valueChanged(value);
                }
            }
        }

        @Override
        public void addValueObserver(final BooleanValueChangedCallback callback) {
            this.observers.add(callback);
        }
    }

    /** The touch beginning (touching true) or ending: invoking it sets the touched value. */
    private final class TouchAction implements HardwareAction {
        private final boolean touching;

        TouchAction(final boolean touching) {
            this.touching = touching;
        }

        public void invoke() {
            RelativeMatcherControl.this.touched.setBoolValue(this.touching);
        }
    }
}
