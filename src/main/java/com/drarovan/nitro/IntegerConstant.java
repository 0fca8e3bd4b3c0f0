package com.drarovan.nitro;

import unnamed.IntegerConstantModel;

public class IntegerConstant extends ConstantNode implements IntegerConstantModel {

    /**
     * Builds a constant with its name and value set, then runs creation hooks; the assertion
     * checks the object finished creation in a consistent state.
     */
    public static IntegerConstant create(String name, long value) {
        final IntegerConstant c = new IntegerConstant();
        c.initialize(name, value);
        c.onCreated();
        assert ConstantChecks.check(c.creationState());
        return c;
    }

    protected IntegerConstant() {
        super();
    }

    @Override
    public ConstantDeclaration createDeclaration() {
        final IntegerValueExpression v = new IntegerValueExpression(getValue());
        return new ConstantDeclaration(new IntegerLiteralType(), getName(), v);
    }

    private void initialize(String name, long value) {
        // Name and value are applied directly so setter-side access checks are bypassed during
        // construction.
        super.applyName(name);
        applyValue(value);
    }

    @Override
    protected void onValueChanged(final long oldValue) {
        super.onValueChanged(oldValue);
        // Any later value change also marks this constant changed.
        markChanged();
    }
}
