/*
 * Supplies the copy and descriptor plumbing for a value record. Every duplicate and clone entry
 * point funnels into copy, and every descriptor or factory accessor returns the shared
 * ValueDescriptor singleton.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractValueBase2 extends ValueRecordBase implements ValueModel
{

  protected AbstractValueBase2()
  {
  }


  // Intentionally empty.
  protected final void initDefaults()
  {
  }


  public ValueEntity copy()
  {
    // Each call uses a fresh DuplicationSession. The cast requires the runtime object to be a
    // ValueEntity, otherwise it throws ClassCastException.
    return (ValueEntity) new DuplicationSession().duplicate((ValueEntity) this);
  }


  public ValueDescriptor getDescriptor()
  {
    return ValueDescriptor.INSTANCE;
  }


  @Override
  public ItemDescriptor getObjectDescriptor()
  {
    return this.getDescriptor();
  }


  @Override
  public Res duplicateResource()
  {
    return this.copy();
  }


  @Override
  public ValueDescriptorBase getValueDescriptorBase()
  {
    return this.getDescriptor();
  }


  @Override
  public ValueRecordBase duplicateValueRecord()
  {
    return this.copy();
  }


  @Override
  public ModelObject duplicateModelObject()
  {
    return copy();
  }


  @Override
  public ItemFactory getItemFactory()
  {
    return getDescriptor();
  }


  @Override
  public Object clone()
  {
    return copy();
  }
}
