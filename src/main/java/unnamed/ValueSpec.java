/*
 * A resource spec that adds value and default properties, both as plain objects.
 */
package unnamed;

public interface ValueSpec extends ResourceSpec {
    Object getValueProperty();

    Object getDefaultProperty();
}
