package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys of a track, as a clip document copies them. A track read without keys has none (null)
 * until another track's key list (the main track's key registry) syncs them into it.
 */
public class KeyList {
    private List keys;

    public List getKeys() {
        return keys;
    }

    public void setKeys(final List keys) {
        this.keys = keys;
    }

    /** Gives the other list a copy of these keys. */
    public void sync(final KeyList other) {
        other.setKeys(keys == null ? new ArrayList() : new ArrayList(keys));
    }
}
