package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The values a clip editor hands its clips in one go: the editor fills it (ClipBase.populate) with
 * the changes its settings ask for, and apply makes each of them on every clip the editor edits.
 */
public class ClipSettingsHandle {
    private final ClipBase editor;
    private final List<Consumer<AbstractPlayableClip>> changes = new ArrayList<>();

    public ClipSettingsHandle(final ClipBase editor) {
        this.editor = editor;
    }

    /** Adds a change to make on each edited clip when the handle applies. */
    public void add(final Consumer<AbstractPlayableClip> change) {
        changes.add(change);
    }

    /** Makes the held changes, in the order they were added, on each of the editor's clips; the handle is empty after. */
    public void apply() {
        for (AbstractPlayableClip clip : (List<AbstractPlayableClip>)editor.getClips()) {
            for (Consumer<AbstractPlayableClip> change : changes) {
                change.accept(clip);
            }
        }
        changes.clear();
    }
}
