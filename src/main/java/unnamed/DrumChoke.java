/*
 * Stores a drum choke's source and destination keys and notifies listeners when either is written.
 * Each key is tied to a member id, 6164 for the source key and 6165 for the destination key. A
 * key's add, remove and set methods must use the same id, or its listeners stop hearing its
 * changes. A write sets the field first, then fireChanged passes this object to that id's
 * listeners.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;

/**
 * The object that {@link DrumChokeDevice} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class DrumChoke extends ModelObject {
    int baseInt;
    int dstKey;
    int srcKey;

    public void addDstKeyListener(final ParameterValue value) {
        getValueListeners(6165).add(value);
    }

    public void addSrcKeyListener(final ParameterValue value) {
        getValueListeners(6164).add(value);
    }

    public int getBaseIntProperty() {
        return baseInt;
    }

    public int getDstKey() {
        return dstKey;
    }

    public int getSrcKey() {
        return srcKey;
    }

    public void removeDstKeyListener(final ParameterValue value) {
        getValueListeners(6165).remove(value);
    }

    public void removeSrcKeyListener(final ParameterValue value) {
        getValueListeners(6164).remove(value);
    }

    public void setDstKey(final int value) {
        dstKey = value;
        fireChanged(6165);
    }

    public void setDstKeyQuiet(final int value) {
        dstKey = value;
        fireChanged(6165);
    }

    public void setSrcKey(final int value) {
        srcKey = value;
        fireChanged(6164);
    }

    public void setSrcKeyQuiet(final int value) {
        srcKey = value;
        fireChanged(6164);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    /**
     * Creates the id's list on first lookup, so an unknown id yields an empty list, not null.
     */
    private java.util.List<Object> listenersOf(final int id) {
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /**
     * Notifies the map's ParameterValue entries for the id, then every listener the base class
     * keeps for it.
     */
    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
