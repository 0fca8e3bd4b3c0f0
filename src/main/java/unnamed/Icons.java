package unnamed;

import com.drarovan.base.geom.Margins;

/**
 * The spacing the preference pages keep around their icon-sized widgets (buttons, labels and the
 * rows that hold them).
 */
public final class Icons {
	/**
	 * The gap the pages' toolbars and device rows keep on each side, the same the UI builder's
	 * labels keep.
	 */
	private static final double SMALL_GAP = 3;

	private static final Margins SMALL = new Margins(SMALL_GAP, SMALL_GAP, SMALL_GAP, SMALL_GAP);

	/**
	 * The icon the pages' add buttons show.
	 */
	private static final String ADD_ICON = "add.svg";

	/**
	 * The side of an icon, in points (the application's icon images are drawn at 16: "note-16.svg").
	 */
	private static final int ICON_SIZE = 16;

	private Icons() {
	}

	/**
	 * The extent of an icon-sized widget, as a fixed size: the policy of the widgets that are as wide
	 * or as high as an icon, and the room an item keeps for its trailing icon.
	 */
	public static FixedSize get() {
		return new FixedSize(ICON_SIZE);
	}

	/**
	 * The name of the add icon, as an action button takes it.
	 */
	public static String getAddIcon() {
		return ADD_ICON;
	}

	/**
	 * A view of the icon image at the path (relative to the application's image folder), as the
	 * rows of the import panel show a file's channel icon.
	 */
	public static SvgView fromPath(final String iconPath) {
		return SvgView.create(iconPath);
	}

	/**
	 * A small margin on each side.
	 */
	public static Margins small() {
		return SMALL;
	}
}
