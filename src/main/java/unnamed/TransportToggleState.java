package unnamed;

/**
 * The state a transport toggle action target holds (its kind is TransportToggleActionTarget).
 */
public class TransportToggleState extends BaseRecord {
}
