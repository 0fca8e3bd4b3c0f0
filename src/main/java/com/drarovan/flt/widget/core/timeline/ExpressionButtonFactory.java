package com.drarovan.flt.widget.core.timeline;

import unnamed.IconButton;

/**
 * Builds the button of one note expression kind in a {@link NoteExpressionViewGroup}'s chooser:
 * the kind's icon, and its label as well when the factory is made with text.
 */
class ExpressionButtonFactory {
  private final NoteExpressionViewGroup group;
  private final boolean withText;

  ExpressionButtonFactory(final NoteExpressionViewGroup group, final boolean withText)
  {
    this.group = group;
    this.withText = withText;
  }

  /**
   * A new button for the expression kind, named as the group's lookups name it; a click on it selects
   * the kind in the group's source.
   */
  IconButton createWidget(final String expression)
  {
    final IconButton button = IconButton.create();
    button.setOnClick(() -> new ExpressionValueStore(group).setValue(expression));
    button.setIconName((String) NoteExpressionViewGroup.iconLookup.getIconName(expression).getValue());
    if (withText)
    {
      button.setText((String) NoteExpressionViewGroup.labelLookup.getLabel(expression).getValue());
    }
    return button;
  }
}
