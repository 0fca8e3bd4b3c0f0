package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.control_surface.values.RangedValueTarget;
import com.drarovan.ramona.core.EventScheduler;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import java.util.function.Consumer;
import com.drarovan.ramona.serial.DocumentReader;

public interface Channel2 extends Channel {
    void copyFrom(ModelObject source);

    void readFrom(DocumentReader in) throws InvalidDocumentException;

    void addAfterEventTask(Runnable runnable);

    void removeAfterEventTask(Runnable runnable);

    void addNote(double time, double duration, double pitch, double velocity, double release, int channel, NoteData data, PathConnector namedItemRefList, EventFilter parameterHandle, Envelope4 executionPortalUnit);

    int getTrackType();

    int getEventKind();

    void applyValue(NativeMemoryView by);

    void clearValue(NativeMemoryView by);

    void clearPosition();

    void attachListener(ParameterValue valueListener);

    void detachListener(ParameterValue oldListener);

    void onClipEvent(Project2 project);

    void validate() throws InvariantFailedException;

    void addEventsChangedListener(Runnable action);

    KeyHandle getShuffle();

    RangedValueTarget getAccent();

    ClipTransport getTransport();

    void removeEventsChangedListener(Runnable action);

    LanePoints getSource();

    Object getStartDefault();

    Object getEndDefault();

    /** The automation mode a lane on this channel shows when no source of its own gives one. */
    Object getDefaultMode();

    /** The points a lane on this channel shows when its automation source carries none. */
    Object getDefaultSource();

    IndexedCollection getPrimaryList();

    IndexedCollection getSecondaryList();

    IndexedCollection getTertiaryList();

    void setFrozenAudio(AudioEvent audioEvent);

    void addAutomation(ClipAutomation automation);

    /** Takes the automation out of the clip; detach also takes it from its lane. */
    void removeAutomation(ClipAutomation automation, boolean detach);

    /**
     * Brings the note clip's range in line with the clip's edit and loop range (AbstractNoteClip.updateRange).
     */
    void updateNoteRange(Object value, double value2, double value3, double value4, double value5, double value6, Context context);

}
