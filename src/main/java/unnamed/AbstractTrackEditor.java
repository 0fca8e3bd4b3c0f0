package unnamed;

import com.drarovan.base.serial.SerialNode;
import com.drarovan.flt.document.core.iface.SelectionListener;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractTrackEditor extends ModelObject {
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

    public abstract boolean isCompatible(Res res);

    public abstract boolean isSupported(ModelObject modelObject);

    public abstract Res getResource(ModelObject modelObject);

    public abstract boolean resolve(ModelObject modelObject);

    public abstract List getLinkedItems(Res res);

    protected Object editMode;

    public abstract void installObservers();

    public abstract Object createPrimaryTool();

    public abstract Object getDocument();

    public abstract Object createSecondaryTool();

    public abstract CurveShape getCurveShape();

    public abstract AbstractSelectionTool getPrimaryTool();

    public abstract AbstractSelectionTool getSecondaryTool();

    public abstract boolean isSecondaryShown();

    public abstract void runLater(Runnable action);

    public abstract void setEditing(boolean flag);

    public abstract void setUseSecondary(boolean flag);

    public abstract void setActive(boolean flag);

    public abstract Object getService(Class<?> type);

    public abstract void selectMode(EditMode editMode);

    public abstract void setLocked(boolean flag);

    public abstract void applyActive(boolean flag);

    public abstract void setFadeEditable(boolean flag);

    public abstract ParameterValue getTransposeParam();

    public abstract ParameterValue getFormantParam();

    public abstract Project2 getProject();

    public abstract NoteSelection getSelectedNotes();

    public abstract boolean showsAudioEvents();

    public abstract AbstractSelectionTool getAudioSelection();

    public abstract AbstractSelectionTool getNoteSelection();

    public abstract Object getScale();

    public abstract boolean isPreviewEnabled();

    public abstract ModelObject lookup(Object value);
}
