package unnamed;

import java.util.List;

public interface ClipEditor {
    /** The editor's list of clips of the given kind. */
    Object getClipList(ClipListKind kind);

    /**
     * Duplicates launcher clips through {@link ClipLauncherOps#duplicateClips}. Without params a
     * plain copy is made: the same length, timing kept, and so no grid mode (no note is snapped).
     */
    static void duplicateClips(final Project2 project, final List<Clip3> clips, final DuplicateParams params) {
        ClipLauncherOps.duplicateClips(project, clips,
            params != null ? params : new PlainDuplicateParams(1, null, true));
    }
}
