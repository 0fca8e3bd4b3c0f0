package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of request to change one value.
 */
public abstract class ChangeRequestType<T> extends ValueRequestTypeBase<T> {
    /**
     * The descriptor of change requests as such, one of the engine protocol module's elements.
     */
    public static final ChangeRequestType INSTANCE = new ChangeRequestType("change_request", 0) {
    };

    /**
     * The attributes every change request shares; each kind of change request collects them.
     */
    protected static final List CHANGE_REQUEST_ATTRIBUTES = new ArrayList();

    protected ChangeRequestType(final String name, final int id) {
        super(name, id);
    }

    public Class getRequestClass() {
        return getInstanceClass();
    }

    public Class getTargetClass() {
        return getInstanceClass();
    }

    public boolean isCacheable() {
        return false;
    }

    public String getPathName() {
        return getTypeName();
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    @Override
    protected void collectAttributes(final List list) {
        super.collectAttributes(list);
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    @Override
    public void initializeAttributes() {
        initAttributes();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void initAttributes() {
        super.initializeAttributes();
    }

    /**
     * One step of finishing the set-up; each leads to the next and the last to the base one.
     */
    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public void reset() {
        clear();
    }

    protected void setColorValue(final com.drarovan.ramona.core.Res item, final int id, final ColorValue value) {
        superDescriptorFor(id, ChangeRequestType.class).setColorValue(item, id, value);
    }

    public ColorValue getColorValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, ChangeRequestType.class).getColorValue(item, id);
    }

    /**
     * One step of resetting the descriptor; each leads to the next and the last to the base one.
     */
    public void clear() {
        super.reset();
    }
}
