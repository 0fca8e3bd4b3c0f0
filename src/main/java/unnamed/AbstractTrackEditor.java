package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.SerialNode;

public abstract class AbstractTrackEditor {
    protected abstract ToolSettingsModel createSelectionSource();

    protected abstract EditorSettings createSettings();

    protected abstract EditorModel createModel();

    protected abstract ParameterValue getMaxGain();

    protected abstract ParameterValue getMinGain();

    public abstract void attach(SerialNode controllerInterface);

    protected abstract boolean canSolo();

    protected abstract boolean canMute();

    protected abstract boolean canRecord();

    protected abstract void updateSources();

    protected abstract boolean hasClip();

    protected abstract void pushBoolParam(DisplayOption value);

    protected abstract void pushFlagParam(boolean active);

    protected abstract void pushToggleParam(boolean active);

    protected abstract void pushEnabledParam(boolean active);

    protected abstract void pushNameParam(String name);

    protected abstract void onModeChanged(EditMode mode);

    protected abstract void onActiveChanged(boolean active);

    protected abstract void setPlaying(boolean playing);

    public abstract ParameterValue getParamValue(EditMode mode);

    protected abstract void setScale(int pitch);

    protected abstract void onDetach();

    protected abstract void guardMode(EditMode mode);

    public abstract void checkInvariants() throws InvariantFailedException;

    public abstract SelectionListener getModeHandle(EditMode mode);
}
