package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The node api type its users pass around; none of its members is called yet.
 */
public interface NodeApi {
    void checkInvariants() throws InvariantFailedException;

    TimePosition getRef();
}
