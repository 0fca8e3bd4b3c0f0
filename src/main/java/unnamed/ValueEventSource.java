/*
 * A source that value listeners can be added to and removed from.
 */
package unnamed;

public interface ValueEventSource {
    void removeListener(ParameterValue parameterValue);

    void addListener(ParameterValue parameterValue);
}
