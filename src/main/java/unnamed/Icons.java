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
	 * The icon a button that warns shows (the package actions' "alert.svg").
	 */
	private static final String ALERT_ICON = "alert.svg";

	/**
	 * The name of the link icon, shown beside controls that act together.
	 */
	private static final String LINKED_ICON = "linked.svg";

	/**
	 * The side of an icon, in points (the application's icon images are drawn at 16: "note-16.svg").
	 */
	private static final int ICON_SIZE = 16;

	/**
	 * The side of a dialog header's logo, in points.
	 */
	private static final int LOGO_SIZE = 33;

	/**
	 * The palette the application's icons are drawn in, as {@link #setPalette} sets it.
	 */
	private static com.drarovan.flt.widget.theme.Palette palette;

	/**
	 * The icon an item shows when it has none of its own, as {@link #setDefaultIcon} sets it.
	 */
	private static Icon defaultIcon;

	private Icons() {
	}

	/**
	 * The icon an item shows when it has none of its own, as {@link #setDefaultIcon} sets it.
	 */
	public static Icon defaultIcon() {
		return defaultIcon;
	}

	/**
	 * The default icon, under the name the preference pages and editors ask for it by: {@link #defaultIcon()}.
	 */
	public static Icon getDefault() {
		return defaultIcon();
	}

	public static void setDefaultIcon(final Icon icon) {
		defaultIcon = icon;
	}

	/** The icon a row that has none of its own is given (a detail editor's row): {@link #defaultIcon()}. */
	public static Icon create() {
		return defaultIcon();
	}

	/** The same default icon, under the name the panels read it by. */
	public static Icon getIcon() {
		return defaultIcon;
	}

	public static com.drarovan.flt.widget.theme.Palette getPalette() {
		return palette;
	}

	public static void setPalette(final com.drarovan.flt.widget.theme.Palette iconPalette) {
		palette = iconPalette;
	}

	/** The colour icons are tinted with unless a widget gives its own: the icon colour of {@link #getPalette}. */
	public static ClipItemRef defaultTint() {
		return palette.getIcon();
	}

	/**
	 * The style icons are drawn in unless a widget gives its own: tinted with {@link #defaultTint}, read
	 * when drawn.
	 */
	public static IconStyle standard() {
		return Icons::defaultTint;
	}

	/**
	 * The extent of an icon-sized widget, as a fixed size: the policy of the widgets that are as wide
	 * or as high as an icon, and the room an item keeps for its trailing icon.
	 */
	public static FixedSize get() {
		return new FixedSize(ICON_SIZE);
	}

	/**
	 * The extent of the logo a dialog header shows beside its icon buttons: as high as those
	 * buttons (LicenseActivationPanel's 33).
	 */
	public static FixedSize logoSize() {
		return new FixedSize(LOGO_SIZE);
	}

	/**
	 * The name of the add icon, as an action button takes it.
	 */
	public static String getAddIcon() {
		return ADD_ICON;
	}

	/**
	 * The name of the alert icon, as the package actions show it.
	 */
	public static String alert() {
		return ALERT_ICON;
	}

	/**
	 * The name of the link icon, as a group of linked controls shows it.
	 */
	public static String linked() {
		return LINKED_ICON;
	}

	/**
	 * A view of the icon image at the path (relative to the application's image folder), as the
	 * rows of the import panel show a file's channel icon.
	 */
	public static SvgView fromPath(final String iconPath) {
		return SvgView.create(iconPath);
	}

	/**
	 * The look of the tool buttons (the debugger's toolbar toggles): the tool button key.
	 */
	public static ParamKey toolStyle() {
		return DeviceParameterKeys.TOOL_BUTTON;
	}

	/**
	 * A small margin on each side.
	 */
	public static Margins small() {
		return SMALL;
	}
}
