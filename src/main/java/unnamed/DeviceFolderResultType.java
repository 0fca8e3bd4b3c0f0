package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Descriptor level of the kinds of device folder search result (a CLAP plug-in's folder, for
 * one): each kind names {@link #BASE_TYPE} as its base, declares the attributes it answers and
 * reads and writes them by id. An id a kind does not answer is kept in the result itself (see
 * ItemDescriptor.getStringValue). Not to be confused with ResultType, the type of the values an
 * action gives.
 */
public abstract class DeviceFolderResultType extends ItemDescriptor {

    /** The descriptor of device folder results as such, the base type the kinds of them name. */
    public static final ItemDescriptor BASE_TYPE = new ItemDescriptor("device_folder_result", 24131) {
    };

    protected DeviceFolderResultType(final String name, final int id) {
        super(name, id);
    }

    /** The class of the kind's results. */
    public abstract Class getResultClass();

    @Override
    public Class getInstanceClass() {
        return getResultClass();
    }

    /** Whether the kind has no results of its own. */
    public abstract boolean isAbstractType();

    public String readDeviceFolderValue(final DeviceFolderResult result, final int id) {
        return getStringValue((Res) result, id);
    }

    protected void writeDeviceFolderValue(final DeviceFolderResult result, final int id, final String value) {
        setStringValue((Res) result, id, value);
    }

    public String readChannelValue(final ChannelResult result, final int id) {
        return getStringValue((Res) result, id);
    }

    protected void writeChannelValue(final ChannelResult result, final int id, final String value) {
        setStringValue((Res) result, id, value);
    }

    public String readResourceValue(final Res result, final int id) {
        return getStringValue(result, id);
    }

    protected void writeResourceValue(final Res result, final int id, final String value) {
        setStringValue(result, id, value);
    }
}
