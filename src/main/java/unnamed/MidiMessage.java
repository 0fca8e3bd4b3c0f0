package unnamed;

/**
 * A kind of MIDI message on one channel: a controller (with its number), pitch bend or channel
 * pressure. A knob can be bound to it.
 */
public class MidiMessage implements KnobBindable, MidiParameter
{
    /**
     * The range a message's automation values are kept in: the clip stores them mapped to 0 to 1
     * (a controller's 0 to 127, a bend's 0 to 0x3fff).
     */
    private static final ValueRange AUTOMATION_RANGE = new ValueRange()
    {
        @Override
        public double getMin()
        {
            return 0.0;
        }

        @Override
        public double getMax()
        {
            return 1.0;
        }
    };

    private final int channel;
    private final MidiMessageType type;
    private final int number;

    protected MidiMessage(final int channel, final MidiMessageType type, final int number)
    {
        this.channel = channel;
        this.type = type;
        this.number = number;
    }

    /**
     * The message of the kind on the channel; number is the controller number of a controller
     * message, 0 otherwise.
     */
    public static MidiMessage create(final int channel, final MidiMessageType type, final int number)
    {
        return new MidiMessage(channel, type, number);
    }

    /**
     * Whether this is the message of the kind on the channel with the number.
     */
    public boolean matches(final int channel, final MidiMessageType type, final int number)
    {
        return this.channel == channel && this.type == type && this.number == number;
    }

    public int getChannel()
    {
        return channel;
    }

    public MidiMessageType getType()
    {
        return type;
    }

    public int getNumber()
    {
        return number;
    }

    @Override
    public ValueRange getValueRange()
    {
        return AUTOMATION_RANGE;
    }

    /**
     * The mapping of the message's values to automation values: its range.
     */
    @Override
    public ValueRange getMapping()
    {
        return getValueRange();
    }
}
