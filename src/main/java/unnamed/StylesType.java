package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class StylesType {
    protected String name;

    protected int id;

    protected StylesType(String name, int id)
    {
        this.name = name;
        this.id = id;
    }

    public abstract void init();

    protected abstract void addDescriptors(List vector);

    public abstract void reset();

    public abstract Class getResClass();

    public abstract boolean isShared();

    public abstract ListSetting getStylesProperty();

    protected abstract ModelObject allocateRes();
}
