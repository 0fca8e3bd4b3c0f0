package unnamed;

/**
 * Duplicable container. The level below ChannelBase2, whose copies are made as one.
 */
public abstract class DuplicableContainer extends ChannelBase2 implements CopyableElement, CopyableModel {
}
