package unnamed;

/**
 * The container an envelope lies in: the container model its path connector hands out
 * (Envelope3.getContainer, getContainerNode).
 */
public interface EnvelopeContainer extends ContainerModel {
}
