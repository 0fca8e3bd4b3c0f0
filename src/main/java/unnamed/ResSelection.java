package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A selection of resources with one primary among them, as routing parameters keep for their
 * inputs and outputs.
 */
public interface ResSelection {
    boolean contains(Res res);

    Res getPrimary();
}
