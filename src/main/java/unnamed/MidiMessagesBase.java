package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A cache of MIDI messages (MidiMessages is one): the messages made so far, in the order they were
 * made, and the list of items a kind of cache shows for them.
 */
public abstract class MidiMessagesBase
{
    private List messages;
    private boolean created;

    protected MidiMessagesBase()
    {
    }

    /** The first step of making a cache: it gets its list. */
    protected void initializeList()
    {
        messages = new ArrayList();
    }

    /** The step after the list is made: the cache starts with no message. */
    protected void initializeMidiMessagesBase()
    {
        messages.clear();
    }

    /** The last step of making a cache. */
    public void completeCreation()
    {
        created = true;
    }

    public boolean isCreated()
    {
        return created;
    }

    /** Whether the cache was made completely: created, with its list. */
    public boolean isConsistent()
    {
        return created && messages != null;
    }

    /** The messages made so far. */
    public List getMessages()
    {
        return messages;
    }

    protected void addMessage(final MidiMessageAtom message)
    {
        messages.add(message);
    }

    /** Whether the cache takes the object. */
    public abstract boolean accepts(ModelObject object);

    /** The description of the list the cache shows. */
    public abstract ListDescriptor createDescriptor();

    /** Adds the items the cache shows to the result. */
    public abstract void fillList(List result);

    /** Whether the cache is in use. */
    public abstract boolean isActive();
}
