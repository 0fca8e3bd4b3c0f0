/*
 * Application window that routes key input to the hovered object or the active document and keeps
 * one arranger editor per document reference. While no popup is active, key presses go first to
 * handleTargetedAction and releases to handleBroadcastAction, and the base dispatch runs only when
 * neither consumes the key. viewFor makes editors lazily and caches them in a map; showDocument
 * puts one in the root and makes it the current surface. release removes an editor, unregisters
 * its project view and clears the document's view links. The hover is cleared when the hovered
 * target, or a target containing it, is removed.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.iface.InteractionProvider;
import com.drarovan.ramona.core.Atom;
import com.drarovan.windowing_system.Display;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRouter;
import unnamed.AppWindow;
import unnamed.Checks;
import unnamed.DeviceTarget;
import unnamed.DocumentSlot;
import unnamed.HoverInfo;
import unnamed.KeyCode;
import unnamed.KeyCodes;
import unnamed.KeyInput;
import unnamed.KeyPressedEvent;
import unnamed.KeyReleasedEvent;
import unnamed.Target;
import unnamed.TrackRef;
import unnamed.TrackTarget;

public class DocumentWindow extends AppWindow
{
    /**
     * Created in the constructor with the preference key bindings and the root component, and told
     * whenever the mouse is captured or released.
     */
    private final ActionRouter actionRouter;
    /**
     * One editor per document reference: viewFor fills the map and release empties it entry by
     * entry, matching keys by the reference's equals and hashCode.
     */
    private final java.util.Map<TrackRef, com.drarovan.flt.widget.core.timeline.ArrangerEditor> editors = new java.util.HashMap<>();
    /**
     * The reference whose editor is in the root, or null; getShownSection and showSection act only
     * while it is set.
     */
    private TrackRef document;
    private unnamed.ParentSurface currentSurface;
    
    public DocumentWindow(final AppController controller, final Display display) {
        super(controller, display);
        this.actionRouter = new ActionRouter(this);
        this.actionRouter.setKeyBindings(controller.getPreferences().keyBindings());
        this.actionRouter.setRootComponent(this.getRootComponent());
    }
    
    @Override
    protected void onTargetRemoved(final Target ref) {
        final Target target = AppController.getInstance().getHoverComponent();
        // The hover is cleared when the removed target is the hovered one or contains it, and this
        // happens before the base handling runs.
        if (target != null && (target == ref || target.isInside(ref))) {
            AppController.getInstance().hoverTarget().setValue(null);
        }
        super.onTargetRemoved(ref);
    }
    
    @Override
    public void dispatchKeyInput(final KeyInput input) {
        // Custom routing is skipped entirely while a popup is open, so the popup receives keys
        // through the base dispatch.
        if (this.getPopupManager().getActivePopup() == null) {
            if (input instanceof KeyPressedEvent && this.handleTargetedAction((KeyPressedEvent)input)) {
                return;
            }
            if (input instanceof KeyReleasedEvent && this.handleBroadcastAction((KeyReleasedEvent)input)) {
                return;
            }
        }
        super.dispatchKeyInput(input);
    }
    
    private boolean handleTargetedAction(final KeyPressedEvent event) {
        final KeyCode code = event.getKey();
        // Missing key codes, modifier keys and auto-repeat presses are left to the base dispatch.
        if (code == null || code.isModifier() || event.isRepeat()) {
            return false;
        }
        final HoverInfo orig = AppController.getInstance().getHoverInfo();
        if (orig != null) {
            // While a hover is active, Escape only dismisses the hover and is consumed.
            if (code == KeyCodes.ESCAPE) {
                AppController.getInstance().hoverTarget().setValue(null);
                return true;
            }
            final Atom recipient = orig.getObject();
            assert Checks.check(recipient != null);
            // A hover without an object still consumes the key, so the key never reaches the
            // active document.
            if (recipient == null) {
                return true;
            }
            final InteractionProvider infoProvider = (InteractionProvider)recipient.getAdapter(InteractionProvider.class);
            assert Checks.check(infoProvider != null);
            if (infoProvider != null) {
                // Delete and Backspace apply the provider's selection action to whichever of the
                // hovered track and device are present, a list of at most two.
                if (code == KeyCodes.DELETE || code == KeyCodes.BACKSPACE) {
                    assert Checks.check(recipient != null);
                    final List<Object> selection = new ArrayList<Object>(2);
                    final TrackTarget track = orig.getTrack();
                    if (track != null) {
                        selection.add(track);
                    }
                    final DeviceTarget device = orig.getDevice();
                    if (device != null) {
                        selection.add(device);
                    }
                    assert Checks.check(!selection.isEmpty());
                    infoProvider.applyToSelection(recipient, selection);
                    return true;
                }
                else {
                    // Other keys need a hovered track; without one the key falls through to the
                    // base dispatch, not to the active document.
                    final TrackTarget track = orig.getTrack();
                    if (track == null) {
                        return false;
                    }
                    infoProvider.getKeyHandler().handleKey(code.getCode(), event.getCharacter(), event.getModifiers().getMask(), recipient, track);
                    // After the key handler has taken the key, the hover is cleared.
                    AppController.getInstance().hoverTarget().setValue(null);
                    return true;
                }
            }
            // A hovered object without an interaction provider consumes nothing, and the active
            // document is not consulted either.
            return false;
        }
        // With no hover, the active document's key handler gets the press, and its boolean result
        // decides whether the base dispatch still runs.
        final DocumentSlot nav = AppController.getInstance().getActiveDocument();
        if (nav != null) {
            final TrackRef ref = nav.getReference();
            if (ref != null && ref.getDocument().getKeyHandler().handleKeyPressed(code.getCode(), event.getCharacter(), event.getModifiers().getMask())) {
                return true;
            }
        }
        return false;
    }
    
    private boolean handleBroadcastAction(final KeyReleasedEvent event) {
        final KeyCode code = event.getKey();
        // Releases are skipped only for missing and modifier keys; repeats are not checked, and
        // the hover is never consulted.
        if (code == null || code.isModifier()) {
            return false;
        }
        final DocumentSlot nav = AppController.getInstance().getActiveDocument();
        if (nav != null) {
            final TrackRef ref = nav.getReference();
            if (ref != null && ref.getDocument().getKeyHandler().handleKeyReleased(code.getCode())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * The editor the window shows the document in, made the first time it is asked for: the
     * arranger of its project, which is the view the project's nodes are shown in.
     */
    public com.drarovan.flt.widget.core.timeline.ArrangerEditor viewFor(final TrackRef document) {
        // The factory casts the key to ProjectDocument to reach its project, and an adapter key
        // also gets the editor as both its view and its timeline view.
        return this.editors.computeIfAbsent(document, key -> {
            final com.drarovan.flt.widget.core.timeline.ArrangerEditor editor = com.drarovan.flt.widget.core.timeline.ArrangerEditor
                .create(this, key, ((ProjectDocument) key).getProject());
            // The editor is the view the document's nodes are shown in.
            if (key instanceof ProjectDocumentAdapter) {
                ((ProjectDocumentAdapter) key).setView(editor);
                ((ProjectDocumentAdapter) key).setTimelineView(editor);
            }
            return editor;
        });
    }

    /**
     * Shows the document: its editor fills the window's root in place of the one shown before, and
     * is the surface the window's editor actions reach.
     */
    public void showDocument(final TrackRef document) {
        // Every widget already in the root is removed, so only this editor is shown, sized to the
        // root's bounds at this moment.
        final com.drarovan.flt.widget.core.timeline.ArrangerEditor editor = viewFor(document);
        final unnamed.Target root = this.getRootComponent();
        root.clearChildWidgets();
        root.addChildWidget(editor);
        editor.setBounds(0, 0, root.getWidth(), root.getHeight());
        this.document = document;
        setCurrentSurface(editor);
    }

    /**
     * Lets go of the document's editor: the project is no longer shown in a view, and the window is
     * left empty when it showed the document.
     */
    public void release(final TrackRef document) {
        // The map entry is removed first, so a second release of the same reference returns here
        // and does nothing.
        final com.drarovan.flt.widget.core.timeline.ArrangerEditor editor = this.editors.remove(document);
        if (editor == null) {
            return;
        }
        editor.release();
        com.drarovan.ramona.core.ProjectView.unregister((com.drarovan.ramona.core.ModelObject) editor.getProject());
        if (document instanceof ProjectDocumentAdapter) {
            ((ProjectDocumentAdapter) document).setView(null);
            ((ProjectDocumentAdapter) document).setTimelineView(null);
        }
        // The root and the current surface are changed only when this reference is the one shown;
        // releasing the editor of a hidden document leaves the window as it is.
        if (this.document == document) {
            this.getRootComponent().removeChildWidget(editor);
            this.document = null;
            setCurrentSurface(null);
        }
    }

    /** The document shown (what its reference is a reference to), or null while none is. */
    public Object getDocument() {
        return this.document != null ? this.document.getDocument() : null;
    }

    /** The editor surface that takes the window's editor actions, or null while none is shown. */
    public unnamed.ParentSurface getCurrentSurface() {
        return this.currentSurface;
    }

    public void setCurrentSurface(final unnamed.ParentSurface surface) {
        this.currentSurface = surface;
    }

    /** The section of the shown editor in view, or null while no editor is shown. */
    public unnamed.ViewSection getShownSection() {
        // This goes through viewFor, which creates and caches an editor if the shown reference has
        // none.
        return this.document != null ? viewFor(this.document).getShownSection() : null;
    }

    /** Brings the section of the shown editor into view. */
    public void showSection(final unnamed.ViewSection section) {
        if (this.document != null) {
            viewFor(this.document).showSection(section);
        }
    }

    public ActionRouter getActionRouter() {
        return this.actionRouter;
    }
    
    @Override
    public void setMouseCaptured(final boolean captured) {
        // The router is told about the capture before the base window is.
        this.actionRouter.setCaptured(captured);
        super.setMouseCaptured(captured);
    }
}
