/*
 * Holds a name and a message type value, both given to the constructor and read back through
 * getters.
 */
package unnamed;

public class NamedRef
{
    private final String name;
    private MessageType value;

    public NamedRef(final String name, final MessageType value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public MessageType getValue()
    {
        return value;
    }
}
