/*
 * Holds a named boolean constant whose value can change; resolveTypes turns the current value into
 * a ConstantDeclaration of BooleanType wrapping a BooleanValueExpression.
 */
package com.drarovan.nitro;

import unnamed.BooleanSetting;

public class BooleanConstantDeclaration extends BooleanValue2 implements BooleanSetting {

    public static BooleanConstantDeclaration create(final String name, final boolean value) {
        final BooleanConstantDeclaration bcd = new BooleanConstantDeclaration();
        bcd.setObjectType(BooleanProperty.INSTANCE);
        bcd.init(name, value);
        bcd.finishInit();
        // The state is checked only when assertions are enabled; otherwise create returns without
        // validating it.
        assert StateValidator.isValid(bcd.getState());
        return bcd;
    }

    protected BooleanConstantDeclaration() {
        super();
    }

    @Override
    public ConstantDeclaration resolveTypes() {
        final BooleanValueExpression value = new BooleanValueExpression(getValue());
        return new ConstantDeclaration(new BooleanType(), getName(), value);
    }

    @Override
    protected void onValueChanged(final boolean newValue) {
        super.onValueChanged(newValue);
        // refreshValue runs only after the superclass handler has seen the new value.
        refreshValue();
    }

    private void init(final String name, final boolean value) {
        super.setName(name);
        assignValue(value);
    }
}
