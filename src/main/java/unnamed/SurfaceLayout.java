package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of a hardware surface: it owns the surface's sections, lays them out and places them,
 * and has the listeners that are told when a section is resized.
 */
public abstract class SurfaceLayout extends ModelObject {

   private final List listeners = new ArrayList();

   protected SurfaceLayout() {
   }

   /**
    * The listeners (SectionListener) told of changes of the sections.
    */
   public List getListeners() {
      return this.listeners;
   }

   /**
    * Lays the sections out again after one of them changed its size.
    */
   public abstract void updateLayout();

   /**
    * Places the sections again after one of them moved.
    */
   public abstract void updatePosition();

   /**
    * Takes in a change of one of the sections.
    */
   public abstract void sectionChanged(HardwareSection section);
}
