package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Item that can be fired with a delay and reset.
 */
public interface Triggerable extends PlacementHandle, ValueBlock {

   public boolean isActive();

   public PluginSlot fire(Res resource, double delay);

   public void reset2();

   // What a timeline element backed by the item (ClipEditWidget) shows and runs: its left edge,
   // zoom steps, range, the slots it creates, and the menu actions it supports with the key
   // handles that enable them.

   public double getLeftPosition();

   public KeyHandle getLeftBound();

   public double getZoomInCoarse();

   public KeyHandle getZoomOutCoarse();

   public void setRange(double min, double max);

   // The properties whose listeners a timeline widget adds: the length and the scene list.

   public EventSink getLengthProperty();

   public IndexedCollection getSceneProperty();

   public PluginSlot createSlot(Res resource, double x);

   public boolean supportsZoomOutFine();

   public boolean canConsolidate();

   public KeyHandle getReleaseHandle();

   public boolean canFitView();

   public KeyHandle getCreateViewHandle();

   public boolean supportsPush();

   public KeyHandle getPushHandle();

   public boolean supportsPartialPush();

   public KeyHandle getPartialPushHandle();

   public void pushWithOptions(boolean partial, boolean keepSelection, boolean fill);

   public void zoomInFine();

   public void zoomOutFine();

   public void abortDrag();

   public void clearSelection();

   // The time range the item covers while it is the current selection, the regions a drag adds to
   // it and the start and end offsets the drag moves them by.
   public double getStart();

   public double getEnd();

   public void add(Res region);

   public void setOffsets(double startOffset, double endOffset);

   // The clip content the regions a drag adds come from.
   public void setSource(ClipContent source);

   // As an event selection: the items a rectangle drag selects, and the one item selected now.

   public void setItems(java.util.Collection items);

   public Res getCurrent();

   public void select(Res item);
}
