/*
 * Holds a render's beat range, progress, flags, linked settings objects and sub-task list, and
 * notifies listeners kept per member name. Bind and add methods put a listener into the list for a
 * name, which is created on first use. Mutators change the field first and then call fire with the
 * same name, so listeners read the new value. The two event methods store their arguments in an
 * array before firing, so a listener can read them during its callback.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.flt.library.metadata.master.Metadata;
import java.util.List;
import java.util.ArrayList;

/**
 * The state that RenderingTask describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class RenderingState extends ModelObject {
    double startBeatTime;
    double endBeatTime;
    double progress;
    boolean currentlyRendering;
    boolean realTime;
    Defaults engineSharedMemoryHelper;
    EncodingSettings encodingSettings;
    Metadata metadata;
    /**
     * getSubTasks returns this same list, so changes made through it do not call fire.
     */
    List subTasks = new ArrayList();
    Object[] onAddWarpMarkerArgs;
    Object[] onFinishedRenderingArgs;
    /**
     * Keyed by member name such as "progress" or "subTasks"; the name passed to fire must match
     * the one used when binding, or no listener is reached.
     */
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public void addSubTask(final SubTaskObject value, final int index) {
        // List.add throws IndexOutOfBoundsException when index is below 0 or above the size; with
        // 2 sub-tasks, index 2 appends.
        subTasks.add(index, value);
        fire("subTasks");
    }

    public void addSubTasksRef(final ActionRef value) {
        listeners("subTasks").add(value);
    }

    public void bindCurrentlyRendering(final ParameterValue value) {
        listeners("currentlyRendering").add(value);
    }

    public void bindProgress(final ParameterValue value) {
        listeners("progress").add(value);
    }

    public void clearSubTasks() {
        subTasks.clear();
        fire("subTasks");
    }

    public ModelObject getEncodingSettings() {
        return (ModelObject) encodingSettings;
    }

    public double getEndBeatTime() {
        return endBeatTime;
    }

    public ModelObject getEngineSharedMemoryHelper() {
        return (ModelObject) engineSharedMemoryHelper;
    }

    public ModelObject getMetadata() {
        return (ModelObject) metadata;
    }

    public double getProgress() {
        return progress;
    }

    public double getStartBeatTime() {
        return startBeatTime;
    }

    public ModelObject getSubTask(final int value) {
        return (ModelObject) subTasks.get(value);
    }

    public int getSubTaskCount() {
        return subTasks.size();
    }

    public List getSubTasks() {
        return subTasks;
    }

    public int indexOfSubTask(final SubTaskBase value) {
        return subTasks.indexOf(value);
    }

    /**
     * The flag is not read, so this behaves exactly like addSubTask.
     */
    public void insertSubTask(final SubTaskObject value, final int index, final boolean flag) {
        subTasks.add(index, value);
        fire("subTasks");
    }

    public boolean isCurrentlyRendering() {
        return currentlyRendering;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public void onAddWarpMarker(final double beatsSinceStart, final double timeSinceStart) {
        // The doubles are boxed to Double, and each call replaces the array, so only the latest
        // arguments are kept.
        onAddWarpMarkerArgs = new Object[] {beatsSinceStart, timeSinceStart};
        fire("onAddWarpMarker");
    }

    public void onFinishedRendering(final boolean wasSuccessful, final Object reason) {
        onFinishedRenderingArgs = new Object[] {wasSuccessful, reason};
        fire("onFinishedRendering");
    }

    public void onStartedRendering() {
        fire("onStartedRendering");
    }

    public void removeSubTasksRef(final ActionRef value) {
        listeners("subTasks").remove(value);
    }

    public void setCurrentlyRendering(final boolean value) {
        currentlyRendering = value;
        fire("currentlyRendering");
    }

    public void setProgress(final double value) {
        progress = value;
        fire("progress");
    }

    public void unbindCurrentlyRendering(final ParameterValue value) {
        listeners("currentlyRendering").remove(value);
    }

    public void unbindProgress(final ParameterValue value) {
        listeners("progress").remove(value);
    }

    private List<Object> listeners(final String member) {
        // Creates an empty list on first access, so unbinding a member that was never bound
        // removes from an empty list without error.
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Iterates over a copy so a listener can bind or unbind during its callback without a
        // ConcurrentModificationException.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            // Only ParameterValue entries are called; any other object in the list is passed over.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
