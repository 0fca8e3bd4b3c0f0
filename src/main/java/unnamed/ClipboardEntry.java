package unnamed;

import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.DeserializationContext;

public interface ClipboardEntry {
    void initialize();

    void initCopy(ModelObject context);

    void initDeserialized(DeserializationContext parent);

    ItemDescriptor getItemDescriptor();

    Res duplicateRes();

    ComponentType getComponentType();

    Bounded duplicateBounded();

    EngineObjectDescriptor getEngineDescriptor();

    AbstractBase duplicateBase();

    ModelObject duplicateModel();

    ItemDescriptor getDescriptor();

    ItemFamily getFamily();

    com.drarovan.ramona.core.Res copy();

    ModelObject duplicate();

    com.drarovan.ramona.core.Copyable copyView();

    ItemFactory getMeta();
}
