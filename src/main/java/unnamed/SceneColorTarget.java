/*
 * Singleton selection behaviour for scene items: it accepts only SceneItem objects, never allows
 * deleting all, applies a color as one undoable action, and passes device slots to the slot color
 * target. buildView and createEditor both return the same kind of SceneView, and findItem always
 * finds nothing because findSceneItem returns null.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.SymbolCanvas;

import java.util.Collection;
import java.util.List;

public class SceneColorTarget extends ItemSelectionBehavior {

   /**
    * Built eagerly when the class loads; getInstance always returns this one object.
    */
   private static final SceneColorTarget INSTANCE = new SceneColorTarget();

   public static SceneColorTarget getInstance() {
      return INSTANCE;
   }

   @Override
   public String getName() {
      return "scene";
   }

   public SceneItem findSceneItem(NoteClip2 clip) {
      return null;
   }

   @Override
   public boolean accepts(ModelObject object) {
      return object instanceof SceneItem;
   }

   @Override
   public boolean canDeleteAll(Collection items) {
      return false;
   }

   @Override
   public boolean isReadOnly() {
      return false;
   }

   @Override
   public void applyColor(List items, Color2 color) {
      PendingAction action = new ColorChangeAction(this);
      // If the action cannot begin, nothing is recolored; every item must be a SceneItem or the
      // loop's cast fails.
      if (action.begin(this.getProjectFor(items), "Change Color")) {
         for (SceneItem item : (List<SceneItem>) items) {
            item.setColor(color);
         }

         action.commit();
      }
   }

   @Override
   public AbstractSelectionBehavior getTargetFor(ModelObject object) {
      // device slots are handled by their own color target
      AbstractSelectionBehavior target = object instanceof DeviceSlot2 ? SlotColorTarget.getInstance() : this;
      return target;
   }

   public SceneView createView(SelectionTarget target, Project2 project) {
      return SceneView.create(target, project);
   }

   @Override
   protected void drawSymbols(SymbolCanvas canvas, ProgramBootstrap bootstrap) {
      super.drawSymbols(canvas, bootstrap);
      canvas.drawSymbol(bootstrap, 109, 265);
      canvas.drawSymbol(bootstrap, 109, 13576);
   }

   @Override
   public SelectionView buildView(SelectionTarget target, Project2 project) {
      return this.createView(target, project);
   }

   @Override
   public ModelObject findItem(NoteClip2 clip) {
      return this.findSceneItem(clip);
   }

   @Override
   public ClipTemplate createEditor(SelectionTarget target, Project2 project) {
      // Same view as buildView, returned here as an editor.
      return this.createView(target, project);
   }
}
