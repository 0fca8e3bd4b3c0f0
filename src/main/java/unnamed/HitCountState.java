package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The hit-count widget's state: how many hits a search found and whether it is still searching,
 * with the item flags the widget's type reads (in the asset library, draggable, relevant). Its
 * fields are reached by id through {@link HitCountWidget}; a set stores a value that differs from
 * the current one, a raw set always stores it, and both tell the field's listeners.
 */
public class HitCountState extends BaseItem {

    private static HitCountState instance;

    int hitCount;
    boolean searching;
    private boolean inAssetLibrary;
    private boolean draggable;
    private boolean relevant;

    private final List<ParameterValue> hitCountListeners = new ArrayList<>();
    private final List<ParameterValue> searchingListeners = new ArrayList<>();
    private final List<ParameterValue> inAssetLibraryListeners = new ArrayList<>();
    private final List<ParameterValue> draggableListeners = new ArrayList<>();
    private final List<ParameterValue> relevantListeners = new ArrayList<>();

    /** The one state the widget type hands out, made on first use. */
    public static HitCountState getInstance() {
        if (instance == null) {
            instance = new HitCountState();
        }
        return instance;
    }

    /** Field 14 of every record: its index in the list that holds it, -1 while it is in none. */
    public int getItemCount() {
        return getLocation() != null ? getLocation().getIndex() : -1;
    }

    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(final int value) {
        if (hitCount != value) {
            setHitCountRaw(value);
        }
    }

    public void setHitCountRaw(final int value) {
        hitCount = value;
        tell(hitCountListeners);
    }

    public void setHitCountObject(final ParameterValue listener) {
        hitCountListeners.add(listener);
    }

    public void setHitCountObjectRaw(final ParameterValue listener) {
        hitCountListeners.remove(listener);
    }

    public boolean isSearching() {
        return searching;
    }

    public void setSearching(final boolean value) {
        if (searching != value) {
            setSearchingRaw(value);
        }
    }

    public void setSearchingRaw(final boolean value) {
        searching = value;
        tell(searchingListeners);
    }

    public void setSearchingObject(final ParameterValue listener) {
        searchingListeners.add(listener);
    }

    public void setSearchingObjectRaw(final ParameterValue listener) {
        searchingListeners.remove(listener);
    }

    public boolean isInAssetLibrary() {
        return inAssetLibrary;
    }

    public void setInAssetLibrary(final boolean value) {
        if (inAssetLibrary != value) {
            inAssetLibrary = value;
            tell(inAssetLibraryListeners);
        }
    }

    public void setInAssetLibraryObject(final ParameterValue listener) {
        inAssetLibraryListeners.add(listener);
    }

    public void setInAssetLibraryObjectRaw(final ParameterValue listener) {
        inAssetLibraryListeners.remove(listener);
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggableObject(final ParameterValue listener) {
        draggableListeners.add(listener);
    }

    public void setDraggableObjectRaw(final ParameterValue listener) {
        draggableListeners.remove(listener);
    }

    public boolean isRelevant() {
        return relevant;
    }

    public void setRelevant(final boolean value) {
        if (relevant != value) {
            relevant = value;
            tell(relevantListeners);
        }
    }

    public void setRelevantObject(final ParameterValue listener) {
        relevantListeners.add(listener);
    }

    public void setRelevantObjectRaw(final ParameterValue listener) {
        relevantListeners.remove(listener);
    }

    private void tell(final List<ParameterValue> listeners) {
        for (final ParameterValue listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(this);
        }
    }
}
