package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * The editor a timeline widget's event drags work through. Each edit is begun on the dragged
 * events, updated (previewed) with the delta from the press while the drag goes on, and then
 * committed or cancelled; a cancel leaves the events as they were when the edit began.
 */
public interface EventEditor {

   /** Drops what an edit under way has kept, with no change to the events. */
   void clearState();

   void beginEdit(List events);

   /** Sets the chance of the events of the edit to their first value plus the delta. */
   void setChance(double delta);

   void commitEdit();

   void cancelEdit();

   /** Moves the events of the edit by the time delta from where they were when it began. */
   void moveBy(double timeDelta);

   void beginSpreadEdit(List events);

   void updateSpreadEdit(double delta);

   void finishSpreadEdit();

   void cancelSpreadEdit();

   /** Shows the events moved by the time delta (and the value delta) from where they were. */
   void previewMove(List events, TimedItem reference, double timeDelta, double valueDelta, boolean snap);

   void commitMove(List events, TimedItem reference, double timeDelta, double valueDelta, boolean snap);

   /** Drops the previewed edits: the events are shown as they are. */
   void discardEdits();

   /** Shows the boundary between the two adjacent events moved by the offset. */
   void adjustBoundary(Res first, Res second, double offset);

   void commitBoundary(Res first, Res second, double offset);
}
