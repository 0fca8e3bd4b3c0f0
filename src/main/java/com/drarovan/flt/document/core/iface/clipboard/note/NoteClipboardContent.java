/*
 * Base clipboard content that keeps a list of items and the resource they came from, and reports
 * the owning TimelineEditor. Its clip-contents, clip-launcher and arranger clip visits all return
 * null, so those points get no insertion action unless a subclass overrides them.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardItemsSource;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.ramona.core.Res;

import java.util.Collection;
import java.util.List;

import unnamed.Assertions3;
import unnamed.InsertionAction;
import unnamed.ModifierState;

public abstract class NoteClipboardContent extends ClipboardItemsSource implements NoteInsertionVisitor {

  private final List items;
  private final Res   context;

  public NoteClipboardContent(List items, Res context) {
    // The context must have a TimelineEditor ancestor, which getTrack relies on; this is checked
    // only when assertions are enabled, and a null context throws before the check.
    assert Assertions3.checkNotNull(context.findAncestor(TimelineEditor.class));
    this.items = items;
    this.context = context;
  }

  public List getItemList() {
    // Returns the same list object as getItems, typed as List for the lane insertion tasks.
    return items;
  }

  @Override
  public final Collection getItems() {
    return items;
  }

  @Override
  public TimelineEditor getTrack() {
    return (TimelineEditor) context.getAncestor(TimelineEditor.class);
  }

  @Override
  public InsertionAction visitClipContents(ClipContentsNoteInsertionPoint position, ModifierState modifierState) {
    return null;
  }

  @Override
  public InsertionAction visitClipLauncherClip(ClipLauncherClipInsertionPoint position, ModifierState modifierState) {
    return null;
  }

  @Override
  public InsertionAction visitArrangerClip(ArrangerClipInsertionPoint position, ModifierState modifierState) {
    return null;
  }

}
