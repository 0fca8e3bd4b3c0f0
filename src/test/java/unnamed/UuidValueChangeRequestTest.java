/*
 * Checks how a UuidValueChangeRequest applies its UUID to an attribute of a model object over a
 * ProtocolConnection built as a dynamic proxy. With a ready, open connection the UUID is stored
 * and the value listeners for that attribute's number receive it. With a connection that is
 * neither ready nor open it is stored but no listener is called. A descriptor that is not a
 * UuidParamDescriptor is refused with InvalidRequestException and nothing is stored.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolConnection;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class UuidValueChangeRequestTest {
   private static final UUID ID = UUID.fromString("0e4f1d2c-5b6a-4c3d-8e9f-a0b1c2d3e4f5");

   /** A connection that only answers whether it is ready and open. */
   private static ProtocolConnection connection(final boolean ready, final boolean open) {
      // Any call other than isReady and isOpen throws UnsupportedOperationException, so
      // applyChange using another method of the connection makes the test fail.
      return (ProtocolConnection) Proxy.newProxyInstance(ProtocolConnection.class.getClassLoader(),
         new Class<?>[] {ProtocolConnection.class}, (proxy, method, args) -> {
            switch (method.getName()) {
               case "isReady":
                  return ready;
               case "isOpen":
                  return open;
               default:
                  throw new UnsupportedOperationException(method.getName());
            }
         });
   }

   /**
    * JUnit makes a new instance for each test method, so each test starts with a fresh object and
    * no listeners left from another test.
    */
   private final ModelObject device = new ModelObject() {
   };
   /**
    * Number 5 is the one whose listeners the tests register with getValueListeners(5).
    */
   private final UuidParamDescriptor deviceId = new UuidParamDescriptor("device_id", 5, null, null, 0x100);

   @Test
   void aReadyConnectionSetsTheUuidAndTellsTheListeners() throws InvalidRequestException {
      final List<Object> told = new ArrayList<>();
      device.getValueListeners(5).add(told::add);
      final UuidValueChangeRequest request = UuidValueChangeRequest.create(1, 2, ID);
      // A request comes back from create already frozen.
      assertTrue(request.isFrozen());

      request.applyChange(connection(true, true), deviceId, device);

      assertEquals(ID, deviceId.getUuid(device));
      // Listeners receive the new UUID itself, once.
      assertEquals(List.of(ID), told);
   }

   @Test
   void aClosedConnectionOnlyStoresTheUuid() throws InvalidRequestException {
      final List<Object> told = new ArrayList<>();
      device.getValueListeners(5).add(told::add);

      // Neither ready nor open: the UUID is still written, but listeners hear nothing.
      UuidValueChangeRequest.create(1, 2, ID).applyChange(connection(false, false), deviceId, device);

      assertEquals(ID, deviceId.getUuid(device));
      assertTrue(told.isEmpty());
   }

   @Test
   void anAttributeOfAnotherKindIsRefused() {
      final AttributeDescriptor other = new AttributeDescriptor() {
      };

      assertThrows(InvalidRequestException.class,
         () -> UuidValueChangeRequest.create(1, 2, ID).applyChange(connection(true, true), other, device));
      // The refused request leaves the attribute unset, so getUuid still gives null.
      assertNull(deviceId.getUuid(device));
   }
}
