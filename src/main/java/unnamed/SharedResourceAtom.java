/*
 * Singleton parameter kind targeting ExtensionBase under the type name "component", with defaults
 * taken unchanged from AudioParameterKind.
 */
package unnamed;

import java.util.List;

public class SharedResourceAtom extends AudioParameterKind {
    public static final SharedResourceAtom INSTANCE = new SharedResourceAtom();

    private SharedResourceAtom() {
        super("shared_resource_atom", 256);
    }

    /**
     * Lets subclasses register under their own name and number, while the private constructor
     * builds INSTANCE.
     */
    protected SharedResourceAtom(String name, int id) {
        super(name, id);
    }

    @Override
    public void populateDefaults() {
        this.addDefaultProperties(AudioParameterKind.PARAMETERS);
    }

    @Override
    protected void addDefaultProperties(List list) {
        super.addDefaultProperties(list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getTargetClass() {
        return ExtensionBase.class;
    }

    @Override
    public String getTypeName() {
        return "component";
    }
}
