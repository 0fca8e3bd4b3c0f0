package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.clipboard.clip.ScaledValueExpression;

class ClipboardPasteTask extends TrackTask implements InsertContext {
  private final List items;
  private  AsyncOperation operation;
  final boolean replace;
  List<ClipDocument> pendingClips;

  public ClipboardPasteTask(final AbstractTrack track, final List items, final int timeInSamples, final boolean replace) {
    super(track, timeInSamples);
    this.items = items;
    this.replace = replace;
  }

  public List getItems() {
    return items;
  }

  public boolean isReplace() {
    return replace;
  }

  /** The track the items are pasted into. */
  public AbstractTrack getTarget() {
    return getTrack();
  }

  /** Moves the paste to another position, as a drag over the track does. */
  public void setInsertPosition(final int position) {
    setPosition(position);
  }

  @Override
  public void execute() throws TaskException {
    setProgress(0);
    pendingClips = ClipFactory.createClips(items, getDocument());
    getEditor().insertClips(pendingClips, getPosition() , replace,this, null);
    final String[] strings = ScaledValueExpression.toStringArray(items);
    operation = new PasteOperation(this, getDocument(), true, null);
    getDocument().load(strings, operation);
  }

  /**
   * Disposes only the pending clips that are not yet disposed, and clears the list so a repeat
   * call skips it. operation is assigned only in execute(), so it is disposed only when present.
   */
  @Override
  public void release() {
    if (pendingClips != null){
      for(ClipDocument clip: pendingClips){
        if (!clip.isDisposed()){
          clip.dispose();  
        }
      }
      pendingClips = null;
    }
    super.release();
    if (operation != null) {
      operation.dispose();
    }
  }
}
