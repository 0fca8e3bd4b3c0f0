/*
 * Event filter that accepts an object only when, cast to Cursor2, it reports itself active; any
 * other type throws ClassCastException.
 */
package unnamed;

class ActiveDeviceFilter implements EventFilter {

    final DeviceSelection source;

    ActiveDeviceFilter(DeviceSelection source) {
        this.source = source;
    }

    public boolean matches(Cursor2 s) {
        return s.isActive();
    }

    @Override
    public boolean accepts(Object s) {
        return matches((Cursor2) s);
    }
}
