package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The region api type its users pass around; none of its members is called yet.
 */
public interface RegionApi {
    void checkInvariants() throws InvariantFailedException;
}
