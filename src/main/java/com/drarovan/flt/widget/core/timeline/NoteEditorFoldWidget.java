/*
 * Header widget for a note editor that fills its control panel with a fold-mode chooser and a
 * simplified audio-editor-mode widget. create runs setUp and afterInit, then finishCreation.
 * buildControls binds the chooser both to the NOTE_FOLD_MODE device parameter and to the model's
 * fold mode, and gives it labels, icons, display text and tooltips. The mode widget's enabled
 * state comes from the lane and mode flags together. The track item is set before the supertype's
 * buildControls runs.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.ParameterBinding;

import java.util.function.Function;

import unnamed.RoutingParameters;
import unnamed.InvertedBooleanParameter;
import unnamed.AbstractCompositeView;
import unnamed.AudioLaneBase;
import unnamed.NoteFoldControl;
import unnamed.Display2;
import unnamed.TooltipProvider;
import unnamed.EnumChooserWidget;
import unnamed.NoteFoldMode;
import unnamed.Checks;
import unnamed.ControlPanel;
import unnamed.ModuleView;
import unnamed.TrackItemRef;
import unnamed.CombinedBooleanParameter;
import unnamed.ParameterKey;
import unnamed.DeviceParameterKeys;
import unnamed.PositionExtractor;

public class NoteEditorFoldWidget extends NoteEditorWidgetBase implements NoteFoldControl, NoteEditorHeader
{
    public static NoteEditorFoldWidget create(final RoutingParameters routingParameters,
        final AbstractCompositeView abstractCompositeView, final boolean flag)
    {
        final NoteEditorFoldWidget noteEditorFoldWidget = new NoteEditorFoldWidget();
        // initialize must run before finishCreation; the assert on the state is checked only when
        // assertions are enabled.
        noteEditorFoldWidget.initialize(routingParameters, abstractCompositeView, flag);
        noteEditorFoldWidget.finishCreation();
        assert Checks.isValid(noteEditorFoldWidget.getState());
        return noteEditorFoldWidget;
    }

    protected NoteEditorFoldWidget()
    {
    }

    protected final void initialize(final RoutingParameters routingParameters,
        final AbstractCompositeView abstractCompositeView, final boolean flag)
    {
        super.setUp(routingParameters, abstractCompositeView, flag);
        this.afterInit();
    }

    @Override
    protected TimelineHeader createHeader()
    {
        // The header is built from the editor and the model, so both must already exist when this
        // is called.
        return ExtensionFile.create(this.getEditor(),
            this.getModel());
    }

    @Override
    protected void buildControls(final ControlPanel panel)
    {
        final AbstractCompositeView abstractCompositeView = this.getModel();
        final RoutingParameters routingParameters = abstractCompositeView.getRoutingParameters();
        final ModuleView moduleView = this.getModuleView();
        final ParameterKey foldModeKey = DeviceParameterKeys.NOTE_FOLD_MODE;
        final EnumChooserWidget foldModeChooser = EnumChooserWidget.create(true);
        // Binds the chooser to the NOTE_FOLD_MODE device parameter; the same key is set on the
        // chooser again below.
        foldModeChooser.setValueBinding(new ParameterBinding(this,
            foldModeKey));
        foldModeChooser.setStyle(moduleView.getStyles().getStyle("Underline"));
        foldModeChooser.setValues(NoteFoldMode.values());
        foldModeChooser.setParameterKey(foldModeKey);
        foldModeChooser.setPositionExtractor(PositionExtractor.getInstance());
        foldModeChooser.setLabelProvider(new LabelProviderAdapter(this));
        foldModeChooser.setIconProvider(new NoteIconProvider(this));
        // USED_AND_NAMED_NOTES maps to the drum text and ALL_NOTES to the piano-roll text; any
        // other constant gets null.
        foldModeChooser.setTextFunction((Function<NoteFoldMode, String>)(mode -> {
            switch (mode)
            {
                case USED_AND_NAMED_NOTES: {
                    return Display2.getText("note_editor.fold.drum");
                }
                case ALL_NOTES: {
                    return Display2.getText("note_editor.fold.piano_roll");
                }
                default: {
                    return null;
                }
            }
        }));
        // Tooltips repeat the display-text mapping; the value is cast to NoteFoldMode, since this
        // provider receives it untyped.
        foldModeChooser.setTooltipProvider((TooltipProvider)(mode -> {
            switch ((NoteFoldMode)mode)
            {
                case USED_AND_NAMED_NOTES: {
                    return Display2.getText("note_editor.fold.drum");
                }
                case ALL_NOTES: {
                    return Display2.getText("note_editor.fold.piano_roll");
                }
                default: {
                    return null;
                }
            }
        }));
        // Keeps the chooser's selection in step with the model's fold mode.
        EnumChooserWidget.bind(foldModeChooser.getValueProperty(), abstractCompositeView.getFoldMode());
        // The fold mode chooser is only enabled while the mode flag is off
        EnumChooserWidget.bind(foldModeChooser.getEnabledProperty(),
            new InvertedBooleanParameter(abstractCompositeView.getModeFlag()));
        panel.addChild(foldModeChooser);
        // No lane is passed, so the widget is created with a null AudioLaneBase.
        final AudioEditorModeWidget simple = AudioEditorModeWidget.createSimple(routingParameters, (AudioLaneBase)null);
        simple.setPositionExtractor(PositionExtractor.getInstance());
        // Enablement depends on the lane flag and the mode flag together, through
        // CombinedBooleanParameter.
        bind(simple.getEnabledProperty(),
            new CombinedBooleanParameter(abstractCompositeView.getLaneFlag(),
                abstractCompositeView.getModeFlag()));
        panel.addChild(simple);
        // The timeline's cell widget is cast to TrackItemRef; the cast fails if it is any other
        // type.
        panel.setTrackItem((TrackItemRef)this.getTimeline().getCellWidgetBase());
        // The supertype runs last, after both children are added and the track item is set.
        super.buildControls(panel);
    }
}
