/*
 * Inserts a clip into a TrackGroup2, combining the parent task's track and slot, the insertion
 * point's track and slot, and the inherited index. isComplete always reports true. The action path
 * casts the action to Envelope and also passes the insertion point's position.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;

class ClipInsertionTask extends AbstractInsertionTask {

  final TrackGroup2 clipTarget;
  final ClipLauncherTrackInsertionPoint insertionPoint;
  final boolean appendFlag;
  final InsertionParent parentTask;

  ClipInsertionTask(InsertionParent parent, PluginSlot key, InsertionPoint2 target,
                    int index, TrackGroup2 clipTarget, ClipLauncherTrackInsertionPoint insertionPoint,
                    boolean appendFlag) {
    super(key, target, index);
    this.parentTask = parent;
    this.clipTarget = clipTarget;
    this.insertionPoint = insertionPoint;
    this.appendFlag = appendFlag;
  }

  @Override
  public boolean isComplete() {
    return true;
  }

  @Override
  protected void execute() throws TaskException {
    // The argument order differs from executeWith: the insertion point's track index comes first
    // and the parent's indexes second. No envelope is passed.
    clipTarget.insertClipAt(insertionPoint.getTrackIndex(), parentTask.trackIndex, parentTask.slotIndex, insertionPoint.getSlotIndex(), getIndex(), appendFlag, null);
  }

  protected void executeWith(Envelope envelope) {
    clipTarget.insertClipWithEnvelope(parentTask.trackIndex, parentTask.slotIndex, insertionPoint.getTrackIndex(), insertionPoint.getSlotIndex(), getIndex(), appendFlag, insertionPoint.getPosition(), envelope);
  }

  @Override
  protected void executeAs(Action action) {
    executeWith((Envelope) action);
  }
}
