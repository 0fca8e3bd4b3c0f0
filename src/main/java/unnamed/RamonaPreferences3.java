/*
 * Singleton struct and element descriptor that reads and writes string and binding values by
 * number. It hands each source entry or persistence object to the base's value accessors as a Res.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Persistence;
import com.drarovan.ramona.core.Res;

public class RamonaPreferences3 extends BaseDescriptor implements StructDescriptor, ElementDescriptor {
    public static final RamonaPreferences3 INSTANCE = new RamonaPreferences3("ramona_preferences3", 0);

    private RamonaPreferences3(final String name, final int id) {
        super(name, id);
    }

    // Entries and persisted forms are read and written as the model objects they are, as the
    // base reads and writes an item's fields.

    @Override
    public String getEntryString(final SourceEntry sourceEntry, final int n) {
        // The cast throws ClassCastException when the entry is not a Res; n passes through
        // unchanged.
        return getStringValue((Res) sourceEntry, n);
    }

    @Override
    protected void setEntryString(final SourceEntry sourceEntry, final int n, final String s) {
        setStringValue((Res) sourceEntry, n, s);
    }

    /**
     * Bindings are handled only through persistence; source entries here carry strings alone.
     */
    @Override
    protected void setPersistedBinding(final Persistence persistence, final int n, final NamedBinding namedBinding) {
        setBindingValue((Res) persistence, n, namedBinding);
    }

    @Override
    public NamedBinding getPersistedBinding(final Persistence persistence, final int n) {
        return getBindingValue((Res) persistence, n);
    }

    /**
     * Strings stored through persistence and strings stored through entries both end in the same
     * setStringValue call.
     */
    @Override
    protected void setPersistedString(final Persistence persistence, final int n, final String s) {
        setStringValue((Res) persistence, n, s);
    }

    @Override
    public String getPersistedString(final Persistence persistence, final int n) {
        return getStringValue((Res) persistence, n);
    }

}
