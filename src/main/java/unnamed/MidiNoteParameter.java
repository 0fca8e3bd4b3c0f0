/*
 * Integer parameter limited to the range 0 to 127; the no-argument constructor names it
 * "midi_note_value".
 */
package unnamed;

public class MidiNoteParameter extends RangedIntegerParameter
{
    public MidiNoteParameter(String str)
    {
        super(str, 0, 127);
    }

    public MidiNoteParameter()
    {
        this("midi_note_value");
    }

    @Override
    public String getName()
    {
        return super.getName();
    }
}
