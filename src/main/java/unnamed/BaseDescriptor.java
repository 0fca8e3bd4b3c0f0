package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.Persistence;
import java.util.List;

public abstract class BaseDescriptor extends ItemDescriptor {
    protected BaseDescriptor(String name, int id)
    {
        super(name, id);
    }

    public abstract com.drarovan.ramona.core.NamedBinding getItemBinding(Item item, int n);

    protected abstract void setItemBinding(Item item, int n, com.drarovan.ramona.core.NamedBinding namedBinding);

    public abstract String getItemString(Item item, int n);

    protected abstract void setItemString(Item item, int n, String s);

    public abstract String getEntryString(SourceEntry sourceEntry, int n);

    protected abstract void setEntryString(SourceEntry sourceEntry, int n, String s);

    protected abstract void setPersistedBinding(Persistence persistence, int n, com.drarovan.ramona.core.NamedBinding namedBinding);

    public abstract com.drarovan.ramona.core.NamedBinding getPersistedBinding(Persistence persistence, int n);

    protected abstract void setPersistedString(Persistence persistence, int n, String s);

    public abstract String getPersistedString(Persistence persistence, int n);
}
