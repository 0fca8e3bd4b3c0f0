package unnamed;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class SettingsPage extends AbstractDescriptor {
    protected int parameterListColumnCount;

    protected int selectedModulationTab;

    protected int deviceWindowX;

    protected int deviceWindowY;

    protected int deviceWindowWidth;

    protected int deviceWindowHeight;

    protected int deviceWindowScreenIndex;

    protected boolean showOnlyAutomatedParameters;

    protected boolean expanded;

    protected boolean deviceWindowPositionKnown;

    protected boolean deviceWindowSizeKnown;

    protected boolean deviceWindowPinned;

    protected String parameterSearchString;

    protected ModelObject selectedChildChain;

    protected Object selectedChildChainIndex;

    protected Object remoteControlsVisible;

    protected Object modulatorsVisible;

    protected Object deviceWindowUndocked;

    protected Object pluginDeviceViewMode;

    protected Object remoteControlsEditorSelection;

    protected Object remoteControlsPageSelector;

    protected Object additionalRemoteControlsPageSelectors;

    protected String name;

    protected int id;

    protected SettingsPage(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void collectSettings();

    protected abstract void addSettings(List attributes);

    public abstract void registerSetting(Object value, List list);

    public abstract void setAttribute(String text, Boolean booleanValue);

    public abstract void reset();

    public abstract Class< DisplayState > getResClass();

    public abstract boolean isPersistent();

    public abstract boolean isHidden();

    public abstract String getName();

    public abstract ObjectParameter getSelectionSetting();

    public abstract com.drarovan.ramona.core.ModelObject getResourceInstance();

    public abstract void bindResourceFromCreate(Res resource, int property, ParameterValue binding);

    public abstract void bindResourceFromGet(Res resource, int property, ParameterValue binding);

    public abstract void setObjectOnResource(Res resource, int property, Object value);

    public abstract void applyObjectOnResource(Res resource, int property, Object value);

    protected abstract void assignObjectOnResource(Res resource, int property, Object value);

    public abstract Object getObjectFromResource(Res resource, int property);

    public abstract void applyBindingOnResource(Res resource, int property, ParameterValue binding);

    public abstract void setBindingOnResource(Res resource, int property, ParameterValue binding);

    public abstract void setStringOnResource(Res resource, int property, String value);

    public abstract void applyStringOnResource(Res resource, int property, String value);

    protected abstract void assignStringOnResource(Res resource, int property, String value);

    public abstract String getStringFromResource(Res resource, int property);

    public abstract void applyBindingOnResourceDouble(Res resource, int property, ParameterValue binding);

    public abstract void assignBindingOnResourceDouble(Res resource, int property, ParameterValue binding);

    public abstract void setDoubleOnResource(Res resource, int property, double value);

    public abstract void applyDoubleOnResource(Res resource, int property, double value);

    protected abstract void assignDoubleOnResource(Res resource, int property, double value);

    public abstract double getDoubleFromResource(Res resource, int property);

    public abstract void applyBindingOnResourceLong(Res resource, int property, ParameterValue binding);

    public abstract void assignBindingOnResourceLong(Res resource, int property, ParameterValue binding);

    public abstract void setLongOnResource(Res resource, int property, long value);

    public abstract void applyLongOnResource(Res resource, int property, long value);

    protected abstract void assignLongOnResource(Res resource, int property, long value);

    public abstract long getLongFromResource(Res resource, int property);

    public abstract void applyBindingOnResourceBoolean(Res resource, int property, ParameterValue binding);

    public abstract void assignBindingOnResourceBoolean(Res resource, int property, ParameterValue binding);

    public abstract void setBooleanOnResource(Res resource, int property, boolean value);

    public abstract void applyBooleanOnResource(Res resource, int property, boolean value);

    protected abstract void assignBooleanOnResource(Res resource, int property, boolean value);

    public abstract boolean getBooleanFromResource(Res resource, int property);

    protected abstract ModelObject createResourceOverride();

    public abstract DisplaySettings getDefault();

    public abstract int getSelectedChildChainIndex();

    public int getParameterListColumnCount()
    {
        return parameterListColumnCount;
    }

    public int getSelectedModulationTab()
    {
        return selectedModulationTab;
    }

    public int getDeviceWindowX()
    {
        return deviceWindowX;
    }

    public int getDeviceWindowY()
    {
        return deviceWindowY;
    }

    public int getDeviceWindowWidth()
    {
        return deviceWindowWidth;
    }

    public int getDeviceWindowHeight()
    {
        return deviceWindowHeight;
    }

    public int getDeviceWindowScreenIndex()
    {
        return deviceWindowScreenIndex;
    }

    public abstract int getInheritedIntValue();

    public void setSelectedModulationTab(int index)
    {
        this.selectedModulationTab = index;
    }

    public void setParameterListColumnCount(int index)
    {
        this.parameterListColumnCount = index;
    }

    public void setDeviceWindowX(int index)
    {
        this.deviceWindowX = index;
    }

    public void setDeviceWindowY(int index)
    {
        this.deviceWindowY = index;
    }

    public void setDeviceWindowWidth(int index)
    {
        this.deviceWindowWidth = index;
    }

    public void setDeviceWindowHeight(int index)
    {
        this.deviceWindowHeight = index;
    }

    public void setDeviceWindowScreenIndex(int index)
    {
        this.deviceWindowScreenIndex = index;
    }

    public abstract void updateSelectedModulationTab(int index);

    public abstract void updateParameterListColumnCount(int index);

    public abstract void updateDeviceWindowX(int index);

    public abstract void updateDeviceWindowY(int index);

    public abstract void updateDeviceWindowWidth(int index);

    public abstract void updateDeviceWindowHeight(int index);

    public abstract void updateDeviceWindowScreenIndex(int index);

    public abstract void attachSelectedModulationTab(ParameterValue parameterValue);

    public abstract void attachParameterListColumnCount(ParameterValue parameterValue);

    public abstract void attachDeviceWindowX(ParameterValue parameterValue);

    public abstract void attachDeviceWindowY(ParameterValue parameterValue);

    public abstract void attachDeviceWindowWidth(ParameterValue parameterValue);

    public abstract void attachDeviceWindowHeight(ParameterValue parameterValue);

    public abstract void attachDeviceWindowScreenIndex(ParameterValue parameterValue);

    public abstract void detachSelectedModulationTab(ParameterValue parameterValue);

    public abstract void detachParameterListColumnCount(ParameterValue parameterValue);

    public abstract void detachDeviceWindowX(ParameterValue parameterValue);

    public abstract void detachDeviceWindowY(ParameterValue parameterValue);

    public abstract void detachDeviceWindowWidth(ParameterValue parameterValue);

    public abstract void detachDeviceWindowHeight(ParameterValue parameterValue);

    public abstract void detachDeviceWindowScreenIndex(ParameterValue parameterValue);

    public boolean isShowOnlyAutomatedParameters()
    {
        return showOnlyAutomatedParameters;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public abstract boolean areRemoteControlsVisible();

    public abstract boolean areModulatorsVisible();

    public boolean isDeviceWindowPositionKnown()
    {
        return deviceWindowPositionKnown;
    }

    public boolean isDeviceWindowSizeKnown()
    {
        return deviceWindowSizeKnown;
    }

    public boolean isDeviceWindowPinned()
    {
        return deviceWindowPinned;
    }

    public abstract boolean hasDeviceWindowBeenUndocked();

    public void setShowOnlyAutomatedParameters(boolean flag)
    {
        this.showOnlyAutomatedParameters = flag;
    }

    public void setExpanded(boolean flag)
    {
        this.expanded = flag;
    }

    public abstract void setRemoteControlsVisible(boolean flag);

    public abstract void setModulatorsVisible(boolean flag);

    public void setDeviceWindowPositionKnown(boolean flag)
    {
        this.deviceWindowPositionKnown = flag;
    }

    public void setDeviceWindowSizeKnown(boolean flag)
    {
        this.deviceWindowSizeKnown = flag;
    }

    public void setDeviceWindowPinned(boolean flag)
    {
        this.deviceWindowPinned = flag;
    }

    public abstract void setDeviceWindowUndocked(boolean flag);

    public abstract void updateShowOnlyAutomatedParameters(boolean flag);

    public abstract void updateExpanded(boolean flag);

    public abstract void updateRemoteControlsVisible(boolean flag);

    public abstract void updateModulatorsVisible(boolean flag);

    public abstract void updateDeviceWindowPositionKnown(boolean flag);

    public abstract void updateDeviceWindowSizeKnown(boolean flag);

    public abstract void updateDeviceWindowPinned(boolean flag);

    public abstract void updateDeviceWindowUndocked(boolean flag);

    public abstract void attachShowOnlyAutomatedParameters(ParameterValue parameterValue);

    public abstract void attachRemoteControlsVisible(ParameterValue parameterValue);

    public abstract void attachModulatorsVisible(ParameterValue parameterValue);

    public abstract void attachExpanded(ParameterValue parameterValue);

    public abstract void attachDeviceWindowPositionKnown(ParameterValue parameterValue);

    public abstract void attachDeviceWindowSizeKnown(ParameterValue parameterValue);

    public abstract void attachDeviceWindowPinned(ParameterValue parameterValue);

    public abstract void attachDeviceWindowUndocked(ParameterValue parameterValue);

    public abstract void detachShowOnlyAutomatedParameters(ParameterValue parameterValue);

    public abstract void detachRemoteControlsVisible(ParameterValue parameterValue);

    public abstract void detachModulatorsVisible(ParameterValue parameterValue);

    public abstract void detachExpanded(ParameterValue parameterValue);

    public abstract void detachDeviceWindowPositionKnown(ParameterValue parameterValue);

    public abstract void detachDeviceWindowSizeKnown(ParameterValue parameterValue);

    public abstract void detachDeviceWindowPinned(ParameterValue parameterValue);

    public abstract void detachDeviceWindowUndocked(ParameterValue parameterValue);

    public String getParameterSearchString()
    {
        return parameterSearchString;
    }

    public void setParameterSearchString(String text)
    {
        this.parameterSearchString = text;
    }

    public abstract void updateParameterSearchString(String text);

    public abstract void attachParameterSearchString(ParameterValue parameterValue);

    public abstract void detachParameterSearchString(ParameterValue parameterValue);

    public abstract NamedBinding getPluginDeviceViewMode();

    public abstract void attachPluginDeviceViewMode(ParameterValue parameterValue);

    public abstract void detachPluginDeviceViewMode(ParameterValue parameterValue);

    public ModelObject getSelectedChildChain()
    {
        return selectedChildChain;
    }

    public abstract ModelObject getRemoteControlsEditorSelection();

    public abstract ModelObject getRemoteControlsPageSelector();

    public void setSelectedChildChain(ModelObject nestedDeviceChain)
    {
        this.selectedChildChain = nestedDeviceChain;
    }

    public abstract void updateSelectedChildChain(NestedDeviceChain nestedDeviceChain);

    public abstract void attachSelectedChildChain(ParameterValue parameterValue);

    public abstract void detachSelectedChildChain(ParameterValue parameterValue);

    public abstract List getAdditionalRemoteControlsPageSelectors();

    public abstract int getAdditionalRemoteControlsPageSelectorCount();

    public abstract ModelObject getAdditionalRemoteControlsPageSelector(int index);

    public abstract void clearAdditionalRemoteControlsPageSelectors();

    public abstract void attachAdditionalRemoteControlsPageSelectors(ActionRef actionRef);

    public abstract void detachAdditionalRemoteControlsPageSelectors(ActionRef actionRef);

    public abstract void initialize();

    protected abstract void initialize(List settings);

    public abstract Class<?> getEntryClass();

    public abstract boolean isVisible();

    public abstract boolean isSelectionEnabled();

    public abstract String getPanelPath();

    public abstract ModelObject getDisplaySettingsModel();

    protected abstract ModelObject createModel();

    public abstract Object getRegistry();
}
