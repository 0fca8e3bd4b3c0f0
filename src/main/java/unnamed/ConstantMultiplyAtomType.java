/*
 * Singleton atom type for ConstantMultiplyModule: it registers the shared AtomType defaults,
 * reports automation support and a visible "constant" type name, and hands out modules either
 * through the constructor (newModel) or through ConstantMultiplyModule.create (getModel).
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public class ConstantMultiplyAtomType extends AtomType {
    /**
     * The only instance; the private constructor keeps any other from being made.
     */
    public static final ConstantMultiplyAtomType INSTANCE = new ConstantMultiplyAtomType();

    private ConstantMultiplyAtomType() {
        super("constant_multiply_atom", 303);
    }

    @Override
    public void registerDefaults() {
        // Passes the shared AtomType.DEFAULTS list to the overload below, which only defers to the
        // superclass.
        this.registerDefaults(AtomType.DEFAULTS);
    }

    @Override
    protected void registerDefaults(List defaults) {
        super.registerDefaults(defaults);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getModelClass() {
        return ConstantMultiplyModule.class;
    }

    protected ConstantMultiplyModule newAtom() {
        return new ConstantMultiplyModule();
    }

    @Override
    public boolean supportsAutomation() {
        return true;
    }

    public ConstantMultiplyModule atom() {
        return ConstantMultiplyModule.create();
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "constant";
    }

    @Override
    protected ModelObject newModel() {
        return this.newAtom();
    }

    @Override
    public ModelObject getModel() {
        return this.atom();
    }
}
