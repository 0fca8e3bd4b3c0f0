/*
 * Command that keeps a source slot, a target clip and a destination slot. When executed, it writes
 * one clip automation event through ArrangerAutomationActions at the command's time, in the source
 * slot's track's project.
 */
package unnamed;

class TrackClipCommand extends ClipCommandBase {
  private final ClipSlot2 sourceTrack;
  private final NoteClip2 targetTrack;
  private final ClipSlot2 destTrack;

  public TrackClipCommand(ClipSlot2 sourceTrack, double time, NoteClip2 targetTrack, ClipSlot2 destTrack, ActionContext context) {
    // Runs against the source slot's track's project, so sourceTrack must be non-null.
    super(sourceTrack.getTrack().getProject(), time, context);
    this.sourceTrack = sourceTrack;
    this.targetTrack = targetTrack;
    this.destTrack = destTrack;
  }

  public NoteClip2 getTargetTrack() {
    return targetTrack;
  }

  public ClipSlot2 getDestTrack() {
    return destTrack;
  }

  @Override
  protected void execute() {
    // Passes null in one argument and this command as the last.
    ArrangerAutomationActions.writeClipAutomationEvent(getProject(), sourceTrack, getTime(), targetTrack, destTrack, null, this);
  }
}
