/*
 * One shared item type, "node_defaults" with id 0; the private constructor blocks other instances.
 */
package unnamed;

public class NodeDefaults extends BaseItemType implements RamonaNodeBaseType, RamonaNodeRefType {
    public static final NodeDefaults INSTANCE = new NodeDefaults("node_defaults", 0);

    private NodeDefaults(final String name, final int id) {
        super(name, id);
    }

}
