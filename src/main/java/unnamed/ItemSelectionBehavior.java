package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.SymbolCanvas;

import java.util.Collection;
import java.util.List;

/**
 * Base of the selection behaviours of one kind of item (scenes, slots, ...): which objects are of
 * the kind, whether the kind's items may be deleted or edited, how a colour is applied to them and
 * the view and editor shown for a selection of them.
 */
public abstract class ItemSelectionBehavior extends AbstractSelectionBehavior {

   protected ItemSelectionBehavior() {
   }

   /** The name of the kind of item. */
   public abstract String getName();

   /** Whether the object is an item of this kind. */
   public abstract boolean accepts(ModelObject object);

   public abstract boolean canDeleteAll(Collection items);

   public abstract boolean isReadOnly();

   /** Gives every item of the list the colour, as one undoable step. */
   public abstract void applyColor(List items, Color2 color);

   /** The behaviour that handles the object: this one, or the one of a more specific kind. */
   public abstract AbstractSelectionBehavior getTargetFor(ModelObject object);

   public abstract SelectionView buildView(SelectionTarget target, Project2 project);

   /** The item of this kind that the clip belongs to, or null. */
   public abstract ModelObject findItem(NoteClip2 clip);

   public abstract ClipTemplate createEditor(SelectionTarget target, Project2 project);

   /**
    * Records the behaviour's symbols on the canvas; a kind adds its own after calling this one.
    * The base kind has none of its own.
    */
   protected void drawSymbols(final SymbolCanvas canvas, final ProgramBootstrap bootstrap) {
   }

   /** A change concerns this behaviour when it is a change of one of the kind's items. */
   @Override
   public boolean matchesChange(ModelChange modelChange, ModelObject modelObject) {
      return modelObject != null && accepts(modelObject);
   }

   /** The project the items lie in: that of the first item, or null for no items. */
   protected Project2 getProjectFor(List items) {
      if (items == null || items.isEmpty() || !(items.get(0) instanceof ModelObject)) {
         return null;
      }
      return ((ModelObject) items.get(0)).findAncestor(Project2.class);
   }
}
