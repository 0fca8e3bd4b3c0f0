package unnamed;

import com.drarovan.ramona.core.ModelDuplicator;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolAssert;
import com.drarovan.ramona.protocol.ProtocolConnection;

/**
 * Change request carrying an int array; create returns it already frozen.
 */
public class Int32ArrayValueChangeRequest extends ChangeRequestBase {

   /**
    * Null until set; the type writes it by attribute id 51.
    */
   protected int[] values = null;

   /**
    * Makes the request, fills it in and freezes it.
    *
    * @param tag the initial value for generic tag property
    * @param id the initial value for requestId property
    * @param v the initial value for values property
    */
   public static Int32ArrayValueChangeRequest create(int tag, int id, int[] v)
   {
      Int32ArrayValueChangeRequest inst = new Int32ArrayValueChangeRequest();
      inst.setIdentity(tag, id);
      inst.values = v;
      inst.freeze();
      assert ProtocolAssert.check(inst.isFrozen());
      return(inst);
   }

   protected Int32ArrayValueChangeRequest() {}

   public int[] getValues() { return(values); }

   public Int32ArrayChangeRequestType getDescriptor() { return(Int32ArrayChangeRequestType.INSTANCE); }

   @Override
   public ItemFactory getFactory() { return getDescriptor(); }

   @Override
   public ModelObject copyModelObject() { return((ModelObject) new ModelDuplicator().duplicate(this)); }

   /**
    * Applies the values to the given int-array attribute of the object: as its current values on a
    * ready connection, else as the values it starts with.
    */
   @Override
   protected void applyChange(ProtocolConnection conn, AttributeDescriptor attr, ModelObject holder)
      throws InvalidRequestException
   {
      IntArrayAttribute d;
      try {
         d = ((IntArrayAttribute) attr);
      }
      catch(ClassCastException cex){
         throw new InvalidRequestException("Incorrect change request type sent for attribute",cex);
      }
      if(conn.isReady()) {
         d.setValues(holder, values);
      } else {
         assert ProtocolAssert.check(!conn.isOpen());
         d.setRawValues(holder, values);
      }
   }
}
