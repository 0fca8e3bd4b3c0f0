package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class ClassDescriptor extends ItemDescriptor {
    protected ClassDescriptor(String name, int id)
    {
        super(name, id);
    }

    protected abstract void collectFields(List list);

    public abstract void complete();

    public abstract boolean isEditorOnly();

    public abstract com.drarovan.ramona.core.ModelObject getChild(SettingsObject object, int id);

    protected abstract void setChild(SettingsObject object, int id, com.drarovan.ramona.core.ModelObject child);

    public abstract SettingsObject getDefaultObject();

    protected abstract SettingsObject newObject();

    public abstract com.drarovan.ramona.core.ModelObject getDefaultModelObject();

    protected abstract void setResChild(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.ModelObject child);

    public abstract com.drarovan.ramona.core.ModelObject getResChild(com.drarovan.ramona.core.Res res, int id);

    protected abstract com.drarovan.ramona.core.ModelObject newModelObject();

    public abstract void defineFields();

    protected abstract void addFields(List params);

    public abstract boolean isEngineClass();
}
