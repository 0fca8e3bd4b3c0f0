/*
 * Singleton descriptor for the concrete model type keyed "local_engine_deactivated", whose objects
 * are LocalEngineDeactivatedValue instances. It adds no fields beyond SimpleObjectType.FIELDS. It
 * reports having a default object, and getDefaultObject returns the shared instance from
 * LocalEngineDeactivatedValue.getDefault, whereas createObject always builds a new one.
 */
package unnamed;

import java.util.List;

public class LocalEngineDeactivated extends SimpleObjectType implements ModelObjectType {
    public static final LocalEngineDeactivated INSTANCE = new LocalEngineDeactivated();

    private LocalEngineDeactivated() {
        super("local_engine_deactivated", 104);
    }

    @Override
    public void defineFields() {
        this.collectFields(SimpleObjectType.FIELDS);
    }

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
        return LocalEngineDeactivatedValue.class;
    }

    /**
     * Returns a new instance on each call, unlike getDefaultEntity.
     */
    protected LocalEngineDeactivatedValue create() {
        return new LocalEngineDeactivatedValue();
    }

    @Override
    public boolean hasDefaultObject() {
        return true;
    }

    public LocalEngineDeactivatedValue getDefaultEntity() {
        return LocalEngineDeactivatedValue.getDefault();
    }

    @Override
    public boolean isAbstractType() {
        return false;
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        return this.create();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getDefaultObject() {
        return this.getDefaultEntity();
    }
}
