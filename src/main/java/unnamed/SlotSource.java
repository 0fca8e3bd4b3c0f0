package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A source of clip launcher slots: its scenes, which can be counted, grown and read by index.
 */
public interface SlotSource extends SourceBase
{
   int getSlotCount();

   void addScenes(int count);

   Res getScene(int index);
}
