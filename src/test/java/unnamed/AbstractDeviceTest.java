/*
 * Defines the smallest Device subclass and an object type that creates it, then checks that
 * cloning such a device yields a distinct object of the same class that is already activated. The
 * type builds instances in allocateInstance, which sets the type on the new device before
 * returning it, and newInstance only delegates to that.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.List;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.ModelObject;

import org.junit.jupiter.api.Test;

class AbstractDeviceTest {
   /** The smallest concrete device: it holds nothing of its own. */
   static final class PlainDevice extends Device {
      @Override
      protected DeviceDelegate createDelegate() {
         return null;
      }

      @Override
      public Object getRemoteControls() {
         return null;
      }

      @Override
      public boolean isNoteNameProvider() {
         return false;
      }

      @Override
      public void collectNoteNames(final Collection collection) {
      }

      @Override
      public void attachExternal() {
      }

      @Override
      public void detachExternal() {
      }

      @Override
      public com.drarovan.flt.document.core.master.device.ComponentLayout getLayout() {
         return null;
      }

      @Override
      public java.util.List getObservers() {
         return null;
      }
   }

   /**
    * The object type for PlainDevice, built with the name plain_device and the number 11 passed to
    * the superclass.
    */
   static final class PlainDeviceType extends ObjectType2 {
      PlainDeviceType() {
         super("plain_device", 11);
         // Called once the type is constructed; since collectMembers adds nothing, the type ends
         // up with no members.
         indexMembers();
      }

      @Override
      public Class getJavaClass() {
         return PlainDevice.class;
      }

      @Override
      protected void collectMembers(final List<Property> members) {
      }

      @Override
      protected ModelObject allocateInstance() {
         final PlainDevice device = new PlainDevice();
         // The type is set before the device is handed out, so each device from this type knows
         // its type.
         device.setObjectType(this);
         return device;
      }

      @Override
      public ModelObject newInstance() {
         return allocateInstance();
      }
   }

   @Test
   void copyingADeviceGivesAnotherDeviceOfTheSameKind() {
      final PlainDevice device = (PlainDevice) new PlainDeviceType().newInstance();

      final Object copy = device.clone();

      assertNotSame(device, copy);
      assertInstanceOf(PlainDevice.class, copy);
      // The clone is expected to be activated with no further call made on it.
      assertTrue(((ModelObject) copy).isActivated());
   }
}
