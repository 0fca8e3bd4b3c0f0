/*
 * Singleton descriptor for the concrete model type keyed "float_array_port" in category "port",
 * whose objects are FloatArrayPort instances. Its fields are exactly those collected from
 * EventPort.FIELDS, with nothing added. createObject builds each new instance through create.
 */
package unnamed;

import java.util.List;

public class FloatArrayPortType extends EventPort implements BoundsType {
    public static final FloatArrayPortType INSTANCE = new FloatArrayPortType();
    /** The same singleton, under the name AbstractTimeBase reads it by. */
    public static final FloatArrayPortType INSTANCE20 = INSTANCE;

    private FloatArrayPortType() {
        super("float_array_port", 1845);
    }

    @Override
    public void defineFields() {
        this.collectFields(EventPort.FIELDS);
    }

    /**
     * Adds no fields of its own beyond those the superclass collects.
     */
    @Override
    protected void collectFields(final List list) {
        super.collectFields(list);
    }

    @Override
    public void finishDefinition() {
        super.finishDefinition();
    }

    @Override
    public Class getObjectClass() {
        return FloatArrayPort.class;
    }

    @Override
    public boolean isAbstractType() {
        return false;
    }

    @Override
    public String getCategoryName() {
        return "port";
    }

    protected FloatArrayPort create() {
        return new FloatArrayPort();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        return this.create();
    }
}
