package unnamed;

/**
 * A MIDI message kept under a track (its MidiMessages hold one per message), as the parameter the
 * track automates: it is its own automation target.
 */
public class MidiMessageAtom extends ClipSlot2 implements MidiParameter
{
    private final MidiMessage message;

    public MidiMessageAtom(final MidiMessage message)
    {
        this.message = message;
    }

    public MidiMessage getMessage()
    {
        return message;
    }

    @Override
    public ValueRange getMapping()
    {
        return message.getMapping();
    }

    @Override
    public ValueRange getValueRange()
    {
        return message.getValueRange();
    }

    @Override
    public Object getAutomatedObject()
    {
        return message;
    }

    /** The atom is its own target, so a lane made for it holds the atom itself. */
    @Override
    public ClipSlot2 copy()
    {
        return this;
    }
}
