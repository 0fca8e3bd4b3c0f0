package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of event timeline: the class of its timeline nodes, the list of its events
 * and the actions that tell how those events behave. Not the timeline node model of
 * com.drarovan.flt.widget.core.timeline, which has the same name.
 */
public abstract class TimelineNodeBase extends ItemDescriptor {
   /**
    * The list the timeline descriptors collect their members into.
    */
   public static final List DEFAULT_LIST = new ArrayList();

   protected TimelineNodeBase(final String name, final int id) {
      super(name, id);
   }

   /**
    * Collects the members of this kind into DEFAULT_LIST.
    */
   public void initDescriptors() {
      collectDescriptors(DEFAULT_LIST);
   }

   /**
    * The class of the timeline nodes this kind describes.
    */
   public abstract Class getNodeClass();

   @Override
   public Class getInstanceClass() {
      return getNodeClass();
   }

   public boolean isAbstractNode() {
      return super.isAbstract();
   }

   @Override
   public boolean isAbstract() {
      return isAbstractNode();
   }

   /**
    * The group the kind is listed under.
    */
   public abstract String getCategoryName();

   @Override
   public String getCategory() {
      return getCategoryName();
   }

   /**
    * A new, empty timeline node of this kind.
    */
   protected ModelObject createNode() {
      return createInstance();
   }

   @Override
   protected ModelObject createObject() {
      return createNode();
   }

   public abstract ChildListDescriptor events();

   public abstract EventDescriptor eventsHaveDuration();

   public abstract EventDescriptor eventsAreInterpolated();

   public abstract EventDescriptor isPolyphonic();

   // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

   public Object invokeMethod(final CompoundObject item, final int id, final List value) {
      return ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).invokeMethod(item, id, value);
   }

   public ModelObject getReferenceField(final CompoundObject item, final int id) {
      return ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).getReferenceField(item, id);
   }

   protected void setReferenceField(final CompoundObject item, final int id, final ModelObject value) {
      ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).setReferenceField(item, id, value);
   }

   public ModelObject getReferenceField(final TimelineNode item, final int id) {
      return ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).getReferenceField(item, id);
   }

   protected void setReferenceField(final TimelineNode item, final int id, final ModelObject value) {
      ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).setReferenceField(item, id, value);
   }

   public Object invokeMethod(final TimedContainer item, final int id, final List value) {
      return ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).invokeMethod(item, id, value);
   }

   public Object callMethod(final Res item, final int id, final List value) {
      return ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).callMethod(item, id, value);
   }

   protected void writeReferenceField(final Res item, final int id, final ModelObject value) {
      ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).writeReferenceField(item, id, value);
   }

   public ModelObject readReferenceField(final Res item, final int id) {
      return ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).readReferenceField(item, id);
   }

   public void removeValueObserver(final Res item, final int id, final ParameterValue value) {
      ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).removeValueObserver(item, id, value);
   }

   public void addValueObserver(final Res item, final int id, final ParameterValue value) {
      ((TimelineNodeBase) superDescriptorFor(id, TimelineNodeBase.class)).addValueObserver(item, id, value);
   }
}
