/*
 * Abstract base for a change request that carries one long value, which starts at 0. Each of its
 * interface views returns either the shared Int64ValueChangeRequestType.INSTANCE descriptor or a
 * new duplicate made by copy(). Int64ValueChangeRequest sets the value through setValue before
 * create freezes the object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelDuplicator;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class Int64Value extends ChangeRequestBase implements Int64Holder {

   protected Int64Value(){}


   protected long value = 0L;
   /**
    * Final, so subclasses cannot change how the value is stored.
    */
   protected final void setValue(long p_value)  {
      value = p_value;
   }


   /**
    * Duplicates through ModelDuplicator; the casts throw ClassCastException unless this object is
    * an Int64ValueChangeRequest or a subclass of it.
    */
   public Int64ValueChangeRequest copy() { return((Int64ValueChangeRequest) new ModelDuplicator().duplicate((Int64ValueChangeRequest) this)); }

   public Int64ValueChangeRequestType getDescriptor() { return(Int64ValueChangeRequestType.INSTANCE); }

   public long getValue() { return(value); }




   @Override
   public ItemDescriptor getItemDescriptor()
   {
      return getDescriptor();
   }

   @Override
   public Res createResCopy() {
      return(copy());
   }
   @Override
   public ChangeRequestType getChangeRequestType()  {
      return getDescriptor();
   }
   @Override
   public ChangeRequestBase getChangeRequest()  {
      return copy();
   }
   @Override
   public ValueRequestTypeBase getTypeDescriptor()  {
      return getDescriptor();
   }
   @Override
   public ValueRequestBase copyAsValue()  {
      return copy();
   }
   @Override
   public RequestAttributeType getAttributeType()  {
      return getDescriptor();
   }
   @Override
   public RequestChildCounter copyAsChild()  {
      return copy();
   }
   @Override
   public CompositeRequestTypeBase getChildType()  {
      return getDescriptor();
   }
   @Override
   public RequestBase copyAsBase()  {
      return copy();
   }
   @Override
   public ModelObject copyAsModel()  {
      return copy();
   }
   @Override
   public ItemFactory getFactory()  {
      return getDescriptor();
   }

   /**
    * Returns the same duplicate as copy(), not a field-by-field Object.clone.
    */
   @Override
   public Object clone() { return(copy()); }
}
