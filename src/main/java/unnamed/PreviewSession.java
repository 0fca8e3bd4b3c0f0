package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A preview of a device while the user browses for one to insert: whether it is active, the
 * device being previewed, and the listeners told when either changes.
 * <p>
 * It is the model object of SamplerPreviewSession's class (id 1538): the resource previewed
 * (preview_resource, 5441) and whether it should be auditioned (should_audition, 5595); the
 * base flag 5508 is the base class's member, read here. The session is active while it should
 * audition, and the device previewed is the preview resource when that is a device.
 */
public class PreviewSession extends DeviceModel {
    static final int PREVIEW_RESOURCE = 5441;
    static final int BASE_FLAG = 5508;
    static final int SHOULD_AUDITION = 5595;

    PreviewableResource previewResource;
    boolean shouldAudition = true;
    private final Map<Integer, List<PropertyObserver>> observers = new HashMap<>();

    public PreviewSession() {
    }

    /** A preview takes the engine devices' default order (AbstractEngineDevice's). */
    @Override
    public int getPriority() {
        return 0;
    }

    public boolean isActive() {
        return shouldAudition;
    }

    /** The device being previewed, or null while there is none. */
    public Device2 getPreviewDevice() {
        return previewResource instanceof Device2 ? (Device2) previewResource : null;
    }

    public void addStateListener(ParameterValue listener) {
        getValueListeners(SHOULD_AUDITION).add(listener);
    }

    public void removeStateListener(ParameterValue listener) {
        getValueListeners(SHOULD_AUDITION).remove(listener);
    }

    public void addDeviceListener(ParameterValue listener) {
        getValueListeners(PREVIEW_RESOURCE).add(listener);
    }

    public void removeDeviceListener(ParameterValue listener) {
        getValueListeners(PREVIEW_RESOURCE).remove(listener);
    }

    // ### should_audition ###

    public boolean getShouldAudition() {
        return shouldAudition;
    }

    /** Stores the flag and tells its observers and listeners when it changed. */
    public void setShouldAudition(final boolean value) {
        if (shouldAudition != value) {
            shouldAudition = value;
            fireChanged(SHOULD_AUDITION, value);
        }
    }

    /** The flag form of the setter (a flag write through the class): stores and tells. */
    public void assignShouldAudition(final boolean value) {
        setShouldAudition(value);
    }

    public void addShouldAuditionObserver(final PropertyObserver observer) {
        observersOf(SHOULD_AUDITION).add(observer);
    }

    public void removeShouldAuditionObserver(final PropertyObserver observer) {
        observersOf(SHOULD_AUDITION).remove(observer);
    }

    // ### base flag (5508) ###

    /** The base class's flag 5508 as the object holds it; false while never set. */
    public boolean isBaseFlag() {
        return Boolean.TRUE.equals(getMemberValue(BASE_FLAG));
    }

    public void addBaseFlagObserver(final PropertyObserver observer) {
        observersOf(BASE_FLAG).add(observer);
    }

    public void removeBaseFlagObserver(final PropertyObserver observer) {
        observersOf(BASE_FLAG).remove(observer);
    }

    // ### preview_resource ###

    public PreviewableResource getPreviewResource() {
        return previewResource;
    }

    /** Stores the resource and tells its observers and listeners when it changed. */
    public void setPreviewResource(final PreviewableResource value) {
        if (previewResource != value) {
            previewResource = value;
            fireChanged(PREVIEW_RESOURCE, value);
        }
    }

    public void addPreviewResourceObserver(final PropertyObserver observer) {
        observersOf(PREVIEW_RESOURCE).add(observer);
    }

    public void removePreviewResourceObserver(final PropertyObserver observer) {
        observersOf(PREVIEW_RESOURCE).remove(observer);
    }

    private List<PropertyObserver> observersOf(final int id) {
        return observers.computeIfAbsent(id, key -> new ArrayList<>());
    }

    private void fireChanged(final int id, final Object value) {
        for (final PropertyObserver observer : new ArrayList<>(observersOf(id))) {
            observer.propertyChanged(value);
        }
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }
}
