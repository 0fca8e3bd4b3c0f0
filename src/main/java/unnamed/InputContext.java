package unnamed;

import java.util.Comparator;

/**
 * A context keyboard shortcuts can be bound in, known by its id; the shortcut panel lists its
 * contexts sorted by COMPARATOR, that is by id.
 */
public interface InputContext {

    Comparator<InputContext> COMPARATOR = Comparator.comparing(InputContext::getId);

    String getId();
}
