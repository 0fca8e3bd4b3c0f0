/*
 * Singleton descriptor for int-array change requests. It creates empty
 * Int32ArrayValueChangeRequest objects, registers one int-array attribute named "value", and reads
 * or writes that attribute by numeric id. The Res-typed accessors cast and forward to the typed
 * setAttribute/getAttribute, which handle id 51 and pass every other id to the superclass.
 * Requests of this type are not persistent and belong to the "requests" category.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolAssert;

import java.util.List;

public class Int32ArrayChangeRequestType extends ChangeRequestType
{
   /**
    * The shared instance; the private constructor below builds only this one, while subclasses can
    * go through the protected constructor.
    */
   public static final Int32ArrayChangeRequestType INSTANCE = new Int32ArrayChangeRequestType();

   private Int32ArrayChangeRequestType()
   {
      super("int32_array_value_change_request", 57);
   }

   protected Int32ArrayChangeRequestType(String s, int id)
   {
      super(s, id);
   }



   @Override
   public void init() { init(DEFAULT_FLAGS); }

   @Override
   protected void init(List flags) {
      // Base registration runs first, then the value attribute is added under the same flags.
      super.init(flags);
      registerDescriptor(getValueDescriptor(), flags);
   }

   @Override
   public void clear() { super.clear(); }


   @Override
   public Class getRequestClass() {
      return Int32ArrayValueChangeRequest.class;
   }

   protected Int32ArrayValueChangeRequest newRequest()
   {
      return new Int32ArrayValueChangeRequest();
   }

   @Override
   public boolean isPersistent() { return(false); }

   @Override
   public String getCategory() { return("requests"); }


   private static IntArrayAttribute valueDescriptor = null;

   /**
    * Built on the first call and kept in a static field, so every caller gets the same descriptor;
    * its id 51 is the one the switches below map to the values field.
    */
   public IntArrayAttribute getValueDescriptor() {
      if (valueDescriptor == null) {
         valueDescriptor = new IntArrayAttribute("value", 51, INSTANCE, 264);
      }
      assert ProtocolAssert.check(valueDescriptor != null);
      return(valueDescriptor);
   }

   protected void setAttribute(Int32ArrayValueChangeRequest it, int p, int[] v)
   {
   assert ProtocolAssert.check(it != null);
   assert ProtocolAssert.check(p != 0);
      // Id 51 writes the values field directly; any other id falls through to the superclass
      // int-array setter.
      switch(p) {
         case 51:
            it.values = v;
            break;

         default:
            super.setAttributeIntArray(it, p, v);
      }
   }

   public int[] getAttribute(Int32ArrayValueChangeRequest it, int p) {
   assert ProtocolAssert.check(it != null);
   assert ProtocolAssert.check(p != 0);
      switch(p) {
         case 51:
            return(it.getValues());

         default:
            return super.getAttributeIntArray(it, p);
      }
   }

   /**
    * Casts to Int32ArrayValueChangeRequest, so passing any other Res class throws
    * ClassCastException.
    */
   @Override
   protected void setAttributeIntArray(Res it, int p, int[] v)
   { setAttribute((Int32ArrayValueChangeRequest) it, p, v); }

   @Override
   public int[] getAttributeIntArray(Res it, int p)
   { return getAttribute((Int32ArrayValueChangeRequest) it, p); }

   @Override
   protected ModelObject createRequest()  {
      return(newRequest());
   }


}
