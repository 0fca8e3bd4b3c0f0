/*
 * Builds an item through create, which constructs it, runs initialize (base setup, then item
 * setup) and finishInit in that order, and asserts readiness; getItemType reports a fixed type
 * string.
 */
package unnamed;

public class EnumAttributeItem extends EnumAttributeBase implements EnumItem {

    /**
     * The three steps must run in this order, because finishInit follows the base and item setup;
     * the readiness assertion is checked only when assertions are enabled.
     */
    public static EnumAttributeItem create() {
        EnumAttributeItem item = new EnumAttributeItem();
        item.initialize();
        item.finishInit();
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(item.isReady()));
        return item;
    }

    protected EnumAttributeItem() {
    }

    protected final void initialize() {
        super.initBase();
        initItems();
    }

    @Override
    public String getItemType() {
        return "enum_attribute_item";
    }
}
