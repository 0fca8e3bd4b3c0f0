package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.EventScheduler;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import java.util.function.Consumer;
import unnamed.ClipTransport;

public interface Channel2 {
    void addEventsChangedListener(Runnable action);

    Object getShuffle();

    Object getAccent();

    ClipTransport getTransport();

    void removeEventsChangedListener(Runnable action);

    EngineEvents getEngineEvents();

    EventTarget getEventTarget();

    void refresh();

    ClipAutomation getAutomation(ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef, boolean flag);

    Object getAutomations(AutomationTypeRef automationTypeRef, boolean flag);

    boolean getMode();

    void changeEvents(byte[] bytes);

    void copyFrom(ModelObject source);

    void readFrom(DocumentReader in) throws InvalidDocumentException;

    void writeTo(Consumer out);

    Object getNoteClip();

    void setEvents(byte[] bytes);

    boolean getDescriptor();

    boolean hasOwnEvents();

    EventScheduler getScheduler();

    boolean isDisposed();

    void addAfterEventTask(Runnable runnable);

    void removeAfterEventTask(Runnable runnable);

    PathConnector getConnector();

    void addNote(double time, double duration, double pitch, double velocity, double release, int channel, NoteData data, PathConnector namedItemRefList, EventFilter parameterHandle, Envelope4 executionPortalUnit);

    NoteSink getNoteSink();

    double computeStart();

    double computeEnd();

    void onChildAdded(TimedContainer child, double insertPos);

    void resetEnd();

    void onChildRemoved(TimedContainer child, double removedPos);

    void resetStart();

    void onEventChanged(Object key, Object oldValue, ModelObject source);

    Object getOwnerRef();

    int getTrackType();

    int getEventKind();

    void applyValue(NativeMemoryView by);

    void clearValue(NativeMemoryView by);

    void clearPosition();

    void setPosition(double value);

    void attachListener(ParameterValue valueListener);

    void detachListener(ParameterValue oldListener);

    void scheduleAfterEvent(EventScheduler scheduler);

    void onChildChanged(ModelObject item);

    void onClipEvent(Project2 project);

    Defaults createDefaults();

    void attachSource(Grid grid);

    void updateState(boolean flag);

    void onEnabledChanged(boolean enabled);

    void updateRange(double editStart, double editEnd, double loopStart, double loopEnd, double endBound, Context context);

    void validate() throws InvariantFailedException;

    Object getSource();

    Object getStartDefault();

    Object getEndDefault();

    Object getPrimaryList();

    Object getSecondaryList();

    Object getTertiaryList();

    double getTimbre();

    double getPressure();

    double getSlide();

    double getPlaybackPosition();

    void applyPressure(double value);

    void applyPlaybackPosition(double value);

    void pushTimbre(double value);

    void pushPressure(double value);

    void pushSlide(double value);

    void pushPlaybackPosition(double value);

    void addTimbreListener(ParameterValue parameterValue);

    void addPressureListener(ParameterValue parameterValue);

    void addSlideListener(ParameterValue parameterValue);

    void removeTimbreListener(ParameterValue parameterValue);

    void removePressureListener(ParameterValue parameterValue);

    void removeSlideListener(ParameterValue parameterValue);

    boolean getEnabled();

    boolean isFrozen();

    void setEnabled(boolean flag);

    void setFrozen(boolean flag);

    void addEnabledListener(ParameterValue parameterValue);

    void addFrozenListener(ParameterValue parameterValue);

    void removeEnabledListener(ParameterValue parameterValue);

    void removeFrozenListener(ParameterValue parameterValue);

    byte[] getEnginePlaybackEventsBytes();

    void setEnginePlaybackEventsBytes(byte[] bytes);

    void setEnginePlaybackEvents(ParameterValue parameterValue);

    void setEngineEventsValue(ParameterValue parameterValue);

    ModelObject getNoteTimeline();

    ModelObject getEngineSharedMemoryHelper();

    ModelObject getFrozenAudio();

    void setFrozenAudio(AudioEvent audioEvent);

    void setFrozenAudioValue(ParameterValue parameterValue);

    void pushFrozenAudioValue(ParameterValue parameterValue);

    Object getDocument();

    Object getLaneView();

    void addAutomation(AutomationLink automationLink);
}
