/*
 * Routes copying and descriptor lookups to two hooks. Every copy override and clone return
 * copyProxy(), which subclasses must supply, and both descriptor getters return getProxyTarget().
 */
package unnamed;

public abstract class AbstractProxyDevice extends com.drarovan.ramona.core.ModelObject implements ResourceView2 {

    protected AbstractProxyDevice() {
    }

    protected final void initProxyFields() {
    }

    public abstract ProxyObject copyProxy();

    public ProxyDescriptor getProxyTarget() {
        // Unless a subclass overrides this, getDescriptor and getFactory also fail with
        // IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return copyProxy();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getProxyTarget();
    }

    @Override
    public com.drarovan.ramona.core.Res copyResource() {
        return copyProxy();
    }

    @Override
    public ItemFactory getFactory() {
        return getProxyTarget();
    }

    @Override
    public Object clone() {
        return copyProxy();
    }

}
