package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of documents and objects that a schema describes (a clip document, say):
 * a kind of item whose members are collected as ItemDescriptor collects them.
 */
public abstract class ObjectSchema extends PropertiesDefinition {
    /** The list the schema kinds gather their parameters into. */
    public static final List parameterList = new ArrayList();

    protected ObjectSchema(final String name, final int id) {
        super(name, id);
    }

    // Per-id access to the members of a schema's objects under the names the schema kinds
    // override, for the ids they hand on: a change stores the value in the object and tells the
    // member's listeners (see ItemDescriptor.setObjectValue); read adds a listener of the member and
    // write takes it off.

    public void changeBoolean(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void changeString(final Res item, final int id, final String value) {
        setStringValue(item, id, value);
    }

    public void readBoolean(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void writeBoolean(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void readString(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void writeString(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    public void readDouble(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).add(listener);
    }

    public void writeDouble(final Res item, final int id, final ParameterValue listener) {
        item.getObject().getValueListeners(id).remove(listener);
    }

    // The same members for an owner of parameters; a schema kind routes them on to its own
    // object's overloads, and an owner that is a model object is served by the forms above.

    public void writeBoolean(final ParameterOwner owner, final int id, final ParameterValue listener) {
        writeBoolean((Res) owner, id, listener);
    }

    public void readBoolean(final ParameterOwner owner, final int id, final ParameterValue listener) {
        readBoolean((Res) owner, id, listener);
    }

    public void changeBoolean(final ParameterOwner owner, final int id, final boolean value) {
        changeBoolean((Res) owner, id, value);
    }

    public void setBoolean(final ParameterOwner owner, final int id, final boolean value) {
        setBoolean((Res) owner, id, value);
    }

    public boolean getBoolean(final ParameterOwner owner, final int id) {
        return getBoolean((Res) owner, id);
    }

    protected void setBooleanField(final ParameterOwner owner, final int id, final boolean value) {
        setBooleanField((Res) owner, id, value);
    }
}
