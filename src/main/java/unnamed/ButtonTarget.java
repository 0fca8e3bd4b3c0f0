package unnamed;

/**
 * The targets a button sends its press and its release to.
 */
public interface ButtonTarget {

    Object getPressTarget();
    Object getReleaseTarget();
}
