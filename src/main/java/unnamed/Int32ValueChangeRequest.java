package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolAssert;
import com.drarovan.ramona.protocol.ProtocolConnection;

public class Int32ValueChangeRequest extends Int32Value implements Int32ChangeRequest {


   /**
    * Quick instantiation of Int32ValueChangeRequest instances.
    *
    * Does all the required initialization and freezes the resulting object.
    *
    * @param tag the initial value for generic tag property
    * @param id the initial value for requestId property
    * @param v the initial value for value property
    *  
    * @return The created and frozen instance.
    */
   public static Int32ValueChangeRequest create(int tag, int id, int v)
   {
      // The instance is filled in before freeze, since setters must not run on a frozen request.
      Int32ValueChangeRequest inst = new Int32ValueChangeRequest();
      inst.initialize(tag, id, v);
      inst.freeze();
      assert ProtocolAssert.check(inst.isFrozen());
      return(inst);
   }

   protected void initialize(int tag, int id, int v){
      setIdentity(tag, id);
      setValue(v);
   }

   protected Int32ValueChangeRequest() {}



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
      // A request of the wrong kind for the attribute is reported as an invalid request rather
      // than a raw cast failure.
      IntParameter d;
      try {
         d = ((IntParameter) attr);
      }
      catch(ClassCastException cex){
         throw new InvalidRequestException("Incorrect change request type sent for attribute",cex);
      }

      // Once the connection is ready the change goes through as a live value; before that the
      // value only seeds the initial state, which is expected only while the connection is not yet
      // open.
      if(conn.isReady()) {
         d.setValue(holder, value);
      } else {
         assert ProtocolAssert.check(!conn.isOpen());
         d.setInitialValue(holder, value);
      }
   }


}
