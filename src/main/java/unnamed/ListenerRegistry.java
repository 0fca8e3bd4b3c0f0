/*
 * A Comparator that also adds and removes ParameterValue listeners.
 */
package unnamed;

import java.util.Comparator;

public interface ListenerRegistry extends Comparator {
    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);
}
