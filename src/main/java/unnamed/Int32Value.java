/*
 * Abstract base for a change request that carries one int value, which starts at 0. Each of its
 * interface views either returns the shared Int32ValueChangeRequestType.INSTANCE descriptor or a
 * new duplicate made through copy(). None of the copy methods hands back this object itself.
 */
package unnamed;

import com.drarovan.ramona.core.ModelDuplicator;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class Int32Value extends ChangeRequestBase implements Int32Holder {

   protected Int32Value(){}


   protected int value = 0;
   /**
    * Final, so subclasses cannot change how the value is stored;
    * Int32ValueChangeRequest.initialize calls it before create freezes the object.
    */
   protected final void setValue(int p_value)  {
      value = p_value;
   }


   /**
    * Duplicates through ModelDuplicator; both casts to Int32ValueChangeRequest mean this throws
    * ClassCastException unless the object is that class or a subclass of it.
    */
   public Int32ValueChangeRequest copy() { return((Int32ValueChangeRequest) new ModelDuplicator().duplicate((Int32ValueChangeRequest) this)); }

   public Int32ValueChangeRequestType getDescriptor() { return(Int32ValueChangeRequestType.INSTANCE); }

   public int getValue() { return(value); }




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
    * Returns the same kind of duplicate as copy(), not a field-by-field Object.clone.
    */
   @Override
   public Object clone() { return(copy()); }
}
