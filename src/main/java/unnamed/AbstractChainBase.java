package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base for fixed size items whose descriptor is ClipNoteOccurrenceSettings; all copy variants use
 * one duplication path.
 */
public abstract class AbstractChainBase extends PointBuffer implements FixedSizeItemModel {

   protected AbstractChainBase() {}

   protected final void init() {}

   private TimelineItem container;
   private int element;

   /**
    * The first step of a create method: the item takes its container and its element index there,
    * then the object's own set-up runs.
    */
   protected void initChainItem(final TimelineItem container, final int element) {
      this.container = container;
      this.element = element;
      initialize();
   }

   /** The item's element index in the container it was made in. */
   public int getChainElement() {
      return this.element;
   }

   /** The container the item was made in. */
   public TimelineItem getChainContainer() {
      return this.container;
   }

   /** The item keeps no member values of its own, so each reads its descriptor's default. */
   protected void applyDefaults() {
      clearState();
   }

   /** The last step of a create method: ends the construction. */
   protected void postInit() {
      finishInit();
   }

   public FixedSizeItem copy() {
      // Each call opens its own DuplicationSession.
      return (FixedSizeItem)(new DuplicationSession()).duplicate((FixedSizeItem)this);
   }

   public ClipNoteOccurrenceSettings getType() {
      return ClipNoteOccurrenceSettings.INSTANCE;
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.getType();
   }

   @Override
   public Res copyResource() {
      return this.copy();
   }

   @Override
   public PointBufferDescriptor getPointBufferDescriptor() {
      return this.getType();
   }

   @Override
   public PointBuffer copyPointBuffer() {
      return this.copy();
   }

   @Override
   public ModelObject copyModelObject() {
      return this.copy();
   }

   @Override
   public ItemFactory getItemFactory() {
      return this.getType();
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}
