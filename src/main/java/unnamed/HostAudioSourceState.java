package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.UUID;

/**
 * An audio source of the host application, as {@link HostAudioSourceRouting} describes it. A
 * setter records the change, then stores the value and tells the member's listeners; the other
 * writes only store and tell; the listener pairs add and remove a listener of the member; a list
 * tells its attached listeners of each insertion and removal. The members its descriptor reads by
 * id without declaring them are kept among its member values.
 */
public class HostAudioSourceState extends ModelObject
{
    int startChannel;
    byte channelCount;
    String label;
    String userProvidedName;
    UUID sourceId;
    EngineSource engineSource;

    public int getStartChannel()
    {
        return startChannel;
    }

    public void setStartChannel(final int value)
    {
        recordChange(HostAudioSourceRouting.INSTANCE.findProperty(14119), this, value);
        startChannel = value;
        fireValueChanged(14119);
    }

    public byte getChannelCount()
    {
        return channelCount;
    }

    public int getPosition()
    {
        final Integer value = (Integer) getMemberValue(14);
        return value == null ? 0 : value;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(final String value)
    {
        recordChange(HostAudioSourceRouting.INSTANCE.findProperty(656), this, value);
        label = value;
        fireValueChanged(656);
    }

    public void applyLabel(final String value)
    {
        label = value;
        fireValueChanged(656);
    }

    public void writeLabelModulation(final ModulationSource listener)
    {
        getValueListeners(656).add(listener);
    }

    public void applyLabelModulation(final ModulationSource listener)
    {
        getValueListeners(656).remove(listener);
    }

    public String getUserProvidedName()
    {
        return userProvidedName;
    }

    public void setUserProvidedName(final String value)
    {
        recordChange(HostAudioSourceRouting.INSTANCE.findProperty(14117), this, value);
        userProvidedName = value;
        fireValueChanged(14117);
    }

    public void applyUserProvidedName(final String value)
    {
        userProvidedName = value;
        fireValueChanged(14117);
    }

    public void writeUserProvidedNameModulation(final ModulationSource listener)
    {
        getValueListeners(14117).add(listener);
    }

    public void applyUserProvidedNameModulation(final ModulationSource listener)
    {
        getValueListeners(14117).remove(listener);
    }

    public UUID getSourceId()
    {
        return sourceId;
    }

    public EngineSource getEngineSource()
    {
        return engineSource;
    }

    public void setEngineSource(final EngineSource value)
    {
        recordChange(HostAudioSourceRouting.INSTANCE.findProperty(14121), this, value);
        engineSource = value;
        fireValueChanged(14121);
    }

    public void applyEngineSourceModulation(final ModulationSource listener)
    {
        getValueListeners(14121).add(listener);
    }

    public void storeEngineSourceModulation(final ModulationSource listener)
    {
        getValueListeners(14121).remove(listener);
    }

    private void fireValueChanged(final int id)
    {
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }
}
