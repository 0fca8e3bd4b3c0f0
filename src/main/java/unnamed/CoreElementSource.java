/*
 * Source that also exposes a CoreElement through getCoreElement.
 */
package unnamed;

public interface CoreElementSource extends SourceBase {
    CoreElement getCoreElement();
}
