package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class StyleBase {
    protected Object ROOT;

    protected String name;

    protected int id;

    protected StyleBase(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void init();

    protected abstract void addDescriptors(List container);

    public abstract void addDescriptor(ObjectParameter objectParameter, List list);

    public abstract void reset();

    public abstract Class getResClass();

    public abstract boolean isShared();

    protected abstract void setStyleValue(Res res, int idValue, ModelObject value);

    public abstract ModelObject getStyleValue(Res res, int idValue);

    protected abstract ModelObject allocateRes();

    public abstract void initFrom(Object value);
}
