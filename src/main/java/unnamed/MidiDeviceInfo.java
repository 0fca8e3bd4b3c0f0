/*
 * Immutable description of a MIDI device by name, direction and index. Equality and hashing use
 * only the name and the direction, so two entries that differ only in index are equal. toString
 * leaves the index out as well.
 */
package unnamed;

import java.util.Objects;

public class MidiDeviceInfo {
    private final String name;
    private final boolean input;
    private final int index;

    public MidiDeviceInfo(String name, boolean input, int index) {
        this.name = name;
        this.input = input;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public boolean isInput() {
        return input;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public boolean equals(Object compare) {
        if (compare instanceof MidiDeviceInfo) {
            var otherInfo = (MidiDeviceInfo) compare;
            // The name must be non-null here, or equals throws NullPointerException.
            return input == otherInfo.input && name.equals(otherInfo.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, input);
    }

    @Override
    public String toString() {
        return "MidiDeviceInfo[" +
                "name=" + name + ", " +
                "isInput=" + input + ']';
    }

}
