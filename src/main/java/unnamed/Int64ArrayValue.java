/*
 * Abstract base for a change request that carries a long array, which is null until set. Each
 * interface view returns either the shared Int64ArrayValueChangeRequestType.INSTANCE descriptor or
 * a new duplicate from copy(). Int64ArrayValueChangeRequest fills the array through setValues
 * before create freezes the object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelDuplicator;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class Int64ArrayValue extends ChangeRequestBase implements Int64ArrayHolder {

   protected Int64ArrayValue(){}


   /**
    * Holds the reference it is given: setValues and getValues pass the same array in and out
    * without copying, so later changes to that array show up in the request.
    */
   protected long[] values = null;
   protected final void setValues(long[] p_values)  {
      values = p_values;
   }


   /**
    * Duplicates through ModelDuplicator; the casts throw ClassCastException unless this object is
    * an Int64ArrayValueChangeRequest.
    */
   public Int64ArrayValueChangeRequest copy() { return((Int64ArrayValueChangeRequest) new ModelDuplicator().duplicate((Int64ArrayValueChangeRequest) this)); }

   public Int64ArrayValueChangeRequestType getDescriptor() { return(Int64ArrayValueChangeRequestType.INSTANCE); }

   public long[] getValues() { return(values); }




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
    * Gives the same duplicate as copy() instead of a field-by-field Object.clone.
    */
   @Override
   public Object clone() { return(copy()); }
}
