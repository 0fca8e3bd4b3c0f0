/*
 * By default, supplies a ValueSource's base value from its typed value.
 */
package unnamed;

public interface ValueProvider2 extends ValueSource {
    TypedValue getTypedValue();

    @Override
    default ValueBase getBaseValue() {
        return this.getTypedValue();
    }
}
