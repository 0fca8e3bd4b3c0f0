package unnamed;

/**
 * What a clip belongs to (its track or layer), with the colour and colour mode its clips are drawn
 * in.
 */
public interface ClipOwner {
    Color2 getTrackColor();

    ColorMode getColorMode();
}
