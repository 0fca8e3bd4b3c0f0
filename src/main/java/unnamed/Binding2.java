package unnamed;

import java.util.List;

public interface Binding2 extends SlotHandle, Binding {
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
}
