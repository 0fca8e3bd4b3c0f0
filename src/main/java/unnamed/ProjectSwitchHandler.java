/*
 * Mouse and drag handler that asks its controller to switch to its project when the
 * project-switched action fires, after the base handling, and when a drag selects the project. It
 * describes itself with a translated message and puts the controller's project document on the
 * clipboard.
 */
package unnamed;

class ProjectSwitchHandler extends AbstractMouseHandler implements DragListener {
  final ProjectController controller;
  
  ProjectSwitchHandler(ProjectController controllerArg) {
    controller = controllerArg;
  }
  
  @Override
  public void onProjectSwitched(ActionEvent e) {
    super.onProjectSwitched(e);
    controller.switchToProject();
  }
  
  @Override
  public String getDescription(double x, double y, DragPoint dragPoint) {
    return Messages.translate("mouse.switch_to_project.desc");
  }
  
  @Override
  public void onProjectSelected(DragEvent e) {
    controller.switchToProject();
  }
  
  @Override
  protected void populateClipboard(ClipboardPayload payload) {
    payload.add(new com.drarovan.flt.document.core.iface.clipboard.document.ProjectDocumentItem(controller.project.getDocument()));
  }
}
