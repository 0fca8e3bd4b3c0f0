/*
 * Keeps two raw lists, authorized users and users. After each change made through its methods, it
 * notifies the listeners of that list's member id: 382 for authorized users, 383 for users.
 * Listeners come from the object's own per-id list, which loadData fills and setData empties, and
 * from the model object's value listeners.
 */
package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The object that {@link DocumentShareSettings} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class DocumentShareState extends ModelObject {
    /** A new instance with default values. */
    public static DocumentShareState create() {
        // Both lists start empty.
        return new DocumentShareState();
    }

    /**
     * These raw lists accept any element, but getAuthorizedUser casts to Callback, so a
     * non-Callback element throws ClassCastException there.
     */
    List authorizedUsers = new ArrayList();
    List users = new ArrayList();

    public void addUser(final Object value) {
        users.add(value);
        // Fired after adding, so listeners see the new element; duplicates are kept.
        fireChanged(383);
    }

    public void clearAuthorizedUsers() {
        authorizedUsers.clear();
        fireChanged(382);
    }

    public Callback getAuthorizedUser(final int value) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return (Callback) authorizedUsers.get(value);
    }

    public int getAuthorizedUserCount() {
        return authorizedUsers.size();
    }

    public List getAuthorizedUsers() {
        // Returns the live list, not a copy; changes made through it notify no one.
        return authorizedUsers;
    }

    public int indexOfUser(final AuthorizedUser value) {
        // Returns -1 when the user is absent; equals decides the match.
        return users.indexOf(value);
    }

    public void loadData(final ActionRef value) {
        // Registers the ref among the authorized-users listeners; fireChanged calls it only if it
        // is also a ParameterValue.
        listenersOf(382).add(value);
    }

    public void removeUser(final Object value) {
        // Removes only the first equal element, and notifies even when nothing was removed.
        users.remove(value);
        fireChanged(383);
    }

    public void setAuthorizedUserAt(final AuthorizedUser value, final int index) {
        // Replaces in place; the index must already exist, so this cannot grow the list.
        authorizedUsers.set(index, value);
        fireChanged(382);
    }

    public void setAuthorizedUserAtFlag(final AuthorizedUser value, final int index, final boolean flag) {
        authorizedUsers.set(index, value);
        fireChanged(382);
    }

    public void setData(final ActionRef value) {
        // Takes out a ref that loadData added; removing one that was never added changes nothing.
        listenersOf(382).remove(value);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // An empty copy-on-write list is made the first time an id is asked for. Dispatch iterates
        // a snapshot, so listeners added during it wait for the next change.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /**
     * Tells the own list first, then the model object's value listeners, each with this object as
     * the event source.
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
