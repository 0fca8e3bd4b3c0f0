/*
 * Provider interface that adds one accessor returning a PathConnector.
 */
package unnamed;

public interface SourceProvider5 extends Provider {
   PathConnector getRamp();
}
