/*
 * A chain item whose isLocked is always false; create builds it on a container item with a context
 * id, applies defaults, runs postInit and asserts on isConsistent.
 */
package unnamed;

public class FixedSizeItem extends AbstractChainBase implements Lockable
{
    public static FixedSizeItem create(final TimelineItem container, final int contextId) {
        final FixedSizeItem res = new FixedSizeItem();
        res.initialize(container, contextId);
        res.postInit();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res.isConsistent());
        return res;
    }
    
    protected FixedSizeItem() {
        super();
    }
    
    protected final void initialize(final TimelineItem container, final int element) {
        super.initChainItem(container, element);
        this.applyDefaults();
    }
    
    @Override
    public boolean isLocked() {
        return false;
    }
}
