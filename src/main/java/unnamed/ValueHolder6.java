/*
 * Holder that pairs a value state with its owner; minimum starts at -Double.MAX_VALUE, and
 * notifyOwner passes changes on to the owner.
 */
package unnamed;

class ValueHolder6 {
    final ValueOwner owner;
    double minimum;
    ValueState current;

    public ValueHolder6(ValueOwner owner) {
        this.minimum = -Double.MAX_VALUE;
        this.owner = owner;
    }

    public void notifyOwner() {
        this.owner.notifyChanged();
    }
}
