package unnamed;

/**
 * An enum parameter of a module (BiquadCoeffSettings' filter type): its choices, whose default
 * is the starting choice, and the context of the settings it belongs to.
 */
public final class EnumParameters {
    private final IndexedValueNode choices;
    private final Object owner;

    private EnumParameters(final IndexedValueNode choices, final Object owner) {
        this.choices = choices;
        this.owner = owner;
    }

    public static EnumParameters create(final IndexedValueNode choices, final Object owner) {
        return new EnumParameters(choices, owner);
    }

    public IndexedValueNode getChoices() {
        return this.choices;
    }

    public Object getOwner() {
        return this.owner;
    }

    public int getDefaultIndex() {
        return this.choices.getDefaultValue();
    }

    public Object getDefaultChoice() {
        return this.choices.getItems().get(this.choices.getDefaultValue());
    }
}
