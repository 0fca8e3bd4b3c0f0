package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class ItemFactoryBase extends ItemDescriptor {
    protected int id;

    protected ItemFactoryBase(final String name, final int id) {
        super(name, id);
        this.id = id;
    }

    public abstract void registerParams();

    protected abstract void registerParamList(List list);

    public abstract void unregisterParams();

    public abstract Class getWidgetClass();

    public abstract boolean usesFixedSize();

    public abstract String getPath();

    public abstract ObjectParameter getItemParamDef();

    public abstract void removePropertyListener(Target target, int id, ParameterValue listener);

    public abstract void addPropertyListener(Target target, int id, ParameterValue listener);

    public abstract void applyProperty(Target target, int id, double value);

    public abstract void setProperty(Target target, int id, double value);

    public abstract double getProperty(Target target, int id);

    protected abstract void storeProperty(Target target, int id, double value);

    public abstract void removeResPropertyListener(Res res, int id, ParameterValue listener);

    public abstract void addResPropertyListener(Res res, int id, ParameterValue listener);

    public abstract double getResProperty(Res res, int id);

    protected abstract ModelObject createWidgetDescriptor();
}
