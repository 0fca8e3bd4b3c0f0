package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface PanelLayout {
    void registerAllSettings();

    void registerSettings(List vector);

    void addSetting(Object value, List list);

    void resetState();

    Class getEntityClass();

    boolean isHidden();

    void setIntProperty(com.drarovan.ramona.core.ModelObject record_, int propertyIndex, int value);

    int getIntProperty(com.drarovan.ramona.core.ModelObject record_, int propertyIndex);

    void setEntityAt(com.drarovan.ramona.core.Res record_, int propertyIndex, com.drarovan.ramona.core.ModelObject entity_, int index);

    void setEntityAtFlag(com.drarovan.ramona.core.Res record_, int propertyIndex, com.drarovan.ramona.core.ModelObject entity_, int index, boolean flag);

    void clearProperty(com.drarovan.ramona.core.Res record_, int propertyIndex);

    void setRefProperty(com.drarovan.ramona.core.Res record_, int refIndex, ActionRef ref);

    void setRefValue(com.drarovan.ramona.core.Res record_, int refIndex, ActionRef ref);

    void setObjectFieldAlt(PanelState record_, int propertyIndex, ParameterValue value);

    void setObjectField(PanelState record_, int propertyIndex, ParameterValue value);

    void setBooleanField(PanelState record_, int propertyIndex, boolean value);

    void setBooleanValue(PanelState record_, int propertyIndex, boolean value);

    boolean getBooleanProperty(PanelState record_, int propertyIndex);

    void setBooleanProperty(PanelState record_, int propertyIndex, boolean value);

    int getIndexOf(com.drarovan.ramona.core.Res record_, int propertyIndex, com.drarovan.ramona.core.ModelObject entity_);

    com.drarovan.ramona.core.ModelObject getEntityAt(com.drarovan.ramona.core.Res record_, int propertyIndex, int index);

    int getIntValue(com.drarovan.ramona.core.Res record_, int propertyIndex);

    List getListProperty(com.drarovan.ramona.core.Res record_, int propertyIndex);

    void setListProperty(com.drarovan.ramona.core.Res record_, int propertyIndex, List entities_);

    void setObjectValue(com.drarovan.ramona.core.Res record_, int propertyIndex, ParameterValue value);

    void setObjectProperty(com.drarovan.ramona.core.Res record_, int propertyIndex, ParameterValue value);

    void setIntField(com.drarovan.ramona.core.Res record_, int propertyIndex, int value);

    void setIntValue(com.drarovan.ramona.core.Res record_, int propertyIndex, int value);

    void setIntPropertyDirect(com.drarovan.ramona.core.Res record_, int propertyIndex, int value);

    int readIntProperty(com.drarovan.ramona.core.Res record_, int propertyIndex);

    void applyObjectFieldAlt(com.drarovan.ramona.core.Res record_, int propertyIndex, ParameterValue value);

    void applyObjectField(com.drarovan.ramona.core.Res record_, int propertyIndex, ParameterValue value);

    boolean readBooleanProperty(com.drarovan.ramona.core.Res record_, int propertyIndex);

    com.drarovan.ramona.core.ModelObject createInstance();
}
