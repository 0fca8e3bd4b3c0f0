package unnamed;

import com.drarovan.base.serial.SerialNode;
import com.drarovan.flt.document.core.iface.SelectionListener;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractTrackEditor extends ActionContext {
    protected abstract ToolSettingsModel createSelectionSource();

    protected abstract EditorSettings createSettings();

    protected abstract EditorModel createModel();

    protected abstract ParameterValue getMaxGain();

    protected abstract ParameterValue getMinGain();

    /** The load step of the editor's read chain goes through {@link #loadFrom}. */
    @Override
    public void load(final com.drarovan.ramona.serial.DocumentReader reader)
        throws com.drarovan.base.serial.InvalidDocumentException {
        loadFrom(reader);
    }

    /**
     * Reads the editor on through the rest of its read chain (read, readFrom, readState); a
     * subclass sets up before calling this what the read members need.
     */
    public void loadFrom(final com.drarovan.ramona.serial.DocumentReader reader)
        throws com.drarovan.base.serial.InvalidDocumentException {
        super.load(reader);
    }

    /** The attach step of the editor, under the model object that owns it, goes through {@link #bindTo}. */
    @Override
    public void attach(final ModelObject parent) {
        bindTo(parent);
    }

    /**
     * Attaches the editor under the model object that owns it (the counterpart of {@link #loadFrom}
     * for an editor made rather than read); a subclass sets up before calling this what it needs.
     */
    public void bindTo(final ModelObject parent) {
        super.attach(parent);
    }

    /**
     * Keeps the node the editor is attached to; subclasses create their tools after this.
     */
    public void attach(final SerialNode controllerInterface) {
        this.attachedNode = controllerInterface;
    }

    protected abstract boolean canSolo();

    protected abstract boolean canMute();

    protected abstract boolean canRecord();

    /**
     * Drops the wrappers of the curve shape; subclasses add theirs afterwards.
     */
    protected void updateSources() {
        getCurveShape().getWrappers().clear();
    }

    protected abstract boolean hasClip();

    /**
     * The push methods keep the value; subclasses then write it to the stored display settings.
     */
    protected void pushBoolParam(final DisplayOption value) {
        this.displayOption = value;
    }

    protected void pushFlagParam(final boolean active) {
        this.flagValue = active;
    }

    protected void pushToggleParam(final boolean active) {
        this.toggleValue = active;
    }

    protected void pushEnabledParam(final boolean active) {
        this.enabledValue = active;
    }

    protected void pushNameParam(final String name) {
        this.nameValue = name;
    }

    protected void onModeChanged(final EditMode mode) {
        this.editMode = mode;
    }

    protected void onActiveChanged(final boolean active) {
        this.active = active;
    }

    protected void setPlaying(final boolean playing) {
        this.playing = playing;
    }

    public abstract ParameterValue getParamValue(EditMode mode);

    protected void setScale(final int pitch) {
        this.scale = pitch;
    }

    protected abstract void onDetach();

    /**
     * Takes the mode on when it differs from the current one.
     */
    protected void guardMode(final EditMode mode) {
        if (mode != editMode) {
            onModeChanged(mode);
        }
    }

    /**
     * Take on a value loaded from the stored display settings the way guardMode takes on a mode:
     * only a value that differs from the current one goes through its push method.
     */
    protected void applyDisplayOption(final DisplayOption value) {
        if (value != displayOption) {
            pushBoolParam(value);
        }
    }

    protected void applyFlag(final boolean value) {
        if (value != flagValue) {
            pushFlagParam(value);
        }
    }

    protected void applyToggle(final boolean value) {
        if (value != toggleValue) {
            pushToggleParam(value);
        }
    }

    protected void applyEnabled(final boolean value) {
        if (value != enabledValue) {
            pushEnabledParam(value);
        }
    }

    protected void applyName(final String name) {
        if (!java.util.Objects.equals(name, nameValue)) {
            pushNameParam(name);
        }
    }

    public void checkInvariants() throws InvariantFailedException {
        validate();
    }

    public abstract SelectionListener getModeHandle(EditMode mode);

    public abstract boolean isCompatible(Res res);

    public abstract boolean isSupported(ModelObject modelObject);

    public abstract Res getResource(ModelObject modelObject);

    public abstract Res resolve(ModelObject modelObject);

    public abstract List getLinkedItems(Res res);

    protected EditMode editMode;

    /** The state changes applied since the tools last refreshed. */
    protected final RefreshTracker refreshTracker = new RefreshTracker();

    protected AbstractSelectionTool primaryTool;

    protected AbstractSelectionTool secondaryTool;

    /** True while the secondary tool is the one edited. */
    protected boolean useSecondary;

    protected DisplayOption displayOption;

    protected boolean flagValue;

    protected boolean toggleValue;

    protected boolean enabledValue;

    protected String nameValue;

    protected boolean locked;

    protected boolean active;

    protected boolean playing;

    protected int scale;

    private SerialNode attachedNode;

    private ToolSettingsModel selectionSource;

    private EditorSettings settings;

    private EditorModel model;

    /**
     * Creates the selection source, the settings and the model through the factory methods.
     */
    protected void initializeBase() {
        this.selectionSource = createSelectionSource();
        this.settings = createSettings();
        this.model = createModel();
    }

    public abstract void installObservers();

    public abstract AbstractSelectionTool createPrimaryTool();

    public abstract RoutingTarget getDocument();

    public abstract AbstractSelectionTool createSecondaryTool();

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

    public abstract ScaleSettings getScale();

    public abstract boolean isPreviewEnabled();

    /** The two settings editing follows: either one on turns editing on. */
    public abstract com.drarovan.ramona.core.BooleanValueParameter getEnabledSetting();

    public abstract com.drarovan.ramona.core.BooleanValueParameter getApprovedSetting();

    public abstract ModelObject lookup(Object value);
}
