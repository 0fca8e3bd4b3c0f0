package unnamed;

public interface ValueProvider2 extends ValueSource {
    TypedValue getTypedValue();

    default ValueBase getBaseValue() {
        return this.getTypedValue();
    }
}
