package unnamed;

/**
 * The pan expression of a note or clip, as its expression bank hands it out: a timeline of
 * breakpoints (see {@link Handle}).
 */
public interface PanHandle extends Handle {
}
