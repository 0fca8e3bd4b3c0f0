/*
 * Singleton descriptor for single-long change requests. It creates Int64ValueChangeRequest
 * objects, registers one long attribute "value" over the full long range, and maps numeric ids to
 * request fields. The Res-typed accessors cast and forward to the typed methods, which handle id
 * 40 and pass every other id to the superclass. Requests are not persistent and belong to the
 * "requests" category.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolAssert;

import java.util.List;

public class Int64ValueChangeRequestType extends ChangeRequestType
{
   public static final Int64ValueChangeRequestType INSTANCE = new Int64ValueChangeRequestType();

   private Int64ValueChangeRequestType()
   {
      super("int64_value_change_request", 43);
   }

   protected Int64ValueChangeRequestType(String s, int id)
   {
      super(s, id);
   }



   @Override
   public void init() { init(DEFAULT_FLAGS); }

   @Override
   protected void init(List flags) {
      // The superclass registers its attributes first, then the value attribute is added with the
      // same flags.
      super.init(flags);
      registerDescriptor(getValueDescriptor(), flags);
   }

   @Override
   public void clear() { super.clear(); }


   @Override
   public Class getRequestClass() {
      return Int64ValueChangeRequest.class;
   }

   protected Int64ValueChangeRequest newRequest()
   {
      return new Int64ValueChangeRequest();
   }

   @Override
   public boolean isPersistent() { return(false); }

   @Override
   public String getCategory() { return("requests"); }


   private static LongProperty valueDescriptor = null;

   /**
    * Created on the first call and shared through a static field. The bounds Long.MIN_VALUE to
    * Long.MAX_VALUE admit any long, and id 40 is the one the switches below map to value.
    */
   public LongProperty getValueDescriptor() {
      if (valueDescriptor == null) {
         valueDescriptor = new LongProperty("value", 40, INSTANCE, null, 264, Long.MIN_VALUE, Long.MAX_VALUE);
      }
      assert ProtocolAssert.check(valueDescriptor != null);
      return(valueDescriptor);
   }

   protected void setAttribute(Int64ValueChangeRequest it, int p, long v)
   {
   assert ProtocolAssert.check(it != null);
   assert ProtocolAssert.check(p != 0);
      // Id 40 writes value directly; every other id goes to the superclass setAttributeLong.
      switch(p) {
         case 40:
            it.value = v;
            break;

         default:
            super.setAttributeLong(it, p, v);
      }
   }

   public long getAttribute(Int64ValueChangeRequest it, int p) {
   assert ProtocolAssert.check(it != null);
   assert ProtocolAssert.check(p != 0);
      switch(p) {
         case 40:
            return(it.getValue());

         default:
            return super.getAttributeLong(it, p);
      }
   }

   /**
    * Casts to Int64ValueChangeRequest, so any other Res class throws ClassCastException.
    */
   @Override
   protected void setAttributeLong(Res it, int p, long v)
   { setAttribute((Int64ValueChangeRequest) it, p, v); }

   @Override
   public long getAttributeLong(Res it, int p)
   { return getAttribute((Int64ValueChangeRequest) it, p); }

   @Override
   protected ModelObject createRequest()  {
      return(newRequest());
   }


}
