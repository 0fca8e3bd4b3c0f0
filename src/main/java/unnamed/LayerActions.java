package unnamed;

import com.drarovan.flt.prefs.Routing;

/**
 * The edits a layered device offers across its layers for one object of a layer: counting the
 * other layers and copying a value or a modulation routing to them, or clearing a routing in all.
 */
public interface LayerActions {
    /** The number of layers other than the object's own. */
    int countOtherLayers(ResourceOwner resourceOwner);

    void copyValueToAllLayers(ResourceOwner resourceOwner);

    /** The number of layers, the object's own among them, whose counterpart has the routing. */
    int countLayersWithRouting(ResourceOwner resourceOwner, Routing routing);

    void clearRoutingInAllLayers(ResourceOwner resourceOwner, Routing routing);

    /** The number of layers whose counterpart of the object lacks the routing. */
    int countLayersWithoutRouting(ResourceOwner resourceOwner, Routing routing);

    void copyRoutingToAllLayers(ResourceOwner resourceOwner, Routing routing);
}
