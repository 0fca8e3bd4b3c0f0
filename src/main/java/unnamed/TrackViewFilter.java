/*
 * Matches MatrixSlotView children whose getSlotModel2() is the given SettingsPageProvider, by
 * identity; activateSelectedSlot uses it to find the clip view to refresh. accepts casts elements
 * to ViewNode.
 */
package unnamed;

class TrackViewFilter implements Filter {
  final ClipLauncherMatrixView matrixView;
  final SettingsPageProvider target;

  TrackViewFilter(ClipLauncherMatrixView matrixView, SettingsPageProvider provider) {
    this.matrixView = matrixView;
    target = provider;
  }

  
  public boolean matches(ViewNode child) {
    if (!(child instanceof MatrixSlotView)) {
      return false;
    } 
    return ((MatrixSlotView)child).getSlotModel2() == target;
  }


  @Override
  public boolean accepts(Object element) {
    return matches((ViewNode)element);
  }

}
