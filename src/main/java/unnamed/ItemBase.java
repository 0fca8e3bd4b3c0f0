package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ItemBase {
    public abstract Object getMappings();

    public abstract EngineObjectDescriptor getEngineDescriptor();

    public abstract Object copyBase();

    public abstract AbstractTimeline getTimelineState();

    public abstract TimedContainer copyContainer();

    public abstract com.drarovan.ramona.core.ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();

    public abstract StateDescriptor getStateDescriptor();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract com.drarovan.ramona.core.Res copyResource();

    public abstract void initDescriptors();

    public abstract void collectDescriptors(List descriptors);

    public abstract void addDescriptor(Object value, List list);

    public abstract void postInit();

    public abstract Class getNodeClass();

    public abstract boolean isAbstractNode();

    public abstract String getCategoryName();

    public abstract ChildListDescriptor events();

    public abstract EventDescriptor eventsHaveDuration();

    public abstract EventDescriptor eventsAreInterpolated();

    public abstract EventDescriptor isPolyphonic();

    public abstract Object invokeMethod(CompoundObject object, int id, List args);

    public abstract ModelObject getReferenceField(CompoundObject object, int id);

    public abstract void setReferenceField(CompoundObject object, int id, ModelObject value);

    public abstract void setIntField(ModelObject object, int id, int value);

    public abstract int getIntField(ModelObject object, int id);

    public abstract Object callMethod(Res res, int id, List args);

    public abstract void writeReferenceField(Res res, int id, ModelObject value);

    public abstract ModelObject readReferenceField(Res res, int id);

    public abstract void removeValueObserver(Res res, int id, ParameterValue observer);

    public abstract void addValueObserver(Res res, int id, ParameterValue observer);

    public abstract void applyIntValue(Res res, int id, int value);

    public abstract void setIntValue(Res res, int id, int value);

    public abstract void writeIntField(Res res, int id, int value);

    public abstract int readIntField(Res res, int id);

    public abstract ModelObject createNode();

    public abstract ItemBase copyItem();
}
