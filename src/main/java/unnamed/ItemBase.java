package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ItemBase {
    Object getMappings();

    EngineObjectDescriptor getEngineDescriptor();

    AbstractBase copyBase();

    AbstractTimeline getTimelineState();

    TimedContainer copyContainer();

    com.drarovan.ramona.core.ModelObject copyModelObject();

    ItemFactory getItemFactory();

    StateDescriptor getStateDescriptor();

    ItemDescriptor getItemDescriptor();

    com.drarovan.ramona.core.Res copyResource();

    void initDescriptors();

    void collectDescriptors(List descriptors);

    void addDescriptor(Object value, List list);

    void postInit();

    Class getNodeClass();

    boolean isAbstractNode();

    String getCategoryName();

    ChildListDescriptor events();

    EventDescriptor eventsHaveDuration();

    EventDescriptor eventsAreInterpolated();

    EventDescriptor isPolyphonic();

    Object invokeMethod(CompoundObject object, int id, List args);

    ModelObject getReferenceField(CompoundObject object, int id);

    void setReferenceField(CompoundObject object, int id, ModelObject value);

    void setIntField(ModelObject object, int id, int value);

    int getIntField(ModelObject object, int id);

    Object callMethod(Res res, int id, List args);

    void writeReferenceField(Res res, int id, ModelObject value);

    ModelObject readReferenceField(Res res, int id);

    void removeValueObserver(Res res, int id, ParameterValue observer);

    void addValueObserver(Res res, int id, ParameterValue observer);

    void applyIntValue(Res res, int id, int value);

    void setIntValue(Res res, int id, int value);

    void writeIntField(Res res, int id, int value);

    int readIntField(Res res, int id);

    ModelObject createNode();

    ItemBase copyItem();
}
