/*
 * Singleton enum setting type "port_kind" (id 2431) whose options are all PortKind constants, in
 * declaration order. When it handles an action binding, the PortKind held in that binding applies
 * itself to the binding.
 */
package com.drarovan.nitro;

import unnamed.PortKind;
import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class PortKindType extends BaseSetting
{
    public final static PortKindType INSTANCE = new PortKindType();

    private PortKindType()
    {
        super("port_kind", 2431);
    }

    public PortKind[] getPortKinds()
    {
        return PortKind.values();
    }

    /**
     * The binding's value must be a PortKind, otherwise the cast throws ClassCastException.
     */
    @Override
    protected void handle(ActionBinding value)
    {
        ((PortKind) value.getValue()).applyTo(value);
    }
    
    @Override
    public com.drarovan.ramona.core.NamedBinding[] getOptions()
    {
        return this.getPortKinds();
    }
}
