package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackDevice;

import java.util.List;

/**
 * A device that holds a chain for each of its drum pads: the chains (each a pad, ordered by its
 * sort key), the listeners told when chains come and go or turn active or inactive, whether any pad
 * is muted or soloed, and clearing those.
 */
public interface DrumPadContainer {
    TimelineEditor getDocument();

    /** The chains of the pads. */
    <T extends ResourceSupplier & TrackDevice> List<T> getChains();

    int getChainCount();

    /** The chain of the pad with the key, or null while the pad has none. */
    <T extends ResourceSupplier & TrackDevice> T getPadChain(int key);

    /** Gives the pad with the key a chain of its own (an empty one) and returns it. */
    <T extends ResourceSupplier & TrackDevice> T createPadChain(int key);

    /** The chains as the bank of a controller pages over them. */
    IndexedCollection getBankSource();

    /** What tells its observers when the chains change. */
    ChainObservable getChainObservable();

    void addChainListener(ParameterValue listener);

    void removeChainListener(ParameterValue listener);

    void addActivityListener(ParameterValue listener);

    void removeActivityListener(ParameterValue listener);

    KeyHandle getHasMutedPads();

    KeyHandle getHasSoloedPads();

    void clearMutedPads();

    void clearSoloedPads();

    /** Tells its observers each change of the chains. */
    interface ChainObservable {
        void addObserver(ParameterValue observer);

        void removeObserver(ParameterValue observer);
    }
}
