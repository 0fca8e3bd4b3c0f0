/*
 * Proxy base whose descriptor, schema, mode schema and factory are all the shared
 * ProxyType.INSTANCE, and whose copy methods and clone all return a fresh duplicate made by
 * copyAsValue.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.DuplicationSession;

public abstract class ProxyBase2 extends ProxyBase implements ProxyValue
{

  protected ProxyBase2()
  {
    super();
  }

  protected final void onInit()
  {
  }

  public ProxyData copyAsValue()
  {
    // Each call starts a new DuplicationSession, so separate copies share no session state; the
    // cast requires this object to be a ProxyData.
    return (ProxyData) new DuplicationSession().duplicate((ProxyData) this);
  }

  public ProxyType getDefaultType()
  {
    return ProxyType.INSTANCE;
  }

  @Override
  public ItemDescriptor getDescriptor()
  {
    return this.getDefaultType();
  }

  @Override
  public com.drarovan.ramona.core.Res copyResource()
  {
    return this.copyAsValue();
  }

  @Override
  public TypeSchema getSchema()
  {
    return getDefaultType();
  }

  @Override
  public ProxyBase copyProxy()
  {
    return copyAsValue();
  }

  @Override
  public WorkflowModeSchema getModeSchema()
  {
    return getDefaultType();
  }

  @Override
  public ValueObject copyValueObject()
  {
    return copyAsValue();
  }

  @Override
  public DocumentNode copyNode()
  {
    return copyAsValue();
  }

  @Override
  public ItemFactory getFactory()
  {
    return getDefaultType();
  }

  @Override
  public Object clone()
  {
    return copyAsValue();
  }
}
