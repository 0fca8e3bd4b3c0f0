package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.Persistence;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class BaseDescriptor extends ClassDescriptor {
    /** The descriptor these kinds register under: its one kind is a file result. */
    public static final ItemDescriptor descriptorRoot = FileResultType.BASE_TYPE;

    protected BaseDescriptor(String name, int id)
    {
        super(name, id);
    }

    // The per-id access a kind hands every id to that is none of its own fields: the item is read
    // and written as the model object it is, as ItemDescriptor reads and writes its members.

    public com.drarovan.ramona.core.NamedBinding getItemBinding(final Item item, final int n) {
        return getBindingValue((Res) item, n);
    }

    protected void setItemBinding(final Item item, final int n, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        setBindingValue((Res) item, n, namedBinding);
    }

    public String getItemString(final Item item, final int n) {
        return getStringValue((Res) item, n);
    }

    protected void setItemString(final Item item, final int n, final String s) {
        setStringValue((Res) item, n, s);
    }

    public abstract String getEntryString(SourceEntry sourceEntry, int n);

    protected abstract void setEntryString(SourceEntry sourceEntry, int n, String s);

    protected abstract void setPersistedBinding(Persistence persistence, int n, com.drarovan.ramona.core.NamedBinding namedBinding);

    public abstract com.drarovan.ramona.core.NamedBinding getPersistedBinding(Persistence persistence, int n);

    protected abstract void setPersistedString(Persistence persistence, int n, String s);

    public abstract String getPersistedString(Persistence persistence, int n);
}
