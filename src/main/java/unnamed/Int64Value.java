package unnamed;

import com.drarovan.ramona.core.ModelDuplicator;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Holds the long payload of an int64 change request, with every typed view mapped to the same
 * singleton type or a copy.
 */
public abstract class Int64Value extends ChangeRequestBase implements Int64Holder {

   protected Int64Value(){}


   /**
    * Defaults to 0 until set.
    */
   protected long value = 0L;
   protected final void setValue(long p_value)  {
      value = p_value;
   }


   /**
    * Each call builds a new duplicate, including clone and asResource.
    */
   public Int64ValueChangeRequest copy() { return((Int64ValueChangeRequest) new ModelDuplicator().duplicate((Int64ValueChangeRequest) this)); }

   public Int64ValueChangeRequestType getType() { return(Int64ValueChangeRequestType.INSTANCE); }

   public long getValue() { return(value); }




   @Override
   public AbstractDescriptor getDescriptor()
   {
      return getType();
   }

   @Override
   public Res asResource() {
      return(copy());
   }
   @Override
   public ChangeRequestType getChangeRequestType()  {
      return getType();
   }
   @Override
   public ChangeRequestBase getChangeRequest()  {
      return copy();
   }
   @Override
   public ValueRequestTypeBase getTypeDescriptor()  {
      return getType();
   }
   @Override
   public ValueRequestBase copyAsValue()  {
      return copy();
   }
   @Override
   public RequestAttributeType getAttributeType()  {
      return getType();
   }
   @Override
   public RequestChildCounter copyAsChild()  {
      return copy();
   }
   @Override
   public CompositeRequestTypeBase getChildType()  {
      return getType();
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
      return getType();
   }

   @Override
   public Object clone() { return(copy()); }
}
