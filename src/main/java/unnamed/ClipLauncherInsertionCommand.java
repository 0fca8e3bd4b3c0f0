/*
 * Asynchronous command that puts the clipboard factory's binding and source into a clip launcher
 * track at the insertion point's slot index, with an overwrite flag.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

class ClipLauncherInsertionCommand extends AbstractInsertionCommand {
    final ClipLauncherClipInsertionPoint point;
    final boolean overwrite;
    final ClipboardInsertionFactory factory;

    ClipLauncherInsertionCommand(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int index,
                                 final ClipLauncherClipInsertionPoint point, final boolean overwrite) {
        super(slot, insertionPoint, index);
        this.factory = factory;
        this.point = point;
        this.overwrite = overwrite;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    protected void perform() throws InsertionException {
        // Direct path: adds the items to the track with no launcher clip and no completion.
        point.getTrack2().addItems(factory.getBinding(), (NumericSource)factory.getSource(), this.point.getIndex(), this.overwrite);
    }

    /**
     * Completion path: passes the point's launcher clip and the completion on, so the target can
     * report when the insertion finishes.
     */
    protected void insert( Completion completion) {
        final ClipLauncherTarget launcherTarget = point.getTrack2();
        final LauncherClip clip = point.getLauncherClip();
        launcherTarget.insertClip(factory.getBinding(), (NumericSource)factory.getSource(), point.getIndex(), overwrite, clip, completion);
    }

    /**
     * The action is cast to Completion, so only Completion actions may reach this command.
     */
    @Override
    protected void execute(Action action) {
        insert((Completion) action);
    }
}
