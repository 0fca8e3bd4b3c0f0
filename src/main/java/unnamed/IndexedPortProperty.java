/*
 * Singleton property type for IndexedPortTarget objects. It keeps the inherited property list
 * unchanged, makes its objects through createTarget, and lazily builds one shared value_type
 * parameter tied to IndexedValueType.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class IndexedPortProperty extends PortPropertyType {

    public final static IndexedPortProperty INSTANCE = new IndexedPortProperty();

    /**
     * Static, so every caller shares it; it is built on the first getValueTypeProperty call, not
     * when the class loads.
     */
    private static ObjectParameter valueTypeProperty = null;


    private IndexedPortProperty()
    {
        super("indexed_port", 122);
    }

    @Override
    public void initProperties()
    {
        addProperties(PortPropertyType.PROPERTIES);
    }

    @Override
    protected void addProperties(List list)
    {
        super.addProperties(list);
    }

    @Override
    public void resetState()
    {
        super.resetState();
    }


    /**
     * Returns the class of instances whose properties can be represented by <CODE>this</CODE> instance.
     */
    @Override
    public Class getTargetClass()
    {
        return IndexedPortTarget.class;
    }

    /**
     * createObject returns whatever this makes, so an override here changes the objects the type
     * produces.
     */
    protected IndexedPortTarget createTarget() {
        return new IndexedPortTarget();
    }

    @Override
    public boolean isIndexed() {
        return false;
    }

    @Override
    public String getSuffix() {
        return "port";
    }

    @Override
    public ObjectParameter getValueTypeProperty()
    {
        // Built once; each later call returns the same parameter object.
        if(valueTypeProperty==null) {
            valueTypeProperty = new ObjectParameter("value_type", 426, INSTANCE, IndexedValueType.INSTANCE, ReferenceStrength.SHARED, "value_type", true, 897);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(valueTypeProperty!=null);
        return valueTypeProperty;
    }

    @Override
    protected ModelObject createObject() {
        return createTarget();
    }
}
