package unnamed;

/**
 * The gain expression of a note or clip, as its expression bank hands it out: a timeline of
 * breakpoints (see {@link Handle}).
 */
public interface VolumeHandle extends Handle {
}
