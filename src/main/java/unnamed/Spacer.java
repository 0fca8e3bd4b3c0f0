package unnamed;

import java.util.Objects;

import com.drarovan.base.geom.Side;

/**
 * An empty widget that keeps a space on one side of its neighbours in a row: the side and the
 * space it was made with, a text it may show in the style its spec names, and the spacer size it
 * follows.
 */
public class Spacer extends Target {
    private final Side side;
    private final int space;
    private TrackItemRef spec;
    private SpacerSize spacerSize;
    private String text = "";
    private final java.util.List<ParamKey> modifiers = new java.util.ArrayList<>();

    protected Spacer(final Side side, final int space) {
        this.side = side;
        this.space = space;
    }

    /**
     * A spacer keeping the given space on the given side.
     */
    public static Spacer of(final Side side, final int space) {
        return new Spacer(side, space);
    }

    /**
     * A placeholder that keeps no space of its own on any side: its size comes from the modifiers
     * of its look (a compact one is as large as a compact button).
     */
    public static Spacer create() {
        return new Spacer(null, 0);
    }

    public java.util.List<ParamKey> getStyleModifiers() {
        return modifiers;
    }

    /** Adds a modifier of the spacer's look (normal, compact). */
    public void addModifier(final ParamKey modifier) {
        modifiers.add(modifier);
        invalidate();
    }

    public Side getSide() {
        return side;
    }

    public int getSpace() {
        return space;
    }

    /**
     * The spacer's text, as the property a value binds to.
     */
    public KeyHandle getBinding() {
        return new PropertyHandle("text", this::getText, value -> setText((String) value));
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        if (!Objects.equals(this.text, text)) {
            this.text = text;
            changed("text");
        }
    }

    public TrackItemRef getSpec() {
        return spec;
    }

    /**
     * The style the text is shown in.
     */
    public void setSpec(final TrackItemRef spec) {
        this.spec = spec;
        invalidate();
    }

    public SpacerSize getSpacerSize() {
        return spacerSize;
    }

    public void setSize(final SpacerSize spacerSize) {
        this.spacerSize = spacerSize;
        invalidate();
    }
}
