/*
 * ProviderBase that also exposes a Source.
 */
package unnamed;

public interface Provider2 extends ProviderBase {
    Source getSource();
}
