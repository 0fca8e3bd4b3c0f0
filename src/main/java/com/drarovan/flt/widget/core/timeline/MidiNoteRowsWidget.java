/*
 * A widget group that shows one clickable row per MIDI note, 0 through 127, for a single channel.
 * init builds all 128 rows into a uniform grid and places each one by the keyboard's pitch
 * mapping. Clicking a row asks the track controller to select that channel and note. The group
 * listens to the note source from init until dispose, so a widget made by create, which runs init
 * and then finishInit, needs dispose to detach it.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.base.sound.NoteNames;

import com.drarovan.base.geom.Alignment;
import unnamed.AbstractTrackController;
import unnamed.CellBuilder;
import unnamed.Checks;
import unnamed.GridAxis;
import unnamed.GridSpec;
import unnamed.IndexedCollection;
import unnamed.ListChangeAdapter;
import unnamed.ParameterKey;
import unnamed.RowsOwner;
import unnamed.SectionControl;
import unnamed.SourceLocator;
import unnamed.ToggleControl;

public class MidiNoteRowsWidget extends BaseWidgetGroup implements RowsOwner {
  
  /**
   * Kept in a field so that dispose removes the same listener object that init added.
   */
  private ListChangeAdapter listener = new NoteRowsListener(this);
  private IndexedCollection noteSource;
  int channel;
  /**
   * The index in this list equals the MIDI note number, because init adds rows in note order
   * starting from 0.
   */
  private List noteRows = new ArrayList(128);
  Map rowCache = new HashMap();

  public static MidiNoteRowsWidget create(final AbstractTrackController controller, final IndexedCollection source,
      final int channel) {
    final MidiNoteRowsWidget widget = new MidiNoteRowsWidget();
    widget.init(controller, source, channel);
    widget.finishInit();
    assert (Checks.isValid(widget.getLayoutState()));
    return widget;
  }

  protected MidiNoteRowsWidget() {

  }

  protected final void init(final AbstractTrackController controller, final IndexedCollection source,
      final int channel) {
    super.initialize();
    setController(controller);
    noteSource = source;
    this.channel = channel;
    final SourceLocator pitchMapping = controller.getEditor().getKeyboard().getPitchMapping();
    final GridSpec grid = GridSpec.create();
    final GridAxis rowAxis = grid.getRows();
    final GridAxis columnAxis = grid.getColumns();
    rowAxis.setUniform(true);
    columnAxis.setUniform(true);
    final int gap = 3;
    rowAxis.setGap(3);
    columnAxis.setGap(3);
    final int offset = 0;
    // Each note's row from the pitch mapping is subtracted from this span to flip the vertical
    // order. For example, if toRow gave 0 for note 0 and 127 for note 127, the span is 127, so
    // note 127 lands in grid row 0 and note 0 in row 127.
    final int rangeSize = pitchMapping.toRow(127.0, false) - pitchMapping.toRow(0.0, false);
    for (int note = 0; note <= 127; ++note) {
      final SectionControl row = createRow(channel, note, grid, controller);
      noteRows.add(row);
      grid.place(row, (int) pitchMapping.toColumn(note, false), rangeSize - pitchMapping.toRow(note, false));
    }
    setContent(grid);
    noteSource.addListener(listener);
  }

  private SectionControl createRow(final int channel, final int note,
      final GridSpec grid, final AbstractTrackController controller) {
    final String label = NoteNames.format(note, true);
    final CellBuilder builder = SectionControl.builder();
    builder.setAlignment(Alignment.RIGHT);
    builder.setAlignX(0.0f);
    final SectionControl row = SectionControl.build(builder, SectionControl.PLAIN);
    row.setLabel(label);
    row.setStyle(getThemeObject().getStyles().get("Borderless"));
    row.setFocusable(false);
    // The lambda captures channel and note, so each row selects its own note whenever it is
    // clicked.
    row.setAction(() -> controller.selectNote(channel, note));
    row.setPreferredWidth(new ParameterKey(55L));
    return row;
  }

  @Override
  public void dispose() {
    // Clearing the field makes a second dispose skip the removal.
    if (noteSource != null) {
      noteSource.removeListener(listener);
      noteSource = null;
    }
    super.dispose();
  }

  private ToggleControl getRow(final int index) {
    return (ToggleControl) noteRows.get(index);
  }

}
