package unnamed;

/**
 * What a hover changes: the value it sets and the colour it sets it to (a palette browser's close
 * button shows grey on the palette it would close).
 */
public class HoverTarget {
    private final KeyHandle target;
    private final Color2 color;

    public HoverTarget(final KeyHandle target, final Color2 color) {
        this.target = target;
        this.color = color;
    }

    public KeyHandle getTarget() {
        return target;
    }

    public Color2 getColor() {
        return color;
    }
}
