package unnamed;

/**
 * The pressure expression of a note or clip, as its expression bank hands it out: a timeline of
 * breakpoints (see {@link Handle}).
 */
public interface PressureType extends Handle {
}
