/*
 * Singleton descriptor for long-array change requests. It creates Int64ArrayValueChangeRequest
 * objects, registers one long-array attribute "value", and maps numeric ids to the request's
 * values field. The Res-typed accessors cast and forward to the typed methods, which handle id 45
 * and hand every other id to the superclass. Requests are not persistent and belong to the
 * "requests" category.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolAssert;

import java.util.List;

public class Int64ArrayValueChangeRequestType extends ChangeRequestType
{
   public static final Int64ArrayValueChangeRequestType INSTANCE = new Int64ArrayValueChangeRequestType();

   private Int64ArrayValueChangeRequestType()
   {
      super("int64_array_value_change_request", 47);
   }

   protected Int64ArrayValueChangeRequestType(String s, int id)
   {
      super(s, id);
   }



   @Override
   public void init() { init(DEFAULT_FLAGS); }

   @Override
   protected void init(List flags) {
      // Superclass registration first, then the value attribute under the same flags.
      super.init(flags);
      registerDescriptor(getValueDescriptor(), flags);
   }

   @Override
   public void clear() { super.clear(); }


   @Override
   public Class getRequestClass() {
      return Int64ArrayValueChangeRequest.class;
   }

   protected Int64ArrayValueChangeRequest newRequest()
   {
      return new Int64ArrayValueChangeRequest();
   }

   @Override
   public boolean isPersistent() { return(false); }

   @Override
   public String getCategory() { return("requests"); }


   private static LongArrayAttribute valueDescriptor = null;

   /**
    * Created on the first call and kept in a static field, so all callers share it; its id 45 is
    * the one the switches below route to values.
    */
   public LongArrayAttribute getValueDescriptor() {
      if (valueDescriptor == null) {
         valueDescriptor = new LongArrayAttribute("value", 45, INSTANCE, 264);
      }
      assert ProtocolAssert.check(valueDescriptor != null);
      return(valueDescriptor);
   }

   protected void setAttribute(Int64ArrayValueChangeRequest it, int p, long[] v)
   {
   assert ProtocolAssert.check(it != null);
   assert ProtocolAssert.check(p != 0);
      // Id 45 replaces the values reference; any other id goes to the superclass setAttribute.
      switch(p) {
         case 45:
            it.values = v;
            break;

         default:
            super.setAttribute(it, p, v);
      }
   }

   public long[] getAttribute(Int64ArrayValueChangeRequest it, int p) {
   assert ProtocolAssert.check(it != null);
   assert ProtocolAssert.check(p != 0);
      switch(p) {
         case 45:
            return(it.getValues());

         // Ids other than 45 are read through the superclass getAttributeLongArray.
         default:
            return super.getAttributeLongArray(it, p);
      }
   }

   /**
    * Casts to Int64ArrayValueChangeRequest, so any other Res class throws ClassCastException.
    */
   @Override
   protected void setAttribute(Res it, int p, long[] v)
   { setAttribute((Int64ArrayValueChangeRequest) it, p, v); }

   @Override
   public long[] getAttributeLongArray(Res it, int p)
   { return getAttribute((Int64ArrayValueChangeRequest) it, p); }

   @Override
   protected ModelObject createRequest()  {
      return(newRequest());
   }


}
