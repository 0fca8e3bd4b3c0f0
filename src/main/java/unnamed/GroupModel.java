package unnamed;

/**
 * The model of a group of items (a preference group of ports or a module binding's group).
 */
public interface GroupModel {
}
