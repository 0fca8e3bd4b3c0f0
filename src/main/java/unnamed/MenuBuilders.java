/*
 * Static builders for debug menus on a FrameWindow. The resolution menu resizes and rescales the
 * window, the highlight menu toggles drawing flags from DebugSettings and static debug switches,
 * and the monitor menu toggles performance monitors and, on Mac only, adds GPU frame capture. Each
 * call creates a new MenuModel; the actions capture their arguments when the menu is built and run
 * only when chosen.
 */
package unnamed;

import com.drarovan.flt.app.DebugSettings;
import com.drarovan.flt.document.core.iface.SamplePrimeDebug;

public final class MenuBuilders {
	
	public static void applyDefaults(FrameWindow frame, WindowContent content) {
	}

	
	/**
	 * The last argument counts the scale in quarters: 4 gives 100%, 6 gives 150%, 8 gives 200% and
	 * 10 gives 250%.
	 */
	public static MenuModel buildResolutionMenu(final FrameWindow frame) {
		final MenuModel menu = MenuModel.create(frame);
		addResolutionItem(frame, menu, "Minimum", 1280, 720, 4);
		addResolutionItem(frame, menu, "Full HD", 1920, 1080, 4);
		addResolutionItem(frame, menu, "Youtube Capture", 2880, 1620, 8);
		addResolutionItem(frame, menu, "Macbook 13", 1280, 800, 4);
		addResolutionItem(frame, menu, "Macbook Air 11", 1366, 768, 4);
		addResolutionItem(frame, menu, "Macbook Air 13", 1440, 900, 4);
		addResolutionItem(frame, menu, "Macbook Retina 12", 2304, 1440, 8);
		addResolutionItem(frame, menu, "Macbook Retina 13", 2560, 1600, 8);
		addResolutionItem(frame, menu, "Macbook Retina 15", 2880, 1800, 8);
		addResolutionItem(frame, menu, "Surface 3", 1920, 1280, 8);
		addResolutionItem(frame, menu, "Surface Pro 3", 2160, 1440, 8);
		addResolutionItem(frame, menu, "Surface Pro 4", 2736, 1824, 8);
		addResolutionItem(frame, menu, "Surface Pro 4 (touch)", 2736, 1824, 10);
		// The portrait entry swaps width and height of the touch entry above, so the window
		// becomes taller than it is wide.
		addResolutionItem(frame, menu, "Surface Pro 4 (touch/portrait)", 1824, 2736, 10);
		addResolutionItem(frame, menu, "Surface Laptop", 2256, 1504, 6);
		addResolutionItem(frame, menu, "Surface Book 13", 3000, 2000, 8);
		addResolutionItem(frame, menu, "Surface Book 15", 3240, 2160, 8);
		addResolutionItem(frame, menu, "Surface Go", 1800, 1200, 6);
		addResolutionItem(frame, menu, "Ultrawide 29\"", 2560, 1080, 4);
		addResolutionItem(frame, menu, "Ultrawide 34\"", 3440, 1440, 4);
		addResolutionItem(frame, menu, "Ultrawide 38\"", 3840, 1600, 4);
		return menu;
	}

	
	// The scale is counted in quarter steps and shown as a percentage.
	private static void addResolutionItem(final FrameWindow frame, final MenuModel menu, final String name, final int width, final int height, final int scale4) {
		// For example, the Full HD entry is labelled "Full HD 1920x1080 100%", and choosing it
		// calls applyResolution with 1920, 1080 and 4.
		menu.addAction(name + " " + width + "x" + height + " " + (scale4 * 25) + "%", () -> applyResolution(frame, width, height, scale4));
	}

	
	/**
	 * scale arrives as the raw quarter count, so setScaleFactor receives 8, not 200, for a 200%
	 * entry.
	 */
	private static void applyResolution(FrameWindow frame, int width, int height, int scale) {
		frame.setScaleFactor(scale);
		frame.setSize(width, height);
	}

	
	public static MenuModel buildHighlightMenu(final FrameWindow frame) {
		final MenuModel menu = MenuModel.create(frame);
		
		// Most toggles read their flags from this one shared settings instance; two come from the
		// static switches CustomWindowDragArea.DEBUG_HIGHLIGHT and
		// SamplePrimeDebug.SHOW_LOCATIONS.
		final DebugSettings settings = DebugSettings.getInstance();
		menu.addItem(ToggleMenuItem.of("Highlight repaint areas", settings.highlightRepaintAreas()));
		menu.addItem(ToggleMenuItem.of("Highlight double buffer repaint areas", settings.highlightDoubleBufferRepaintAreas()));
		menu.addToggle("Show layered drawing", settings.showLayeredDrawing());
		menu.addToggle("Show custom window drag areas", CustomWindowDragArea.DEBUG_HIGHLIGHT);
		menu.addToggle("Optimize background painting", settings.optimizeBackgroundPainting());
		menu.addToggle("Double buffering enabled", settings.doubleBufferingEnabled());
		menu.addToggle("Show sample prime locations", SamplePrimeDebug.SHOW_LOCATIONS);
		return menu;
	}

	
	public static MenuModel buildMonitorMenu(final FrameWindow frame) {
		final MenuModel menu = MenuModel.create(frame);
		
		final DebugSettings settings = DebugSettings.getInstance();
		menu.addItem(ToggleMenuItem.of("Monitor layout performance", settings.monitorLayoutPerformance()));
		menu.addItem(ToggleMenuItem.of("Monitor paint performance", settings.monitorPaintPerformance()));
		menu.addItem(ToggleMenuItem.of("Monitor end-paint performance", settings.monitorEndPaintPerformance()));
		menu.addItem(ToggleMenuItem.of("Monitor paint interval", settings.monitorPaintInterval()));
		// This item alone takes its flag from the given frame, not from the global settings.
		menu.addItem(ToggleMenuItem.of("Monitor window paint interval", frame.monitorWindowPaintInterval()));
		menu.addItem(ToggleMenuItem.of("Monitor process event time", settings.monitorProcessEventTime()));
		if(PlatformUtil.isMac()) {
			menu.addAction("Capture GPU Frame", () -> {
				// The target is the window that is active when the action runs, not the frame that
				// built the menu; if there is none, nothing happens.
				final FrameWindow vo = settings.getActiveWindow();
				if(vo != null) {
					vo.getGraphicsDevice().captureFrame();
				}
			});
		}
		return menu;
	}
}
