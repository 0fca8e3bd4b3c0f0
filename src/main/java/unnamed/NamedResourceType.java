/*
 * Keeps one shared instance named "named_resource_type" with id 0, and the private constructor
 * prevents other instances outside the class.
 */
package unnamed;

public class NamedResourceType extends ResType implements ModelObjectType {
    public static final NamedResourceType INSTANCE = new NamedResourceType("named_resource_type", 0);

    private NamedResourceType(final String name, final int id) {
        super(name, id);
    }

}
