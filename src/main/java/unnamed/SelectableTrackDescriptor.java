/*
 * Abstract descriptor that passes its name and id on to MultisampleZoneListWidget.
 */
package unnamed;

public abstract class SelectableTrackDescriptor extends MultisampleZoneListWidget {

    protected SelectableTrackDescriptor(String name, int id)
    {
        super(name, id);
    }
}
