/*
 * Singleton type descriptor registered as "matrix_track_group_slots_widget" with number 2871,
 * filed under "core/matrix", whose instance class is MatrixTrackGroupSlotsWidget. The protected
 * constructor lets subclasses register with their own id and number.
 */
package unnamed;

import java.util.List;

public class MatrixTrackGroupSlotsWidgetType extends MatrixSlotsWidgetType {
  public static final MatrixTrackGroupSlotsWidgetType INSTANCE =
      new MatrixTrackGroupSlotsWidgetType();

  /**
   * Constructor.
   */
  private MatrixTrackGroupSlotsWidgetType() {
    super("matrix_track_group_slots_widget", 2871);
  }

  protected MatrixTrackGroupSlotsWidgetType(String typeId, int typeGuid) {
    super(typeId, typeGuid);
  }

  @Override
  public void registerFields() {
    addFields(FIELDS);
  }

  @Override
  protected void addFields(List fields) {
    super.addFields(fields);
  }

  @Override
  public void finishSetup() {
    super.finishSetup();
  }

  @Override
  public Class getInstanceClass() {
    return MatrixTrackGroupSlotsWidget.class;
  }

  @Override
  public String getCategoryPath() {
    return "core/matrix";
  }
}
