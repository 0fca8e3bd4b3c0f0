package unnamed;

public interface LayerActions {
    Object countOtherLayers(ResourceOwner resourceOwner);

    double copyValueToAllLayers(ResourceOwner resourceOwner);
}
