package unnamed;

public class ReportOutput {
}
