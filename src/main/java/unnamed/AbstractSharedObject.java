/*
 * Descriptor views (getDescriptor, getDescriptorView, getCategory) return getDefaultDescriptor.
 * Copy views, clone and getResourceView included, return a duplicate from cloneAsSelf, so
 * overriding either method redirects the whole group.
 */
package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.DuplicationSession;

public abstract class AbstractSharedObject extends AbstractBase implements Shareable {
  protected AbstractSharedObject() {
  }

  protected final void lock() {
  }

  public SharedSelfCopy cloneAsSelf() {
    // A new DuplicationSession is opened per call. The cast throws ClassCastException for any
    // subclass that is not a SharedSelfCopy.
    return (SharedSelfCopy) new DuplicationSession().duplicate((SharedSelfCopy) this);
  }


  public SharedDescriptor getDefaultDescriptor() {
    return SharedDescriptor.INSTANCE;
  }


  @Override
  public ItemDescriptor getDescriptor() {
    return getDefaultDescriptor();
  }

  @Override
  public EngineObjectDescriptor getDescriptorView() {
    return getDefaultDescriptor();
  }

  @Override
  public com.drarovan.ramona.core.Res getResourceView() {
    return cloneAsSelf();
  }


  @Override
  public AbstractBase copyAsSelf() {
    return cloneAsSelf();
  }


  @Override
  public Callback copyAsDocument() {
    return cloneAsSelf();
  }


  @Override
  public ItemFactory getCategory() {
    return getDefaultDescriptor();
  }


  @Override
  public Object clone() {
    return cloneAsSelf();
  }

}
