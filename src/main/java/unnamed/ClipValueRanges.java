package unnamed;

/**
 * The value ranges of a clip's expression lanes and warp parameters (the name Constants stays with
 * the enum of kinds). Each range is shared; a parameter that writes into one takes a copy first.
 */
public final class ClipValueRanges
{
    public static final ClipSettings PANNING =
        ClipSettings.create(-1.0, 1.0, 0.0, CurveType.LINEAR, CurveFlag.PERCENT);

    public static final ClipSettings TIMBRE =
        ClipSettings.create(0.0, 1.0, 0.0, CurveType.LINEAR, CurveFlag.PERCENT);

    public static final ClipSettings PRESSURE =
        ClipSettings.create(0.0, 1.0, 0.0, CurveType.LINEAR, CurveFlag.PERCENT);

    public static final ClipSettings FORMANT =
        ClipSettings.create(-12.0, 12.0, 0.0, CurveType.LINEAR, CurveFlag.SEMITONES);

    public static final ClipSettings AMPLITUDE =
        ClipSettings.create(0.0, 1.0, 1.0, CurveType.DECIBEL, CurveFlag.DECIBEL);

    public static final ClipSettings TRANSPOSE =
        ClipSettings.create(-24.0, 24.0, 0.0, CurveType.LINEAR, CurveFlag.SEMITONES);

    public static final ClipSettings OFFSET =
        ClipSettings.create(-10000.0, 10000.0, 0.0, CurveType.LINEAR, CurveFlag.BEAT_TIME);

    public static final ClipSettings PITCH =
        ClipSettings.create(0.0, 127.0, 60.0, CurveType.LINEAR, CurveFlag.SEMITONES);

    public static final ClipSettings RATIO =
        ClipSettings.create(0.01, 100.0, 1.0, CurveType.LOG, CurveFlag.NONE);

    public static final ClipSettings FACTOR =
        ClipSettings.create(0.01, 100.0, 1.0, CurveType.LOG, CurveFlag.NONE);

    public static final ClipSettings BEATS =
        ClipSettings.create(0.0, 10000.0, 1.0, CurveType.LINEAR, CurveFlag.BEAT_TIME);

    private ClipValueRanges()
    {
    }
}
