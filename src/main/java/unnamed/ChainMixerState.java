package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The mixer state of a chain preset, as {@link MixerChainPreset} describes it. A setter records
 * the change, then stores the value and tells the member's listeners; the other writes only store
 * and tell; the listener pairs add and remove a listener of the member; the lists tell their
 * attached listeners of each insertion and removal.
 */
public class ChainMixerState extends ModelObject {
    boolean solo;
    NamedValue volume;
    NamedValue pan;
    BoolTarget mute;
    List sends = new ArrayList();
    private final List<ActionRef> sendsRefs = new ArrayList<>();

    public boolean isSolo() {
        return solo;
    }

    public NamedValue getVolume() {
        return volume;
    }

    public NamedValue getPan() {
        return pan;
    }

    public BoolTarget getMute() {
        return mute;
    }

    public List getSends() {
        return sends;
    }

    public int getSendCount() {
        return sends.size();
    }

    public com.drarovan.ramona.core.ModelObject getSend(final int index) {
        return (com.drarovan.ramona.core.ModelObject) sends.get(index);
    }

    public int findSendIndex(final SendSource item) {
        final int index = sends.size();
        sends.add(item);
        for (final ActionRef ref : new ArrayList<>(sendsRefs)) {
            ref.insertedItems(null, index, 1);
        }
        return index;
    }

    public void setSendTarget(final SendTarget item, final int index) {
        sends.add(index, item);
        for (final ActionRef ref : new ArrayList<>(sendsRefs)) {
            ref.insertedItems(null, index, 1);
        }
    }

    public void insertSendTarget(final SendTarget item, final int index, final boolean dispose) {
        assert sends.get(index) == item;
        for (final ActionRef ref : new ArrayList<>(sendsRefs)) {
            ref.aboutToRemoveItems(null, index, 1);
        }
        sends.remove(index);
        if (dispose) {
            ((ModelObject) item).dispose();
        }
    }

    public void clearSends() {
        if (sends.isEmpty()) {
            return;
        }
        for (final ActionRef ref : new ArrayList<>(sendsRefs)) {
            ref.aboutToRemoveItems(null, 0, sends.size());
        }
        sends.clear();
    }

    public void addSend(final ActionRef ref) {
        sendsRefs.add(ref);
    }

    public void removeSend(final ActionRef ref) {
        sendsRefs.remove(ref);
    }
}
