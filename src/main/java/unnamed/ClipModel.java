/*
 * Builds a border theme from a widget Theme's colors and serves its border definitions by name.
 * create() fills the list through buildStyles, then runs finishInit and checks the state. Every
 * named getter below is a case-insensitive lookup of one of the names added in buildStyles, so the
 * strings in the two places must stay in step.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;
import java.util.List;

/**
 * Border theme holding the named border definitions of a theme.
 */
public class ClipModel extends BorderThemeBase implements BorderThemeApi {

	/**
	 * Styles are added before finishInit runs, and the assertion checks the state only when Java
	 * assertions are enabled.
	 */
	public static ClipModel create(final Theme theme) {
		final ClipModel b = new ClipModel();
		b.buildStyles(theme);

		b.finishInit();
		assert Assertions4.isValid(b.getState());

		return b;
	}

	protected ClipModel() {
		super();
	}

	/**
	 * Appends one definition per named border, in a fixed order that getItems and getStyle(index)
	 * then reflect. Colors come from the theme's ThemeColors, and the local constants keep related
	 * entries alike: both Dialog entries use r8 = 8.0 with dialogWeight = 2.0, and both Main panel
	 * entries use 4.0 with 2.0.
	 */
	protected void buildStyles(final Theme themeLeaves) {
		// initialize() is called before any item is added; it has an empty body in
		// BorderThemeBase.
		initialize();
		final ThemeColors th = themeLeaves.getColors();
		final double dialogWeight = 2.0;

		final double r8 = 8.0;
		
		final double panelRadius = 4.0;
		final double panelWeight = 2.0;

		addItem(BorderDefinition.create("Dialog", th.getPanelStroke(), r8, dialogWeight));
		// The name holds two spaces between Dialog and (focused); getDialogFocused uses the same
		// text, and a case-insensitive match does not forgive a spacing change.
		addItem(BorderDefinition.create("Dialog  (focused)", th.getFocusedPanelStroke(), r8, dialogWeight));
		
		addItem(BorderDefinition.create("Main panel", th.getPanelStroke(), panelRadius, panelWeight));
		addItem(BorderDefinition.create("Main panel (focused)", th.getFocusedPanelStroke(), panelRadius, panelWeight));
		
		// Reuses panelRadius, with 0.0 in place of panelWeight.
		addItem(BorderDefinition.create("Main panel (without stroke)", th.getDefaultStroke(), panelRadius, 0.0));
		addItem(BorderDefinition.createFilled("Panel Body", th.getWidgetStroke(), ThemeColor.DEFAULT, ThemeColor.DEFAULT, panelRadius));
		
		// Several entries use shorter create overloads that take only a name and a number, or only
		// a name, as for Device here and Rectangular, Display Frame and Inspector Section below.
		addItem(BorderDefinition.create("Device", r8));
		addItem(BorderDefinition.create("Dark Rounded Frame", th.getDarkFrameStroke(), panelRadius, 1.0));
		addItem(BorderDefinition.create("Track Header", th.getWidgetStroke(), ThemeColor.DEFAULT, ThemeColor.DEFAULT));
		
		addItem(BorderDefinition.createFilled("Panel Sink", th.getWidgetStroke(), ThemeColor.DEFAULT, ThemeColor.DEFAULT, panelRadius));
		
		addItem(BorderDefinition.create("Button", th.getWidgetStroke(), ThemeColor.DEFAULT, ThemeColor.DEFAULT, panelRadius));
		addItem(BorderDefinition.create("OK Button", th.getOkButtonStroke(), panelRadius, panelWeight));
		addItem(BorderDefinition.create("View Button", th.getDefaultStroke(), panelRadius, 0.0));
		addItem(BorderDefinition.create("Pressed view button", th.getDefaultStroke(), panelRadius, 0.0));
		addItem(BorderDefinition.create("Unselected accordion title", th.getWidgetStroke(), ThemeColor.DEFAULT, ThemeColor.DEFAULT, 0.0));
		addItem(BorderDefinition.create("Selected accordion title", th.getWidgetStroke(), 0.0, 1.0));
		addItem(BorderDefinition.create("Circular outlined and embossed", th.getWidgetStroke(), ThemeColor.DEFAULT, ThemeColor.DEFAULT, 8.5));

		addItem(BorderDefinition.create("Pressed button", th.getWidgetStroke(), ThemeColor.DEFAULT, ThemeColor.DEFAULT, panelRadius));

		// The three underline entries share 2.0; the plain one takes ThemeColor.DEFAULT instead of
		// a theme color, while pressed and selected take their own theme colors.
		addItem(BorderDefinition.create("Underline button", ThemeColor.DEFAULT, 2.0));
		addItem(BorderDefinition.create("Underline button (pressed)", th.getPressedUnderline(), 2.0));
		addItem(BorderDefinition.create("Underline button (selected)", th.getSelectedUnderline(), 2.0));

		addItem(BorderDefinition.create("Text entry", th.getWidgetStroke(), ThemeColor.DEFAULT, ThemeColor.DEFAULT, panelRadius));
		
		addItem(BorderDefinition.create("Display Frame", 4.0));
		addItem(BorderDefinition.create("Display Sink", th.getDisplaySinkStroke(), 4.0, 1.0));
		addItem(BorderDefinition.create(
				"Menu",
				th.getMenuStroke(),
				0.0,
				1.0
		));
		addItem(BorderDefinition.create("Transparent Border", th.getDefaultStroke(), 0.0, 1.0));
		addItem(BorderDefinition.create("Selected menu item", th.getDefaultStroke(), 0.0, 1.0));
		addItem(BorderDefinition.create("Unselected menu item", th.getDefaultStroke(), 0.0, 1.0));
		addItem(BorderDefinition.create("Slider", th.getWidgetStroke(), ThemeColor.DEFAULT, ThemeColor.DEFAULT, panelRadius));
		addItem(BorderDefinition.create("Scrollbar handle", th.getDefaultStroke(), 4.0, 0.0));
		addItem(BorderDefinition.create("Scrollbar sink", th.getDefaultStroke(), 4.0, 0.0));
		// The tooltip color is fetched from ThemeColors by the name Tooltip Stroke rather than by
		// a dedicated getter.
		addItem(BorderDefinition.create("Tooltip", th.getColor("Tooltip Stroke"), 0.0, 1.0));

		addItem(BorderDefinition.create("Rectangular"));
		// Circular uses createFilled with only a name, unlike Rectangular above, which uses
		// create.
		addItem(BorderDefinition.createFilled("Circular"));
		addItem(BorderDefinition.create("Rounded", th.getDefaultStroke(), 4.0, 1.0));
		addItem(BorderDefinition.create("Inner Rounded", th.getDefaultStroke(), 3.0, 1.0));
		addItem(BorderDefinition.create("Pill", th.getDefaultStroke(), 4.0, 1.0));
		
		addItem(BorderDefinition.create("Module Palette", th.getModulePaletteStroke(), 4.0, 2.0));
		addItem(BorderDefinition.create("Strokeless button", th.getDefaultStroke(), 2.0, 1.0));
		addItem(BorderDefinition.create("Action button", th.getDefaultStroke(), 10.0, 1.0));

		addItem(BorderDefinition.create("Inspector Section"));
		addItem(BorderDefinition.create("Popup insert (inner)", th.getPopupInnerStroke(), 11.0, 3.0));
		addItem(BorderDefinition.create("Popup insert (outer)", th.getPopupOuterStroke(), 12.0, 1.0));
		
		addItem(BorderDefinition.create("Activation Status Red", th.getActivationRed(), 0.0, 1.0));
		addItem(BorderDefinition.create("Activation Status Yellow", th.getActivationYellow(), 0.0, 1.0));
		// Last entries added; a new definition appended here lands at the end of the list and can
		// then be reached through findStyle.
		addItem(BorderDefinition.create("Activation Status Green", th.getActivationGreen(), 0.0, 1.0));
	}

	/**
	 * Looks up a border definition by name, ignoring case.
	 */
	public BorderDefinition findStyle(final String name) {
		// Scans items in insertion order and returns the first name that matches ignoring case, so
		// with duplicate names the earlier entry wins; a null name matches nothing because
		// equalsIgnoreCase(null) is false, and an empty list or no match gives null.
		for (final BorderDefinition s : (List<BorderDefinition>) getItems()) {
			if (s.getName().equalsIgnoreCase(name)) {
				return s;
			}
		}
		return null;
	}
	
	public BorderDefinition getDialogFocused() {
		// Must keep the two spaces used in buildStyles, or this returns null.
		return findStyle("Dialog  (focused)");
	}
	public BorderDefinition getDialog() {
		return findStyle("Dialog");
	}

	public BorderDefinition getMainPanel() {
		return findStyle("Main panel");
	}

	/** The border of a panel: the main panel's. */
	public BorderDefinition getPanelStyle() {
		return getMainPanel();
	}

	/** Looks up a border definition by name, as {@link #findStyle(String)} does. */
	public BorderDefinition byName(final String name) {
		return findStyle(name);
	}
	
	public BorderDefinition getPanelBody() {return findStyle("Panel Body");}
	
	/**
	 * Returns the same Panel Body entry as getPanelBody.
	 */
	public BorderDefinition getPanelBodyDefault() {return findStyle("Panel Body");}
	
	public BorderDefinition getPanelSink() {
		return findStyle("Panel Sink");
	}
	

	public BorderDefinition getTrackHeader() {
		return findStyle("Track Header");
	}

	public BorderDefinition getModulePalette() {
		return findStyle("Module Palette");
	}

	public BorderDefinition getDevice() {
		return findStyle("Device");
	}
	public BorderDefinition getDarkRoundedFrame() {
		return findStyle("Dark Rounded Frame");
	}
	public BorderDefinition getButton() {
		return findStyle("Button");
	}
	
	public BorderDefinition getOkButton() {
		return findStyle("OK Button");
	}
	
	
	public BorderDefinition getViewButton() {
		return findStyle("View Button");
	}
	public BorderDefinition getPressedButton() {
		return findStyle("Pressed button");
	}
	public BorderDefinition getPressedViewButton() {
		return findStyle("Pressed view button");
	}
	public BorderDefinition getTransparentBorder() {
		return findStyle("Transparent Border");
	}
	public BorderDefinition getMenu() {
		return findStyle("Menu");
	}
	public BorderDefinition getSelectedMenuItem() {
		return findStyle("Selected menu item");
	}	
	public BorderDefinition getUnselectedMenuItem() {
		return findStyle("Unselected menu item");
	}
	public BorderDefinition getTextEntry() {
		return findStyle("Text entry");
	}
	public BorderDefinition getDisplayFrame() {
		return findStyle("Display Frame");
	}
	public BorderDefinition getSlider() {
		return findStyle("Slider");
	}

	public BorderDefinition getScrollbarSink() {
		return findStyle("Scrollbar sink");
	}
	
	public BorderDefinition getScrollbarHandle() {
		return findStyle("Scrollbar handle");
	}
	
	public BorderDefinition getRectangular() {
		return findStyle("Rectangular");
	}
	
	public BorderDefinition getCircular() {
		return findStyle("Circular");
	}
	
	public BorderDefinition getRounded() {
		return findStyle("Rounded");
	}
	
	public BorderDefinition getDeviceSecond() {
		// Same lookup as getDevice, so both return the one Device entry.
		return findStyle("Device");
	}

	public BorderDefinition getMainPanelWithoutStroke() {
		return findStyle("Main panel (without stroke)");
	}

	public BorderDefinition getInnerRounded() {
		return findStyle("Inner Rounded");
	}

	public BorderDefinition getInspectorSection() {
		return findStyle("Inspector Section");
	}
	
	public BorderDefinition getActivationStatusRed() {
		return findStyle("Activation Status Red");
	}
	public BorderDefinition getActivationStatusYellow() {
		return findStyle("Activation Status Yellow");
	}
	public BorderDefinition getActivationStatusGreen() {
		// Like every getter here, this returns null if the name is not in the list.
		return findStyle("Activation Status Green");
	}
	

}
