/*
 * Singleton descriptor for single-int change requests. It creates Int32ValueChangeRequest objects,
 * registers one int attribute "value" that spans the full int range, and maps numeric attribute
 * ids to request fields. The overloads taking ValueRequestBase, RequestChildCounter, ModelObject
 * or Res all cast their argument and forward to the two typed methods, so every caller path ends
 * in the same switch. Requests are not persistent and belong to the "requests" category.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolAssert;

import java.util.List;

public class Int32ValueChangeRequestType extends ChangeRequestType
{
   public static final Int32ValueChangeRequestType INSTANCE = new Int32ValueChangeRequestType();

   private Int32ValueChangeRequestType()
   {
      super("int32_value_change_request", 73);
   }

   protected Int32ValueChangeRequestType(String s, int id)
   {
      super(s, id);
   }



   @Override
   public void init() { init(DEFAULT_FLAGS); }

   @Override
   protected void init(List flags) {
      // Base registration runs first, then the value attribute is added with the same flags.
      super.init(flags);
      registerDescriptor(getValueDescriptor(), flags);
   }

   @Override
   public void clear() { super.clear(); }


   @Override
   public Class getRequestClass() {
      return Int32ValueChangeRequest.class;
   }

   protected Int32ValueChangeRequest newRequest()
   {
      return new Int32ValueChangeRequest();
   }

   @Override
   public boolean isPersistent() { return(false); }

   @Override
   public String getCategory() { return("requests"); }


   private static IntParameter valueDescriptor = null;

   /**
    * Built once on the first call and shared through a static field. The bounds Integer.MIN_VALUE
    * to Integer.MAX_VALUE let any int through, and id 63 matches the value case in the switches
    * below.
    */
   public IntParameter getValueDescriptor() {
      if (valueDescriptor == null) {
         valueDescriptor = new IntParameter("value", 63, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert ProtocolAssert.check(valueDescriptor != null);
      return(valueDescriptor);
   }

   protected void setAttribute(Int32ValueChangeRequest it, int p, int v)
   {
   assert ProtocolAssert.check(it != null);
   assert ProtocolAssert.check(p != 0);
      // Ids 63, 29 and 82 write value, tag and flags; any other id, 14 included, goes to the
      // superclass setter.
      switch(p) {
         case 63:
            it.value = v;
            break;

         case 29:
            it.tag = v;
            break;

         case 82:
            it.flags = v;
            break;


         default:
            super.setAttribute(it, p, v);
      }
   }

   public int getAttribute(Int32ValueChangeRequest it, int p) {
   assert ProtocolAssert.check(it != null);
   assert ProtocolAssert.check(p != 0);
      // Reads also cover id 14, the request id, which the setter above leaves to the superclass.
      switch(p) {
         case 63:
            return(it.getValue());

         case 14:
            return(it.getId());

         case 29:
            return(it.getTag());

         case 82:
            return(it.getFlags());


         default:
            return super.getAttribute(it, p);
      }
   }

   /**
    * Each overload from here on casts to Int32ValueChangeRequest, so an argument of another class
    * throws ClassCastException.
    */
   @Override
   public int getAttribute(ValueRequestBase it, int p) { return getAttribute((Int32ValueChangeRequest) it, p); }
   @Override
   protected void setAttribute(ValueRequestBase it, int p, int v)
   { setAttribute((Int32ValueChangeRequest) it, p, v); }
   @Override
   public int getAttribute(RequestChildCounter it, int p) { return getAttribute((Int32ValueChangeRequest) it, p); }
   @Override
   protected void setAttribute(RequestChildCounter it, int p, int v)
   { setAttribute((Int32ValueChangeRequest) it, p, v); }
   @Override
   protected void setAttribute(ModelObject it, int p, int v)
   { setAttribute((Int32ValueChangeRequest) it, p, v); }
   @Override
   public int getAttribute(ModelObject it, int p) { return getAttribute((Int32ValueChangeRequest) it, p); }
   @Override
   protected void setAttributeInt(Res it, int p, int v)
   { setAttribute((Int32ValueChangeRequest) it, p, v); }
   @Override
   public int getAttributeInt(Res it, int p) { return getAttribute((Int32ValueChangeRequest) it, p); }

   @Override
   protected ModelObject createRequest()  {
      return(newRequest());
   }


}
