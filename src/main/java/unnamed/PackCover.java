package unnamed;

/**
 * The cover of a registered pack (a library location's pack row): a square tile of the given side
 * showing the pack's initial, the pack's name as its tooltip; with showName the name follows below
 * the tile, with framed the tile draws its border.
 */
public class PackCover extends Widget {
    private final PackInfo pack;
    private final int size;
    private final boolean showName;
    private final boolean framed;

    protected PackCover(final PackInfo pack, final int size, final boolean showName, final boolean framed) {
        this.pack = pack;
        this.size = size;
        this.showName = showName;
        this.framed = framed;
    }

    public static PackCover create(final PackInfo pack, final int size, final boolean showName, final boolean framed) {
        final PackCover cover = new PackCover(pack, size, showName, framed);
        cover.build();
        return cover;
    }

    private void build() {
        final String name = pack.getName() == null ? "" : pack.getName();
        final PaddedFrame tile = PaddedFrame.wrap(TextLabel.create(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(), 0.5f, 0), 0);
        tile.setDrawBackground(true);
        tile.setDrawBorder(framed);
        tile.setWidthPolicy(new FixedSize(size));
        tile.setHeightPolicy(new FixedSize(size));
        if (showName) {
            final LayoutBox column = LayoutBox.column(2);
            column.add(tile);
            column.add(TextLabel.of(name));
            setContent(column);
        } else {
            setContent(tile);
        }
        setTooltip(name);
    }

    public PackInfo getPack() {
        return pack;
    }

    /** The side of the tile, in pixels. */
    public int getSide() {
        return size;
    }

    public boolean isShowName() {
        return showName;
    }

    public boolean isFramed() {
        return framed;
    }
}
