package unnamed;

import com.drarovan.flt.document.core.iface.TrackHeaderView;
import com.drarovan.flt.document.core.master.device.DeviceItem;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public abstract class AbstractNamedObject extends DeviceReferenceData implements TrackHeaderView {

   protected String label = "";

   protected AbstractNamedObject() {
   }

   protected final void setLabel(String label) {
      this.label = label;
   }

   public NamedReferenceData duplicate() {
      // Each call starts a new DuplicationSession, and the cast means a concrete subclass must
      // also be a NamedReferenceData, or a ClassCastException is thrown.
      return (NamedReferenceData) new DuplicationSession().duplicate((NamedReferenceData) this);
   }

   public NamedObjectType getType() {
      return NamedObjectType.INSTANCE;
   }

   public String getLabel() {
      return this.label;
   }

   @Override
   public List childList() {
      return super.childList();
   }

   public DeviceItem getTypedChild(int index) {
      return (DeviceItem) super.getChild(index);
   }

   @Override
   public ItemDescriptor getDescriptor() {
      return this.getType();
   }

   @Override
   public Res getSnapshot() {
      return this.duplicate();
   }

   @Override
   public DeviceNode getChild(int index) {
      // Goes through getTypedChild, so a child that is not both a DeviceItem and a DeviceNode
      // fails with a ClassCastException.
      return (DeviceNode) this.getTypedChild(index);
   }

   @Override
   public PluginDeviceReference getKindInfo() {
      return this.getType();
   }

   @Override
   public DeviceReferenceData copyNode() {
      return this.duplicate();
   }

   @Override
   public ModelObject toDocument() {
      return this.duplicate();
   }

   @Override
   public ItemFactory getKindDescriptor() {
      return this.getType();
   }

   @Override
   public Object clone() {
      return this.duplicate();
   }
}
