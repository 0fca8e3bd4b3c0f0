/*
 * An empty interface that CurveProvider extends; it declares no methods of its own.
 */
package unnamed;

public interface CurveProviderBase {
}
