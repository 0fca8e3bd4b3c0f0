package unnamed;

import com.drarovan.ramona.core.DocumentObject;

import java.util.List;

public interface Binding2 extends SlotHandle, Binding, ItemBinding, DocumentObject {
    void select(boolean flag, boolean flag1);

    boolean isOwnedBy(Target2 target2);

    AbstractTrack getTarget();

    int getIndex();

    boolean isDeleted();

    /** The slots the binding covers. */
    List getSlots();

    /** The device slots that lie under the bound item. */
    List getDeviceSlots();

    /** The length of the bound content, in beats. */
    double getBeatLength();

    /** The context the bound item lives in. */
    Context getContext();

    /** The context of a binding, as the selection telemetry sees it: its registry of selections. */
    interface Context {
        SelectionRegistry getRegistry();
    }

    /** Told of each item selected deliberately. */
    interface SelectionRegistry {
        void onSelected(Selectable item);
    }

    /** The state of the track the bound item lies on. */
    default TrackStateBase getTrackCompat() {
        return getTarget().getState();
    }

    /** The track the bound item lies on, as {@link #getTarget()}. */
    @Override
    default AbstractTrack getTrack() {
        return getTarget();
    }

    /** The slot index of the bound item, as {@link #getIndex()}. */
    @Override
    default int getSlotIndex() {
        return getIndex();
    }

    /** The project of the track the bound item lies on. */
    @Override
    default Project2 getProject() {
        return getTarget().getProject();
    }

    /** Adds the device slots under the bound item, as {@link #getDeviceSlots()} gives them. */
    @Override
    default void collectSlots(final List<DeviceSlot2> slots) {
        slots.addAll(getDeviceSlots());
    }
}
