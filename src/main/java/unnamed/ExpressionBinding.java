package unnamed;

import java.util.function.Function;

/**
 * What a clip editor's expression parameter (panning, timbre, pressure, formant, gain, transpose)
 * is bound to: the expression of the name that the function reads from each clip of the host,
 * within the range, at the clip location; for notes the range holds the note limits.
 */
class ExpressionBinding {
    final WarpableClip host;
    final String name;
    final ClipSettings range;
    final ClipLocation location;
    final Function function;
    final boolean forNote;

    ExpressionBinding(WarpableClip host, String name, ClipSettings range, ClipLocation location, Function function, boolean forNote) {
        this.host = host;
        this.name = name;
        this.range = range;
        this.location = location;
        this.function = function;
        this.forNote = forNote;
    }

    public WarpableClip getHost() {
        return host;
    }

    public String getName() {
        return name;
    }

    public ClipSettings getRange() {
        return range;
    }

    public ClipLocation getLocation() {
        return location;
    }

    public boolean isForNote() {
        return forNote;
    }

    /** The expression of the clip the binding reads: what the function gives for it. */
    public ExpressionValue getExpression(AbstractPlayableClip clip) {
        return (ExpressionValue) function.apply(clip);
    }
}
