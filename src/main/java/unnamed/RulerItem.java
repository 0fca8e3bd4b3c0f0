package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The ruler item type its users pass around; none of its members is called yet.
 */
public interface RulerItem {
    void checkInvariants() throws InvariantFailedException;
}
