package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The timeline host api type its users pass around; none of its members is called yet.
 */
public interface TimelineHostApi {
    void verifyInvariants() throws InvariantFailedException;
}
