package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** A clip as the arranger's clipboard holds it: the clip an entry is copied from. */
public class ClipboardEntry {
    private final ModelObject clip;

    public ClipboardEntry(final ModelObject clip) {
        this.clip = clip;
    }
}
