package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.renderer.RenderSystem;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.windowing_system.TitledWindowHandle;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The licence step of the start (checkActivation, as the program runs it), with the licence server
 * stand-in, which refuses: with no activation the activation dialog is shown, its widgets laid out in
 * its window; each way to a licence the program offers is refused and reported (a refused refresh or
 * sign-in in an error window over the dialog), and the program stays unlicensed.
 */
class LicenseRefusalTest {
    private final List<String> reported = new CopyOnWriteArrayList<>();
    private final Notifications.Listener listener = (text, error, seconds) -> reported.add(text);

    /** The activation dialog shown in its window (its widgets drawn there). */
    private static LicenseActivationPanel shownDialog() {
        final AppWindow window = (AppWindow) window().getEventListener();
        final Target root = (Target) window.getRootComponent().getChildWidgets().get(0);
        final LicenseActivationPanel dialog = (LicenseActivationPanel) root.getChildWidgets().get(1);
        assertSame(window, dialog.getWindow());
        assertFalse(root.needsRedraw());
        return dialog;
    }

    /** The widget and all widgets inside it. */
    private static Stream<Target> tree(final Target widget) {
        return Stream.concat(Stream.of(widget), widget.getChildWidgets().stream().flatMap(child -> tree((Target) child)));
    }

    /** The shown widgets of the window's root: each visible one inside visible ones. */
    private static Stream<Target> shown(final Target widget) {
        return !widget.isVisible() ? Stream.empty()
            : Stream.concat(Stream.of(widget), widget.getChildWidgets().stream().flatMap(child -> shown((Target) child)));
    }

    /** Whether the widget is more than a plain stack, row or page (a framed pane is), or holds a widget that is. */
    private static boolean showsSomething(final Target widget) {
        return widget instanceof BooleanPropertyHost
            || !(widget.getClass().getSuperclass() == BaseItem.class || widget instanceof FlowPanel || widget instanceof PanelPage)
            || shown(widget).skip(1).anyMatch(LicenseRefusalTest::showsSomething);
    }

    /**
     * Each shown widget of the window that shows something (no empty stack, row or page)
     * lies inside the window, larger than zero.
     */
    private static void assertLaidOut(final Target root) {
        final List<Target> widgets = shown(root).filter(LicenseRefusalTest::showsSomething).toList();
        assertTrue(widgets.size() >= 8, widgets::toString);
        for (final Target widget : widgets) {
            final DoublePoint at = WidgetUtil.convertPoint(widget, 0, 0, root);
            assertTrue(widget.getWidth() > 0 && widget.getHeight() > 0 && at.getX() >= 0 && at.getY() >= 0
                && at.getX() + widget.getWidth() <= root.getWidth() && at.getY() + widget.getHeight() <= root.getHeight(),
                () -> widget.getPath() + " at " + at.getX() + "," + at.getY() + " " + widget.getSize());
        }
    }

    /** A press and a release of the first mouse button at the middle of the widget, sent to its window. */
    private static void click(final TitledWindowHandle handle, final Target widget) {
        send(handle, widget, true);
        send(handle, widget, false);
    }

    /** A press (or a release) of the first mouse button at the middle of the widget, sent to its window. */
    private static void send(final TitledWindowHandle handle, final Target widget, final boolean press) {
        final DoublePoint at = WidgetUtil.convertPoint(widget, widget.getWidth() / 2.0, widget.getHeight() / 2.0,
            widget.getTopLevel());
        final double x = at.getX();
        final double y = at.getY();
        handle.getDisplay().getDragSupport().handle(press
            ? new MousePressedEvent(handle, 0, DragPoint.NONE, true, ButtonState.fromMask(1), null, x, y, x, y, 0, 0, 1)
            : new MouseReleasedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, null, x, y, x, y, 0, 0, 1));
    }

    /** A press and a release of each key named, sent to the window the activation dialog shown last is in. */
    private static void type(final String... names) {
        final TitledWindowHandle handle = window();
        for (final String name : names) {
            final KeyCode key = KeyCodes.parse(name);
            handle.getDisplay().getDragSupport().handle(new KeyPressedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, 0, key, key, false));
            handle.getDisplay().getDragSupport().handle(new KeyReleasedEvent(handle, 0, DragPoint.NONE, true, ButtonState.NONE, 0, key, key));
        }
    }

    /** The window the activation dialog shown last is in (the program's other windows are its messages'). */
    private static TitledWindowHandle window() {
        final List<TitledWindowHandle> windows = ProgramStart.openWindows().stream()
            .filter(window -> tree(((AppWindow) window.getEventListener()).getRootComponent())
                .anyMatch(widget -> widget instanceof LicenseActivationPanel)).toList();
        return windows.get(windows.size() - 1);
    }

    /** The page the dialog shown last shows. */
    private static PanelPage shownPage() {
        return (PanelPage) shown(((AppWindow) window().getEventListener()).getRootComponent())
            .filter(widget -> widget instanceof PanelPage).findFirst().get();
    }

    /** The shown buttons of the page shown. */
    private static List<PushButton> buttons() {
        return shown(shownPage()).filter(widget -> widget instanceof PushButton).map(PushButton.class::cast).toList();
    }

    /** The button of the page shown that is labelled with the key. */
    private static PushButton button(final String key) {
        return buttons().stream().filter(button -> key.equals(button.getText())).findFirst().get();
    }

    /**
     * Once the page titled so is shown and drawn: its buttons are labelled with the keys, one for each
     * handler its panel set, each larger than zero inside the window, and the window has the page's title.
     */
    private static void assertPage(final MainApplication application, final String title, final String... keys)
        throws Exception {
        ProgramStart.waitFor(application, () -> title.equals(shownPage().getTitle()) && !buttons().isEmpty()
            && buttons().stream().allMatch(button -> button.getWidth() > 0));
        ProgramStart.run(application, () -> {
            assertEquals(Set.of(keys), buttons().stream().map(PushButton::getText).collect(Collectors.toSet()));
            assertLaidOut(((AppWindow) window().getEventListener()).getRootComponent());
            final Method windowTitle = window().getClass().getDeclaredMethod("getTitle");
            windowTitle.setAccessible(true);
            assertEquals(title, windowTitle.invoke(window()));
        });
    }

    /** A press and a release on the button of the page shown that is labelled with the key. */
    private static void press(final MainApplication application, final String key) throws Exception {
        ProgramStart.run(application, () -> click(window(), button(key)));
    }

    /**
     * Once the error window holding the text has opened over the activation dialog (on its display): a
     * press and a release on its OK button close it.
     */
    private static void assertErrorWindow(final MainApplication application, final String text) throws Exception {
        ProgramStart.waitFor(application, () -> ProgramStart.texts("dialog.ok").contains(text));
        ProgramStart.run(application, () -> {
            assertEquals(List.of("DrarovanStudio", text, "dialog.ok"), ProgramStart.texts("dialog.ok"));
            final List<TitledWindowHandle> open = ProgramStart.openWindows();
            assertSame(window().getDisplay(), open.get(open.size() - 1).getDisplay());
        });
        ProgramStart.press(application, "dialog.ok");
        assertFalse(ProgramStart.call(application, () -> ProgramStart.texts("dialog.ok")).contains(text));
    }

    private void awaitReport(final String text) throws InterruptedException {
        for (int i = 0; i < 100 && !reported.contains(text); i++) {
            TimeUnit.MILLISECONDS.sleep(50);
        }
        assertTrue(reported.contains(text), () -> text + " not in " + reported);
    }

    @Test
    void theActivationDialogIsShownAndEachActivationRefreshAndTrialIsRefused(@TempDir final File home)
        throws Exception {
        Notifications.addListener(listener);
        final MainApplication application = ProgramStart.begin(home);
        try {
            final LicenseActivationPanel panel = ProgramStart.call(application, () -> {
                final LicenseActivationPanel dialog = shownDialog();
                assertFalse(dialog.isDisposed());
                final LicenseManager manager = application.getLicenseManager();
                // Signing in, with an account and with nothing entered, and by an activation id.
                assertThrows(InvalidCredentialsException.class,
                    () -> manager.activate("someone@example.com", "s3cret", true));
                assertThrows(InvalidCredentialsException.class, () -> manager.activate("", "", false));
                assertThrows(InvalidCredentialsException.class,
                    () -> manager.activateWithId("someone@example.com", 4711L, true));
                // The dialog's header, its logo and title, and its page lie inside its window, also resized.
                final AppWindow window = (AppWindow) dialog.getWindow();
                assertLaidOut(window.getRootComponent());
                final TitledWindowHandle handle = window();
                handle.getDisplay().getDragSupport().handle(new WindowResizedEvent(handle, 640, 600));
                assertLaidOut(window.getRootComponent());
                // The trial start. The trial status widget offers its try button only once the licence
                // server has told the trial state (online), which the refusing stand-in never does.
                dialog.handleAction(LicenseActivationPanel.startTrialToken, null);
                // Its progress alert and icon buttons take the theme's font and style; the renderer measures the font.
                final Theme theme = application.getTheme();
                final List<Target> widgets = tree(window.getRootComponent()).toList();
                final TextLabel alert = (TextLabel) widgets.stream()
                    .filter(widget -> widget instanceof TextLabel && ((TextLabel) widget).getFont() != null).findFirst().get();
                assertSame(theme.getFonts().get("Alert Regular"), alert.getFont());
                assertTrue(new RenderSystem(window.getSurfaceFactory()).resolveFont((FontSpec) alert.getFont(), alert)
                    .getFontExtents2().getHeight() > 0);
                assertTrue(widgets.stream().anyMatch(widget -> widget instanceof PushButton
                    && ((PushButton) widget).getWidgetStyle() == theme.getButtonStyles().get("Icon button")));
                return dialog;
            });
            awaitReport("errors.activation.logged_out: Soundbench");
            // The refused trial start leaves the activation page, whose header shows the refresh button:
            // a press and a release on it refresh the activation, which is refused.
            final PushButton refresh = ProgramStart.call(application, () -> tree(((AppWindow) panel.getWindow()).getRootComponent())
                .filter(widget -> widget instanceof PushButton && "refresh.svg".equals(((PushButton) widget).getIcon()))
                .map(PushButton.class::cast).findFirst().get());
            ProgramStart.waitFor(application, () -> refresh.isVisible() && refresh.getWidth() > 0);
            reported.clear();
            ProgramStart.run(application, () -> {
                assertLaidOut(((AppWindow) panel.getWindow()).getRootComponent());
                click(window(), refresh);
            });
            awaitReport("errors.activation.unknown_error: Drarovan Studio");
            assertErrorWindow(application, "errors.activation.unknown_error: Drarovan Studio");
            ProgramStart.run(application, () -> {
                final LicenseManager manager = application.getLicenseManager();
                assertFalse(manager.isLicensed());
                assertNull(manager.getActivation());
                assertFalse(new File(manager.getActivationPath()).exists());
                final LicenseState state = application.getLicenseState();
                assertFalse(state.hasNonProtectedFeatures());
                assertFalse(state.isTrial());
                assertFalse(panel.isDisposed());
                shownDialog();
            });
        } finally {
            Notifications.removeListener(listener);
            ProgramStart.end(application);
        }
    }

    /**
     * Each page the dialog shows has a button for each handler its panel set, and a press on one runs
     * it, but signing in signs in with the name and password typed into the sign-in page's fields;
     * a press dragged off a button runs nothing, nor does a later press elsewhere released over it.
     */
    @Test
    void eachPageShowsAButtonForEachHandlerAndAPressRunsIt(@TempDir final File home) throws Exception {
        Notifications.addListener(listener);
        final MainApplication application = ProgramStart.begin(home);
        try {
            final LicenseActivationPanel first = ProgramStart.call(application, LicenseRefusalTest::shownDialog);
            final String[] main = {"activation.main_page.show_welcome", "activation.main_page.help",
                "activation.main_page.close", "activation.main_page.signed_in", "activation.main_page.create_account"};
            final String[] activate = {"activation.activate_page.close", "activation.activate_page.show_welcome",
                "activation.activate_page.refresh", "activation.activate_page.logout",
                "activation.activate_page.show_register", "activation.activate_page.purchase", "activation.activate_page.help"};
            assertPage(application, "activation.main_page.title", main);
            // Help pressed and released on close, then close pressed and released on help: neither runs.
            ProgramStart.run(application, () -> {
                send(window(), button("activation.main_page.help"), true);
                send(window(), button("activation.main_page.close"), false);
                send(window(), button("activation.main_page.close"), true);
                send(window(), button("activation.main_page.help"), false);
            });
            assertPage(application, "activation.main_page.title", main);
            // An account's name and password typed into the sign-in page's fields (a slip taken back
            // with backspace): signing in with them is refused by the stand-in and reported, and the
            // sign-in page stays, its handler of a completed sign-in not run.
            final List<TextField> fields = ProgramStart.call(application,
                () -> shown(shownPage()).filter(widget -> widget instanceof TextField).map(TextField.class::cast).toList());
            ProgramStart.run(application, () -> {
                click(window(), fields.get(0).editor());
                type("a", "n", "x", "backspace", "n", "a");
                click(window(), fields.get(1).editor());
                type("s", "digit-3", "c", "r", "e", "t");
            });
            ProgramStart.waitFor(application, () -> fields.get(1).editor().getContent().length() == 6);
            assertEquals(List.of("anna", "s3cret"), ProgramStart.call(application,
                () -> fields.stream().map(field -> field.editor().getContent()).toList()));
            reported.clear();
            press(application, "activation.main_page.signed_in");
            awaitReport("errors.activation.logged_out: Drarovan Studio");
            assertErrorWindow(application, "errors.activation.logged_out: Drarovan Studio");
            assertPage(application, "activation.main_page.title", main);
            ProgramStart.run(application, () -> assertFalse(application.getLicenseManager().isLicensed()));
            assertFalse(Files.readString(new File(home, ".DrarovanStudio/log/DrarovanStudio.log").toPath()).contains("AssertionError"));
            press(application, "activation.main_page.help");
            assertPage(application, "activation.help_page.title", "activation.help_page.back", "activation.help_page.continue");
            press(application, "activation.help_page.back");
            assertPage(application, "activation.main_page.title", main);
            // Going on from help with no active licence leads to the activation page.
            press(application, "activation.main_page.help");
            press(application, "activation.help_page.continue");
            assertPage(application, "activation.activate_page.title", activate);
            press(application, "activation.activate_page.purchase");
            assertPage(application, "activation.purchase_page.title", "activation.purchase_page.show_welcome",
                "activation.purchase_page.close", "activation.purchase_page.buy", "activation.purchase_page.refresh",
                "activation.purchase_page.help", "activation.purchase_page.back", "activation.purchase_page.cancel",
                "activation.purchase_page.activate");
            press(application, "activation.purchase_page.back");
            assertPage(application, "activation.activate_page.title", activate);
            press(application, "activation.activate_page.show_register");
            assertPage(application, "activation.register_page.title", "activation.register_page.close",
                "activation.register_page.refresh", "activation.register_page.activate", "activation.register_page.buy",
                "activation.register_page.show_welcome");
            // Refreshing is refused by the licence server stand-in, reported, and the sign-in page is shown.
            press(application, "activation.register_page.refresh");
            awaitReport("errors.activation.unknown_error: Drarovan Studio");
            assertPage(application, "activation.main_page.title", main);
            // Going on from the welcome page closes the dialog as done, and the licence step shows it anew.
            press(application, "activation.main_page.show_welcome");
            assertPage(application, "activation.welcome_page.title", "activation.welcome_page.continue");
            press(application, "activation.welcome_page.continue");
            ProgramStart.waitFor(application, first::isDisposed);
            assertPage(application, "activation.main_page.title", main);
            ProgramStart.run(application, () -> assertFalse(application.getLicenseManager().isLicensed()));
            // Closing from the sign-in page cancels the blocking dialog, which quits.
            press(application, "activation.main_page.close");
            for (int i = 0; i < 100 && !application.isQuitRequested(); i++) {
                TimeUnit.MILLISECONDS.sleep(50);
            }
            assertTrue(application.isQuitRequested());
            assertFalse(application.getLicenseManager().isLicensed());
        } finally {
            Notifications.removeListener(listener);
            ProgramStart.end(application);
        }
    }

    @Test
    void aBadActivationFileIsDeactivatedAndReported(@TempDir final File home) throws Exception {
        final File activation = new File(home, ".DrarovanStudio/.activation-11");
        activation.getParentFile().mkdirs();
        Files.writeString(activation.toPath(), "not an activation");
        Notifications.addListener(listener);
        final MainApplication application = ProgramStart.begin(home);
        try {
            assertFalse(activation.exists());
            assertEquals(List.of("errors.activation.invalid_activation_file: Audio Workbench"),
                reported.stream().filter(text -> text.startsWith("errors.")).toList());
            ProgramStart.run(application, () -> {
                assertFalse(application.getLicenseManager().isLicensed());
                final LicenseActivationPanel dialog = shownDialog();
                // Asking the dialog's window to close cancels the blocking dialog, which quits.
                final TitledWindowHandle handle = window();
                final AppWindow window = (AppWindow) handle.getEventListener();
                window.onWindowEvent(new WindowCloseRequestEvent(handle));
                assertTrue(dialog.isDisposed());
                assertTrue(window.getRootComponent().getChildWidgets().isEmpty());
            });
            for (int i = 0; i < 100 && !application.isQuitRequested(); i++) {
                TimeUnit.MILLISECONDS.sleep(50);
            }
            assertTrue(application.isQuitRequested());
        } finally {
            Notifications.removeListener(listener);
            ProgramStart.end(application);
        }
    }
}
