/*
 * Singleton resource type for rack chains, which is also a device container, selection target and
 * model object type.
 */
package unnamed;

public class RackChainType extends ResType implements DeviceContainerType, SelectionTargetType, ModelObjectType {
    public static final RackChainType INSTANCE = new RackChainType("rack_chain_type", 0);

    private RackChainType(final String name, final int id) {
        super(name, id);
    }

}
