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
