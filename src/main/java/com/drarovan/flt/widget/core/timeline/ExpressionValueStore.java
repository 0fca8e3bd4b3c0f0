package com.drarovan.flt.widget.core.timeline;

import unnamed.ExpressionViewSource;
import unnamed.ObservableValue;

/**
 * Where a {@link NoteExpressionViewGroup}'s chooser buttons keep their choice: the selected
 * expression of the source the group shows.
 */
class ExpressionValueStore {
  private final NoteExpressionViewGroup group;

  ExpressionValueStore(final NoteExpressionViewGroup group)
  {
    this.group = group;
  }

  private ObservableValue getSelectedExpression()
  {
    return ((ExpressionViewSource) group.getSource()).getSelectedExpression();
  }

  /** The name of the expression kind the group's source has selected. */
  String getValue()
  {
    return (String) getSelectedExpression().getValue();
  }

  /** Selects the expression kind of that name in the group's source. */
  void setValue(final String expression)
  {
    getSelectedExpression().setValue(expression);
  }
}
