/*
 * Reads and writes a node's boolean parameter through a BoolParamProxy addressed by member id 7.
 * Node hands out its BooleanValueParameter only for MUTED's property id, and the last check reads
 * the same state through MUTED itself.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ModelObject;

import org.junit.jupiter.api.Test;

class BoolParamProxyTest {
   /**
    * Named "muted" with id 7 and default FALSE; null and 0x100 are passed as they stand.
    */
   private static final BooleanParameter2 MUTED = new BooleanParameter2("muted", 7, null, Boolean.FALSE, 0x100);

   /** A node whose only bound parameter is its muted flag, under id 7. */
   static final class Node extends ModelObject {
      private final BooleanValueParameter muted = new BooleanValueParameter(this, MUTED);

      @Override
      public Object getParameter(final int memberId) {
         // Any other member id gives null.
         return memberId == MUTED.getPropertyId() ? muted : null;
      }
   }

   @Test
   void readsAndWritesTheBooleanParameterAtItsIndex() {
      final Node node = new Node();
      final BoolParamProxy proxy = new BoolParamProxy(7);

      // A fresh node reads the default, FALSE.
      assertFalse(proxy.getValue(node));
      proxy.setValue(node, true);
      assertTrue(proxy.getValue(node));
      // Reading through MUTED.getBoolean shows that the proxy wrote the node's own parameter.
      assertTrue(MUTED.getBoolean(node));
   }
}
