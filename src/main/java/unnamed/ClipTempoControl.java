package unnamed;

import java.util.List;

/**
 * The one tempo a clip track's clips share. setTempo holds a new tempo and brings the clips to it;
 * update brings clips that differ (newly added ones) to the held tempo, taking the first clip's
 * when none is held yet. While a change is open (beginChange/endChange, which may nest) the clips
 * are left alone; the outermost endChange with its flag set brings them up to date.
 */
public final class ClipTempoControl {
    private final List<Clip3> clips;
    private double tempo = Double.NaN;
    private int changeDepth;

    public ClipTempoControl(final List<Clip3> clips) {
        this.clips = clips;
    }

    public void update() {
        if (this.changeDepth > 0) {
            return;
        }
        if (Double.isNaN(this.tempo)) {
            if (this.clips.isEmpty()) {
                return;
            }
            this.tempo = this.clips.get(0).getTempo();
        }
        for (final Clip3 clip : this.clips) {
            if (clip.getTempo() != this.tempo) {
                clip.setTempo(this.tempo);
            }
        }
    }

    public void beginChange(final boolean update) {
        this.changeDepth++;
    }

    public void endChange(final boolean update) {
        if (this.changeDepth > 0) {
            this.changeDepth--;
        }
        if (this.changeDepth == 0 && update) {
            this.update();
        }
    }

    public void setTempo(final double tempo) {
        this.tempo = tempo;
        this.update();
    }
}
