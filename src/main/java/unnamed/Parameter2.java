package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * The generated state of a device preset's node, which the preset hands its flags, device type,
 * remote-control pages and identifier-path conversions on to: getters, setters, change and
 * read/write forms of each field.
 */
public interface Parameter2 extends Res {

    void applyIdentifierPathConversionAction(ActionRef msg);
    void changeActive(boolean value);
    void changeBaseFlag(boolean value);
    void changeExpanded(boolean value);
    void changeModulatorsVisible(boolean value);
    void changeRemoteControlsVisible(boolean value);
    void clearIdentifierPathConversions();
    ModelObject getBrowsingSessionState();
    NamedBinding getDeviceType();
    ModelObject getIdentifierPathConversion(int index);
    int getIdentifierPathConversionCount();
    List getIdentifierPathConversions();
    ModelObject getModulatorGrid();
    ModelObject getRemoteControlsPresetPages();
    ModelObject getSelectedRemoteControlsPage();
    boolean isActive();
    boolean isBaseFlag();
    boolean isExpanded();
    boolean isModulatorsVisible();
    boolean isRemoteControlsVisible();
    void readActive(ParameterValue value);
    void readBaseFlag(ParameterValue value);
    void readDeviceType(ParameterValue value);
    void readExpanded(ParameterValue value);
    void readModulatorsVisible(ParameterValue value);
    void readRemoteControlsPresetPages(ParameterValue value);
    void readRemoteControlsVisible(ParameterValue value);
    void reverseIdentifierPathConversionAction(ActionRef msg);
    void setActive(boolean value);
    void setBaseFlag(boolean value);
    void setExpanded(boolean value);
    void setModulatorsVisible(boolean value);
    void setRemoteControlsVisible(boolean value);
    void writeActive(ParameterValue value);
    void writeBaseFlag(ParameterValue value);
    void writeDeviceType(ParameterValue value);
    void writeExpanded(ParameterValue value);
    void writeModulatorsVisible(ParameterValue value);
    void writeRemoteControlsPresetPages(ParameterValue value);
    void writeRemoteControlsVisible(ParameterValue value);
}
