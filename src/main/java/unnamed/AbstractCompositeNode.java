/*
 * Abstract composite audio node whose accessors fall into two groups. Six overrides that return
 * descriptor-style types all return the shared CompositeNodeDescriptor.INSTANCE through
 * getTypeDescriptor. Seven overrides, clone included, all return toPlain(). toPlain starts a fresh
 * DuplicationSession on every call, so each of those accessors repeats the duplication.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractCompositeNode extends AudioNode implements CompositeNode{

    protected AbstractCompositeNode(){}
    
    protected final void setup() {
    }
    
    /**
     * Requires the runtime object to be a PlainCompositeNode. Any other subclass makes the cast
     * throw ClassCastException, and so does every accessor that routes through here.
     */
    public PlainCompositeNode toPlain() {
        DuplicationSession session = new DuplicationSession();
        return (PlainCompositeNode) session.duplicate((PlainCompositeNode) this);
    }

    public CompositeNodeDescriptor getTypeDescriptor() {
        return CompositeNodeDescriptor.INSTANCE;
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getTypeDescriptor();
    }

    @Override
    public com.drarovan.ramona.core.Res getRes() {
        return toPlain();
    }

    @Override
    public AudioParameterKind getParameterKind() {
        return getTypeDescriptor();
    }

    @Override
    public AudioNode getAudioNode() {
        return toPlain();
    }

    @Override
    public Channel3 getChannel() {
        return getTypeDescriptor();
    }

    @Override
    public Setting2 getSetting() {
        return toPlain();
    }

    @Override
    public ComponentType getComponentType() {
        return getTypeDescriptor();
    }

    @Override
    public Bounded getBounded() {
        return toPlain();
    }

    @Override
    public EngineObjectDescriptor getEngineObjectDescriptor() {
        return getTypeDescriptor();
    }

    @Override
    public AbstractBase getAbstractBase() {
        return toPlain();
    }

    @Override
    public ModelObject getModelObject() {
        return toPlain();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getTypeDescriptor();
    }

    @Override
    public Object clone() {
        return toPlain();
    }

}
