package unnamed;

import java.util.Objects;

/**
 * A control value port of a device program: a parameter it takes in or gives out, with its name,
 * the type of its values, the clocking it runs at and whether a controller drives it.
 */
public interface ControlValue extends PortValue {

    /** An input port for the named parameter of the value type, run at the clock setting. */
    static ControlValue createInput(final String name, final ValueType type, final ClockSetting clock) {
        return new Port(true, name, type, clock, false);
    }

    /** An output port for the named parameter of the value type, run at the clock setting. */
    static ControlValue createOutput(final String name, final ValueType type, final ClockSetting clock) {
        return new Port(false, name, type, clock, false);
    }

    /** The port a ControlValue or ControllerSettings factory makes. */
    final class Port implements ControlValue {
        private final boolean input;
        private final String name;
        private final ValueType type;
        private final ClockSetting clock;
        private final boolean controller;

        Port(final boolean input, final String name, final ValueType type, final ClockSetting clock,
             final boolean controller) {
            this.input = input;
            this.name = name;
            this.type = type;
            this.clock = clock;
            this.controller = controller;
        }

        public boolean isInput() {
            return input;
        }

        public String getName() {
            return name;
        }

        public ValueType getValueType() {
            return type;
        }

        public ClockSetting getClockSetting() {
            return clock;
        }

        public boolean isController() {
            return controller;
        }

        /**
         * Whether the other port describes the same port: a control port of the same direction,
         * name, value type, clocking and controller flag.
         */
        @Override
        public boolean matches(final PortValue other) {
            if (!(other instanceof Port)) {
                return false;
            }
            final Port port = (Port) other;
            return input == port.input && controller == port.controller && Objects.equals(name, port.name)
                && type == port.type && Objects.equals(clock, port.clock);
        }
    }
}
