package unnamed;

/**
 * What an owner gives as its group (its send list, for a parameter owner).
 */
public interface Result {
}
