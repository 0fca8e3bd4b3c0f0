package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The sequence spec type its users pass around; none of its members is called yet.
 */
public interface SequenceSpec {
    void onAttach();

    void onDetach();

    void validate() throws InvariantFailedException;
}
