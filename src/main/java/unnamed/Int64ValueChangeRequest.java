package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolAssert;
import com.drarovan.ramona.protocol.ProtocolConnection;

public class Int64ValueChangeRequest extends Int64Value implements Int64ChangeRequest {


   /**
    * Quick instantiation of Int64ValueChangeRequest instances.
    *
    * Does all the required initialization and freezes the resulting object.
    *
    * @param tag the initial value for generic tag property
    * @param id the initial value for requestId property
    * @param v the initial value for value property
    *  
    * @return The created and frozen instance.
    */
   public static Int64ValueChangeRequest create(int tag, int id, long v)
   {
      // Initialized before freezing; assertions verify the result is frozen.
      Int64ValueChangeRequest inst = new Int64ValueChangeRequest();
      inst.initialize(tag, id, v);
      inst.freeze();
      assert ProtocolAssert.check(inst.isFrozen());
      return(inst);
   }

   protected void initialize(int tag, int id, long v){
      setIdentity(tag, id);
      setValue(v);
   }

   protected Int64ValueChangeRequest() {}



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
      // A request sent for a non-long attribute is turned into an InvalidRequestException.
      LongProperty d;
      try {
         d = ((LongProperty) attr);
      }
      catch(ClassCastException cex){
         throw new InvalidRequestException("Incorrect change request type sent for attribute",cex);
      }

      // Ready means a live update; otherwise the connection must not be open and the value becomes
      // the initial one.
      if(conn.isReady()) {
         d.setValue(holder, value);
      } else {
         assert ProtocolAssert.check(!conn.isOpen());
         d.setInitialValue(holder, value);
      }
   }


}
