package unnamed;

import java.util.Objects;

/**
 * A signal port of a device: its data format and label, the direction it is made with, its name
 * (the label unless one is set) and the oversampling mode it runs at. A factory sets it up with
 * initializePort and initializePortBase, then ends with completeCreation.
 */
public abstract class SignalPort implements PortValue {
    private boolean input;
    private String name;
    private OversamplingMode mode;
    private boolean creationComplete;

    /**
     * A port of the given direction carrying data of the named format in the given number of
     * channels, with the given name; a value port carries values rather than a signal. It runs at
     * the clock setting when that is an oversampling mode.
     */
    public static SignalPort create(final boolean input, final String format, final int channelCount,
                                    final String name, final boolean valuePort, final ClockSetting clock) {
        final FormatPort port = new FormatPort(format, channelCount, valuePort);
        port.initializePort(input);
        port.initializePortBase();
        if (name != null) {
            port.setName(name);
        }
        final Object setting = clock;
        if (setting instanceof OversamplingMode) {
            port.setMode((OversamplingMode) setting);
        }
        port.completeCreation();
        return port;
    }

    public abstract String getFormat();

    protected abstract String getLabel();

    /** Sets the direction: a port made with true takes signals in. */
    protected final void initializePort(final boolean input) {
        this.input = input;
    }

    /** Gives the port its label as its name. */
    protected final void initializePortBase() {
        this.name = getLabel();
    }

    protected final void completeCreation() {
        creationComplete = true;
    }

    /** Whether the port has been made completely and has a name. */
    public boolean isConsistent() {
        return creationComplete && name != null;
    }

    public boolean isInput() {
        return input;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Whether the other port describes the same port: a signal port of the same direction, format,
     * name and oversampling mode.
     */
    @Override
    public boolean matches(final PortValue other) {
        if (!(other instanceof SignalPort)) {
            return false;
        }
        final SignalPort port = (SignalPort) other;
        return input == port.input && Objects.equals(getFormat(), port.getFormat())
            && Objects.equals(name, port.name) && mode == port.mode;
    }

    public OversamplingMode getMode() {
        return mode;
    }

    public void setMode(final OversamplingMode mode) {
        this.mode = mode;
    }

    /** A port whose format is given when it is made (a device program's audio ports). */
    private static final class FormatPort extends SignalPort {
        private final String format;
        private final int channelCount;
        private final boolean valuePort;

        FormatPort(final String format, final int channelCount, final boolean valuePort) {
            this.format = format;
            this.channelCount = channelCount;
            this.valuePort = valuePort;
        }

        @Override
        public String getFormat() {
            return format;
        }

        @Override
        protected String getLabel() {
            return format + " " + (isInput() ? "in" : "out");
        }

        public int getChannelCount() {
            return channelCount;
        }

        public boolean isValuePort() {
            return valuePort;
        }
    }
}
