package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The display state of a modulator, as {@link ModulatorDisplaySettings} describes it. A setter
 * records the change, then stores the value and tells the member's listeners; the other writes
 * only store and tell; the listener pairs add and remove a listener of the member; a list tells
 * its attached listeners of each insertion and removal.
 */
public class ModulatorDisplayState extends ModelObject implements ReadableSettings, WritableSettings
{
    private final List<ValueSource> selectedTabSources = new ArrayList<>();
    int selectedTab;

    public int getSelectedTab()
    {
        return selectedTab;
    }

    public void updateSelectedTab(final int value)
    {
        selectedTab = value;
        fireValueChanged(14639);
    }

    public void setSelectedTab(final int value)
    {
        recordChange(ModulatorDisplaySettings.INSTANCE.findProperty(14639), this, value);
        selectedTab = value;
        fireValueChanged(14639);
    }

    public void setSelectedTabFrom(final ValueSource source)
    {
        selectedTabSources.add(source);
    }

    public void bindSelectedTab(final ValueSource source)
    {
        selectedTabSources.remove(source);
    }

    public int getKindId()
    {
        final Integer value = (Integer) getMemberValue(14);
        return value == null ? 0 : value;
    }

    private void fireValueChanged(final int id)
    {
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /**
     * A new instance with every member at its default.
     */
    public static ModulatorDisplayState getDefault()
    {
        return new ModulatorDisplayState();
    }
}
