package unnamed;

/**
 * The target of a gradient panel item (member 10546): the target an image panel item has too.
 */
public interface PanelBinding extends TargetValue {
}
