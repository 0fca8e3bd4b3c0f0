package unnamed;

/**
 * The model of a group of items (a preference group of ports).
 */
public interface GroupModel {
}
