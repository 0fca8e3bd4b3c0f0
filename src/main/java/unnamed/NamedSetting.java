package unnamed;

/**
 * An error in a MIDI expression: a type mismatch or text that does not parse.
 */
public class NamedSetting extends ProcessingException
{
    public NamedSetting(String message)
    {
        super(message);
    }
}
