package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of documents and objects that a schema describes (a clip document, say):
 * a kind of item whose members are collected as ItemDescriptor collects them.
 */
public abstract class ObjectSchema extends ItemDescriptor {
    /** The list the schema kinds gather their parameters into. */
    public static final List parameterList = new ArrayList();

    protected ObjectSchema(final String name, final int id) {
        super(name, id);
    }
}
