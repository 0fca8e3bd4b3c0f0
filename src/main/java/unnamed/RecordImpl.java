/*
 * An abstract master source that passes its name and id to MasterSource.
 */
package unnamed;

public abstract class RecordImpl extends MasterSource {

    protected RecordImpl(String name, int id)
    {
        super(name, id);
    }
}
