package unnamed;

/**
 * A comp region of an audio clip: the stretch of time for which one take lane's audio plays.
 */
public interface AudioCompRegion extends CompRegion {
}
