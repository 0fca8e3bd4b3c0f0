/*
 * Type for EventSwitchValue that adds no properties of its own and takes EventAtomType's defaults.
 * It reports that it has a shared instance. getSharedInstance returns EventSwitchValue.getShared()
 * through getOversampling, while newInstance builds a fresh value through createValue.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * type of {@link EventSwitchValue}.
 */
public class EventSwitchAtom extends EventAtomType {
   /**
    * singleton instance of the type.
    */
   public static final EventSwitchAtom INSTANCE = new EventSwitchAtom();

   /**
    * creates singleton instance.
    */
   private EventSwitchAtom() {
      super("event_switch_atom", 321);
   }

   @Override
   public void addDefaults() {
      applyDefaults(EventAtomType.DEFAULTS);

   }

   @Override
   protected void collectChildren(final List list) {
      // Adds no fields beyond the superclass's.
      super.collectChildren(list);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getValueClass() {
      return EventSwitchValue.class;
   }

   protected EventSwitchValue createValue() {
      return new EventSwitchValue();
   }

   /**
    * Paired with getSharedInstance, which supplies the shared value.
    */
   @Override
   public boolean hasSharedInstance() {
      return true;
   }

   /**
    * getSharedInstance goes through this method, which returns EventSwitchValue.getShared().
    */
   public EventSwitchValue getOversampling() {
      return EventSwitchValue.getShared();
   }

   @Override
   public boolean isList() {
      return false;
   }

   @Override
   public String getValueName() {
      return "event";
   }

   @Override
   public ModelObject getSharedInstance() {
      return getOversampling();
   }

   @Override
   public ModelObject newInstance() {
      return createValue();
   }
}
