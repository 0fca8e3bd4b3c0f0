/*
 * Defines the three monitor modes, each with a fixed int and a lowercase name, exposed through the
 * NamedBinding accessors. fromValue maps the int back to its constant. Each constant holds at most
 * one ActionBinding, set once after creation.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum MonitorMode2 implements NamedBinding
{
    OFF(0, "off"), 
    AUTO(1, "auto"), 
    ON(2, "on");
    
    private final int value;
    private final String label;
    private ActionBinding binding;
    
    /**
     * Inverse of getLength: 0, 1 and 2 give OFF, AUTO and ON; any other value, such as 3 or -1,
     * gives null, so callers must check the result.
     */
    public static MonitorMode2 fromValue(final int n) {
        switch (n) {
            case 0: {
                return MonitorMode2.OFF;
            }
            case 1: {
                return MonitorMode2.AUTO;
            }
            case 2: {
                return MonitorMode2.ON;
            }
            default: {
                return null;
            }
        }
    }
    
    private MonitorMode2(final int value, final String label) {
        assert label != null;
        assert !label.isEmpty();
        this.value = value;
        this.label = label;
    }
    
    /**
     * Returns the mode's int, so fromValue(AUTO.getLength()) gives AUTO again.
     */
    @Override
    public int getLength() {
        return this.value;
    }
    
    @Override
    public String getName() {
        return this.label;
    }
    
    /**
     * Order and label are the same for all three constants, so they describe the mode setting as a
     * whole.
     */
    @Override
    public int getOrder() {
        return 919;
    }
    
    @Override
    public String getLabel() {
        return "float_core.monitor_mode";
    }
    
    @Override
    public ActionBinding getDefinition() {
        return this.binding;
    }
    
    /**
     * Enum constants are single shared instances, so a binding set here is seen by every user of
     * that constant. With assertions on, a second call fails.
     */
    public void setBinding(final ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }
}
