/*
 * Engine object descriptor with one instance, INSTANCE, named "shared_descriptor" with id 0.
 */
package unnamed;

public class SharedDescriptor extends EngineObjectDescriptor {
    public static final SharedDescriptor INSTANCE = new SharedDescriptor("shared_descriptor", 0);

    /**
     * Private, so no other code can make more instances.
     */
    private SharedDescriptor(final String name, final int id) {
        super(name, id);
    }

}
