package unnamed;

import com.drarovan.ramona.core.ReferenceChecker;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Flushes the clips in the launcher slots of the given tracks: each audio clip there reports its
 * pending reference changes, all of them in one tracking batch, as a track finishes its clip edits.
 */
public class FlushClipsAction {
    private final Project2 project;
    private final List tracks;

    public FlushClipsAction(final Project2 project, final Collection tracks) {
        this.project = project;
        this.tracks = new ArrayList(tracks);
    }

    public Project2 getProject() {
        return project;
    }

    public void execute(final ActionFlags flags) throws IOException {
        ReferenceChecker.beginTracking();
        try {
            for (final Object track : tracks) {
                for (final Object clip : ((Target2) track).getSlotClips()) {
                    if (clip instanceof AudioClip2) {
                        ((AudioClip2) clip).flushTracking();
                    }
                }
            }
        } finally {
            ReferenceChecker.endTracking();
        }
    }
}
