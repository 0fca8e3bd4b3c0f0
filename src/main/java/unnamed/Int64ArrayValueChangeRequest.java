package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolAssert;
import com.drarovan.ramona.protocol.ProtocolConnection;

/**
 * Change request carrying a long array; create returns it already frozen.
 */
public class Int64ArrayValueChangeRequest extends Int64ArrayValue implements Int64ArrayChangeRequest {


   /**
    * Quick instantiation of Int64ArrayValueChangeRequest instances.
    *
    * Does all the required initialization and freezes the resulting object.
    *
    * @param tag the initial value for generic tag property
    * @param id the initial value for requestId property
    * @param v the initial value for values property
    *  
    * @return The created and frozen instance.
    */
   public static Int64ArrayValueChangeRequest create(int tag, int id, long[] v)
   {
      Int64ArrayValueChangeRequest inst = new Int64ArrayValueChangeRequest();
      inst.initialize(tag, id, v);
      inst.freeze();
      assert ProtocolAssert.check(inst.isFrozen());
      return(inst);
   }

   protected Int64ArrayValueChangeRequest() {}

   /**
    * Final so subclasses cannot skip setting the identity before the values.
    */
   protected final void initialize(int tag, int id, long[] v) {
      super.setIdentity(tag, id);
      setValues(v);
   }





   /**
    * Applies the change to the current/initial value of the given attribute on the given ModelObject.
    *
    * @param conn Protocol connection.
    * @param attr Attribute to apply change on.
    * @param holder ModelObject the attribute belongs to.
    * @throws InvalidRequestException when the request cannot be applied.
    */
   @Override
   protected void applyChange(ProtocolConnection conn, AttributeDescriptor attr, ModelObject holder)
      throws InvalidRequestException
   {
      // The attribute must be a long-array parameter; any other kind is reported as an invalid
      // request.
      LongArrayAttribute d;
      try {
         d = ((LongArrayAttribute) attr);
      }
      catch(ClassCastException cex){
         throw new InvalidRequestException("Incorrect change request type sent for attribute",cex);
      }

      // Live connections take the change as the current value; an unready, closed one only sets
      // the initial value.
      if(conn.isReady()) {
         d.setValues(holder, values);
      } else {
         assert ProtocolAssert.check(!conn.isOpen());
         d.setRawValues(holder, values);
      }
   }


}
