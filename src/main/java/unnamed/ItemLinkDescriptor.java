package unnamed;

/**
 * ItemLinkDescriptor: the type its users hold, pass and cast to.
 */
public interface ItemLinkDescriptor {
}
