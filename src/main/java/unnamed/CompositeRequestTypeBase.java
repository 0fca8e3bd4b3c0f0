package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a request made of several requests.
 */
public abstract class CompositeRequestTypeBase<T> extends ItemDescriptor<T> {
    /**
     * The descriptor of requests as such, one of the engine protocol module's elements.
     */
    public static final CompositeRequestTypeBase INSTANCE = new CompositeRequestTypeBase("request", 0) {
    };

    /**
     * The attributes every request shares; each kind of request collects them.
     */
    protected static final List REQUEST_ATTRIBUTES = new ArrayList();

    protected CompositeRequestTypeBase(final String name, final int id) {
        super(name, id);
    }

    public Class getTargetClass() {
        return getInstanceClass();
    }

    public boolean isContainer() {
        return false;
    }

    @Override
    protected void collectProperties(final List list) {
        super.collectProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectAttributes(final List list) {
        super.collectAttributes(list);
    }

    @Override
    public void initialize() {
        initializeAttributes();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void initializeAttributes() {
        super.initialize();
    }

    @Override
    public void finish() {
        completeInitialization();
    }

    /**
     * One step of finishing the set-up; each leads to the next and the last to the base one.
     */
    public void completeInitialization() {
        super.finish();
    }

    /**
     * The engine protocol module's start pass, after every element is initialized: the set-up is
     * finished.
     */
    public void start() {
        finish();
    }

    /**
     * The protocol module's stop pass: the collected members are dropped.
     */
    public void stop() {
        reset();
    }

    protected final void addAttribute(final ItemFactory attribute, final List attributes) {
        registerDescriptor(attribute, attributes);
    }

    protected void registerDescriptor(final ItemFactory member, final List members) {
        if (!members.contains(member)) {
            members.add(member);
        }
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected void clearChildrenOf(final com.drarovan.ramona.core.Res item, final int id) {
        superDescriptorFor(id, CompositeRequestTypeBase.class).clearChildrenOf(item, id);
    }

    public int countChildren(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, CompositeRequestTypeBase.class).countChildren(item, id);
    }

    protected void insertChildInto(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject child, final int index) {
        superDescriptorFor(id, CompositeRequestTypeBase.class).insertChildInto(item, id, child, index);
    }

    protected void removeChildFrom(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject child, final int index, final boolean removeReferent) {
        superDescriptorFor(id, CompositeRequestTypeBase.class).removeChildFrom(item, id, child, index, removeReferent);
    }
}
