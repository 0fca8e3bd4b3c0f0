package unnamed;

/**
 * Handle type adding no members to HandleBase.
 */
public interface TimelineHandle extends HandleBase {

}
