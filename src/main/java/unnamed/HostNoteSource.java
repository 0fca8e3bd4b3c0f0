package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A note source of the host application, as {@link HostNoteSourceRouting} describes it. A setter
 * records the change, then stores the value and tells the member's listeners; the other writes
 * only store and tell; the listener pairs add and remove a listener of the member; a list tells
 * its attached listeners of each insertion and removal. The change listeners added to a member are
 * kept per member.
 */
public class HostNoteSource extends ModelObject
{
    private final List<ChangeListener> userProvidedNameListeners = new ArrayList<>();
    private final List<ChangeListener> nameListeners = new ArrayList<>();
    String userProvidedName;
    String name;
    UUID sourceId;

    public String getUserProvidedName()
    {
        return userProvidedName;
    }

    public void setUserProvidedName(final String value)
    {
        recordChange(HostNoteSourceRouting.INSTANCE28.findProperty(14127), this, value);
        this.userProvidedName = value;
        fireValueChanged(14127);
    }

    public void overrideUserProvidedName(final String value)
    {
        this.userProvidedName = value;
        fireValueChanged(14127);
    }

    public void addUserProvidedNameListener(final ChangeListener listener)
    {
        userProvidedNameListeners.add(listener);
    }

    public void removeUserProvidedNameListener(final ChangeListener listener)
    {
        userProvidedNameListeners.remove(listener);
    }

    public String getName()
    {
        return name;
    }

    public void setName(final String value)
    {
        recordChange(HostNoteSourceRouting.INSTANCE28.findProperty(656), this, value);
        this.name = value;
        fireValueChanged(656);
    }

    public void overrideName(final String value)
    {
        this.name = value;
        fireValueChanged(656);
    }

    public void addNameListener(final ChangeListener listener)
    {
        nameListeners.add(listener);
    }

    public void removeNameListener(final ChangeListener listener)
    {
        nameListeners.remove(listener);
    }

    public UUID getSourceId()
    {
        return sourceId;
    }

    private void fireValueChanged(final int id)
    {
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }
}
