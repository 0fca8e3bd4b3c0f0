/*
 * Base for named model items: the name is read and written through NamedModelBase's name field,
 * and toString returns the current name value. Containment checks run through containsItem and
 * containsObject, and containsAnyItem stops at the first hit, giving false for an empty
 * collection. containsAllItems defers to isEmptyItem, which here returns false and asserts the
 * item is unlocked. getChannelTrack returns null by default, so getCursor gives null unless a
 * subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractNamedItem extends NamedModelBase implements Nameable {

    protected AbstractNamedItem() {
    }

    @Override
    public Cursor2 getCursor() {
        return getChannelTrack();
    }

    protected final void setName(final String newName) {
        setNameInternal(newName);
    }

    @Override
    public String toString() {
        // The cast throws ClassCastException if the name holder's value is not a String.
        return (String) getNameValue().getValue();
    }

    @Override
    public ValueHolder getNameValue() {
        return getNameField();
    }

    public abstract boolean isLocked();

    public boolean isEmptyItem() {
        assert AssertUtil.check(!isLocked());
        return false;
    }

    public boolean containsAllItems(final Set items) {
        return isEmptyItem();
    }

    public boolean containsItem(final ModelObject item) {
        assert AssertUtil.check(item != null);
        return containsObject(item);
    }

    public final boolean containsAnyItem(final Collection items) {
        for (final ModelObject obj : (Collection<ModelObject>) items) {
            if (containsItem(obj)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Looks up a Project2 ancestor through findAncestor.
     */
    public Project2 getRack() {
        return findAncestor(Project2.class);
    }

    public ChannelState getChannelState() {
        return null;
    }

    public ChannelTrack getChannelTrack() {
        return null;
    }

    /** A deep copy of this item; see {@link #copyModelObject()}. */
    public AbstractNamedItem copyNamedItem() {
        return (AbstractNamedItem) copyModelObject();
    }
}
