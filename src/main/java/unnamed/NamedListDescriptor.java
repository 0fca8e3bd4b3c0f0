package unnamed;

/**
 * The description of a list that is known by its name (the MIDI messages list is one).
 */
public class NamedListDescriptor implements ListDescriptor
{
    private final String name;

    public NamedListDescriptor(final String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
