/*
 * Empty equalizer base that only records the class's assertion status when loaded.
 */
package unnamed;

public class Equalizer5Base extends ModelBase implements Equalizer5
{
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = (Equalizer5Base.class.desiredAssertionStatus() ^ true);
    }

    protected Equalizer5Base() {
    }
}
