package unnamed;

/**
 * The timbre expression of a note, as its expression bank hands it out: a timeline of breakpoints
 * (see {@link Handle}) that preset views also read.
 */
public interface WindowGroupItem
    extends PresetListener, Handle
{
}
