/*
 * Set-valued model that fires a change event only when the contents actually change. setValues
 * copies the new set into its own set rather than keeping the caller's, so later changes to the
 * caller's set do not reach the model. The generic setValue and getValue forward to the typed
 * pair, and bind records the object and relationship.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.device.BackBuffer;
import com.drarovan.ramona.core.ModelObject;

import java.util.HashSet;
import java.util.Set;

import unnamed.ListenerList;
import unnamed.Relationship;
import unnamed.ValueModel;

class SetValueModel
extends ListenerList implements ValueModel {

    public Set getValues() {
        return this.values;
    }

    public void setValues(final Set values) {
        // Set.equals compares contents, so setting an equal set fires nothing. The old contents
        // are copied before clearing because the internal set is reused; for example, going from
        // {a} to {a, b} fires with the caller's {a, b} as new value and a copy of {a} as old.
        if (!values.equals(this.values)) {
            final Set oldValue = new HashSet(this.values);
            this.values.clear();
            this.values.addAll(values);
            this.fireValueChanged(this, values, oldValue);
        }
    }

    private Set values = new HashSet();
    final BackBuffer owner;
    /**
     * The object that holds this model and the relationship it holds it by, while it holds it
     * strongly; both null once it lets go.
     */
    private Relationship boundRelationship;
    private ModelObject boundObject;

    @Override
    public void setValue(final Object value) {
        // A value that is not a Set throws ClassCastException.
        this.setValues((Set) value);
    }

    @Override
    public Object getValue() {
        return this.getValues();
    }

    @Override
    public void bind(final Relationship relationship, final ModelObject modelObject) {
        this.boundRelationship = relationship;
        this.boundObject = modelObject;
    }

    SetValueModel(final BackBuffer owner) {
        super();
        this.owner = owner;
    }
}
