package unnamed;

/**
 * The transpose expression of a note or clip, as its expression bank hands it out: a timeline of
 * breakpoints (see {@link Handle}).
 */
public interface TransposeHandle extends Handle {
}
