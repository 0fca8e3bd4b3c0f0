package unnamed;

import com.drarovan.ramona.core.DuplicationSession;

/**
 * The node that AbstractDelegatingNode hands out as its copy: every copy of it is a duplicate made
 * through a duplication session. The descriptor comes from the subclass (createDefault).
 */
public abstract class DelegatingNode extends AbstractDelegatingNode
{
    protected DelegatingNode() {
    }

    @Override
    public DelegatingNode createDelegate() {
        return (DelegatingNode) new DuplicationSession().duplicate(this);
    }
}
