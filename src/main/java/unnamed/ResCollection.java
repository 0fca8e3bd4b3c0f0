package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * An ordered collection of model objects.
 */
public interface ResCollection {
    int size();

    Res getAt(int index);

    int indexOf(Res object);
}
