/*
 * Inserts automation clips at a clip-launcher insertion point, then reports completion to its
 * owner. perform casts its payload to Completion. insertClip derives a Triggerable from the
 * point's launcher clip and casts the point's track to Project2. It then asks that project to
 * insert clips at the point's index into the target lane, and calls owner.onComplete only after
 * that call returns.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

class ClipInsertionTask2 extends InsertionTaskBase {
    final ClipLauncherClipInsertionPoint insertionPoint;
    final AutomationLane targetIndex;
    final InsertionOwner owner;

    ClipInsertionTask2(InsertionOwner owner, PluginSlot slot, InsertionPoint2 insertion, int index, ClipLauncherClipInsertionPoint point, AutomationLane targetIndex) {
        super(slot, insertion, index);
        this.owner = owner;
        this.insertionPoint = point;
        this.targetIndex = targetIndex;
    }

    protected void insertClip(Completion completion) {
        Project2 project = (Project2) this.insertionPoint.getTrack();
        LauncherClip clip = this.insertionPoint.getLauncherClip();
        Triggerable trigger;
        // A Triggerable clip is used directly, a ValueFormatter clip supplies one through its
        // TimePosition value, and any other clip type passes null.
        if (clip instanceof Triggerable) {
            trigger = (Triggerable) clip;
        } else if (clip instanceof ValueFormatter) {
            ValueFormatter bounded = (ValueFormatter) clip;
            TimePosition position = (TimePosition) bounded.getValueOf(TimePosition.class);
            trigger = position.getTriggerable();
        } else {
            trigger = null;
        }

        project.insertAutomationClips(this.insertionPoint.getIndex(), this.targetIndex, trigger);
        this.owner.onComplete(completion);
    }

    @Override
    protected void perform(TaskPayload payload) {
        insertClip((Completion) payload);
    }
}
