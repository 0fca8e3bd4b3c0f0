package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ModelObject;

public interface TrackEditorListener {
    void installObservers();

    Object createPrimaryTool();

    Object getDocument();

    Object createSecondaryTool();

    CurveShape getCurveShape();

    AbstractSelectionTool getPrimaryTool();

    AbstractSelectionTool getSecondaryTool();

    boolean isSecondaryShown();

    void runLater(Runnable action);

    void setEditing(boolean flag);

    void setUseSecondary(boolean flag);

    void setActive(boolean flag);

    Object getService(Class<?> type);

    void selectMode(EditMode editMode);

    void setLocked(boolean flag);

    void applyActive(boolean flag);

    void setFadeEditable(boolean flag);

    ParameterValue getTransposeParam();

    ParameterValue getFormantParam();

    Project2 getProject();

    boolean getIndex();

    boolean isController();

    Object getValueType();

    String getTypeName();

    int getChannelCount();

    boolean showsAudioEvents();

    AbstractSelectionTool getAudioSelection();

    AbstractSelectionTool getNoteSelection();

    Object getScale();

    boolean isPreviewEnabled();

    ModelObject lookup(Object value);

    void bindTo(ModelObject pTarget);

    void loadFrom(DocumentReader pSerializer) throws InvalidDocumentException;

    NoteSelection getSelectedNotes();

    AbstractSelectionTool getSelectionTool();
}
