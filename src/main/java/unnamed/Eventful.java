package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The eventful type its users pass around; none of its members is called yet.
 */
public interface Eventful {
    void checkInvariants() throws InvariantFailedException;
}
