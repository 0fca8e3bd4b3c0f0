/*
 * ValueAtomDevice with one instance, INSTANCE, named "sibling_defaults" with id 0; the private
 * constructor allows no others.
 */
package unnamed;

public class SiblingDefaults extends ValueAtomDevice {
    public static final SiblingDefaults INSTANCE = new SiblingDefaults("sibling_defaults", 0);

    private SiblingDefaults(final String name, final int id) {
        super(name, id);
    }

}
