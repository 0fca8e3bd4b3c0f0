package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The region api type its users pass around: a region that checks itself and copies as a content or composite widget.
 */
public interface RegionApi {
    void checkInvariants() throws InvariantFailedException;

    /** A copy of this region as a content widget. */
    ContentWidget copyContentWidget();

    /** A copy of this region as a composite widget. */
    CompositeWidget copyCompositeWidget();
}
