/*
 * Shows one test result as a row: a status icon, the test's display name, optional action buttons
 * and text panels. For some file results a data chart is stacked below, and the whole is placed on
 * a themed background. create passes the settings and the result to init, which builds everything
 * once. The result, kept in failure, decides by its runtime type which buttons, context menu
 * entries and press actions appear. failure is assigned only in init, and the menu and press code
 * read it later.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.base.geom.Alignment;

import java.io.File;
import java.io.IOException;

public class TestCheckWidget extends TestCheckWidgetBase implements TestCheckWidgetApi {
   /**
    * Supplies the assertion breakpoints and the auto-correction that the context menu uses.
    */
   private TestNode settings;
   /**
    * The result being shown; every later menu and press decision is made from its type.
    */
   private TestResult failure;
   // row that addButton adds to while the header is being built
   private LinearLayout panel = null;

   public static TestCheckWidget create(TestNode settings, TestResult result) {
      TestCheckWidget checkWidget = new TestCheckWidget();
      checkWidget.init(settings, result);
      checkWidget.finishInit();
      assert Checks.check(checkWidget.isValid());
      return checkWidget;
   }

   protected TestCheckWidget() {
   }

   protected final void init(TestNode settings, TestResult result) {
      super.initWidget();
      this.settings = settings;
      this.failure = result;
      initBase();
      TestCheckIcon testCheckIcon = TestCheckIcon.create();
      // Selected is set to true so that updateIcon chooses between passed and failed. Passed then
      // comes from the status, and only ALL_GOOD counts as a pass; any other status shows
      // test_failed.svg.
      testCheckIcon.setSelected(true);
      boolean passed;
      if (result.getStatus() == ResultStatus.ALL_GOOD) {
         passed = true;
      } else {
         passed = false;
      }
      testCheckIcon.setPassed(passed);
      TextLabel textLabel = TextLabel.create(TestNames.displayName(result.getName()));
      textLabel.setAlignment(TextAlignment.RIGHT);
      LinearLayout hbox = LinearLayout.horizontal(3, new Target[]{testCheckIcon, textLabel});
      hbox.setCrossAlignment(0.5F);
      hbox.fillAvailableWidth();
      // addButton appends to panel, so panel points at this row only for the addBoxActions call
      // and is cleared right after. A call to addButton at any other time finds panel null.
      this.panel = hbox;
      this.addBoxActions(result);
      this.panel = null;
      LinearLayout resultPanels = hbox;
      Target expected;
      // A DataMismatch gets two text panels, actual then expected; a ComparisonResult gets one
      // with its description; other results get none. These panels come after any buttons in the
      // row.
      if (result instanceof DataMismatch) {
         DataMismatch diff = (DataMismatch)result;
         expected = this.createResultPanel(diff.getActualText(), false, false);
         hbox.add(expected);
         expected = this.createResultPanel(diff.getExpectedText(), false, true);
         hbox.add(expected);
      } else if (result instanceof ComparisonResult) {
         ComparisonResult diff1 = (ComparisonResult)result;
         expected = this.createResultPanel(diff1.getDescription(), true, false);
         hbox.add(expected);
      }

      Target diffPanel = this.createDiffPanel(result);
      if (diffPanel != null) {
         // When a diff panel exists, the row and the panel are stacked vertically, and the
         // background goes around that stack instead of the row alone.
         resultPanels = LinearLayout.vertical(3, new Target[]{resultPanels, diffPanel});
      }

      BooleanPropertyHost bg = BooleanPropertyHost.wrap(resultPanels, 3);
      bg.setColor((TrackItemRef)this.getTheme().getBackgroundColor());
      this.addChild(bg);
   }

   protected void addBoxActions(TestResult result) {
      // The two checks are independent, so a result of both types gets both buttons, the copy
      // button first.
      if (result instanceof AddonResource) {
         this.addButton("Copy Actual to Expected", this::copyActualToExpected);
      }

      if (result instanceof FileExistsException) {
         final FileExistsException fileError = (FileExistsException) result;
         this.addButton("Open", () -> {
            Display2.getInstance().openFile(this, fileError.getFile());
         });
      }

   }

   protected void addButton(String text, final Runnable action) {
      TextButton button = TextButton.create(text, action);
      // Long labels get a fixed 245-pixel width and short ones the device default. Example: "Open"
      // has 4 characters and takes the default; "Copy Actual to Expected" has 23 and takes 245
      // pixels.
      if (text.length() > 8) {
         button.setWidth(new Pixels(245L));
      } else {
         button.setWidth(DeviceParameterKeys.BUTTON_WIDTH);
      }

      button.setHeight(DeviceParameterKeys.BUTTON_HEIGHT);
      this.panel.add(button);
   }

   protected Target createDiffPanel(TestResult result) {
      // Only an AddonResource whose expected file reads as SampleFileContents gets a chart. Every
      // other case returns null, which init takes to mean there is no diff panel.
      if (result instanceof AddonResource) {
         AddonResource fileResult = (AddonResource)result;
         File expectedFile = fileResult.getFile();
         File comparisonFile = fileResult.getBackupFile();
         if (FileContents.read(expectedFile) instanceof SampleFileContents) {
            return buildDiffChart(expectedFile, comparisonFile);
         }
      }

      return null;
   }

   private static Target buildDiffChart(File expectedFile, File comparisonFile) {
      LinearLayout diffPanel = LinearLayout.create(0);

      try {
         // Both readers are closed when the block ends, whether or not reading throws.
         try (DataFileReader comparisonData = DataFileReader.open(comparisonFile);
              DataFileReader expected = DataFileReader.open(expectedFile)) {
            int recordedRows = comparisonData.getRowCount();
            int recordedLength = (int)comparisonData.getLength();
            // Each array is sized from its own file's row count and length, with the length cast
            // to int.
            double[][] recorded = new double[recordedRows][recordedLength];
            comparisonData.read(recorded, recordedLength);
            int referenceRows = expected.getRowCount();
            int referenceLength = (int)expected.getLength();
            double[][] reference = new double[referenceRows][referenceLength];
            expected.read(reference, referenceLength);
            // Only the length the two files share is compared; for example, 100 recorded and 80
            // reference values give 80 diff values.
            double[] diff = new double[Math.min(recordedLength, referenceLength)];

            // difference of the first rows, mapped onto a 0..1 level over 90 units
            for(int i = 0; i < diff.length; ++i) {
               // Row 0 of each file is read here, the same rows that are plotted. A
               // difference whose decibel value is -90 or lower gives 0; at 0 it gives 1, at -45
               // it gives 0.5.
               diff[i] = Math.max(0.0D, 1.0D + MathUtil2.toDecibels(Math.abs(recorded[0][i] - reference[0][i])) / 90.0D);
            }

            PlotView chart = PlotView.create();
            chart.setHorizontalScale(PositionExtractor.getInstance());
            chart.setVerticalScale(PositionExtractor.getInstance());
            chart.setMinX(0.0D);
            // The x range spans the recorded length even where the diff is shorter.
            chart.setMaxX((double)recordedLength);
            chart.setMinY(-2.0D);
            chart.setMaxY(2.0D);
            Color2 blue = chart.getTheme().getPlotPalette().colorFor(chart);
            chart.addGridLine(Color2.DARK_GRAY, com.drarovan.base.geom.Orientation.HORIZONTAL, 1.0D);
            chart.addCurve(blue, recorded[0], true, 0.0D, 1.0D);
            chart.addCurve(Color2.LIGHT_GRAY, reference[0], true, 0.0D, -1.0D);
            chart.addCurve(Color2.RED.scaleAlpha(0.5F), diff, true, 0.0D, 0.0D);
            AxisLabels xLabel = AxisLabels.forPlot(chart);
            xLabel.setHorizontalScale(PositionExtractor.getInstance());
            xLabel.setShowValues(true);
            xLabel.setColor((TrackItemRef)xLabel.getTheme().getSecondaryTextColor());
            diffPanel.add(xLabel);
         } catch (DataFileException dataError) {
            dataError.printStackTrace();
         }
      } catch (IOException ioError) {
         Assertions4.LOG.logException(ioError);
      }

      return diffPanel;
   }

   private Target createResultPanel(String data, boolean expected, boolean result) {
      TextBlock label = TextBlock.create(data);
      label.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
      Theme colors = this.getTheme();
      // The result flag takes precedence over expected for the color: (false, false) gives
      // primary, (true, false) gives warning, and result true gives accent. The title depends only
      // on result, so a ComparisonResult's panel is titled "Result" and the second DataMismatch
      // panel "Expected".
      if (result) {
         label.setTextColor((TrackItemRef)colors.getAccentTextColor());
      } else if (expected) {
         label.setTextColor((TrackItemRef)colors.getWarningTextColor());
      } else {
         label.setTextColor((TrackItemRef)colors.getPrimaryTextColor());
      }

      BooleanPropertyHost bg = BooleanPropertyHost.wrap(label, 3);
      bg.setBorder(this.getStyleContext().getBorders().getDefaultBorder());
      bg.setColor((TrackItemRef)colors.getPanelColor());
      bg.setRoundedCorners(true);
      bg.setWidth(new Pixels(121L));
      bg.setTitle(result ? "Expected" : "Result");
      return bg;
   }

   @Override
   protected boolean isContextMenuEnabled() {
      return true;
   }

   @Override
   protected void fillContextMenu(ContextMenu menu, double x, double y, DragPoint point) {
      // Base entries come first. Each block below adds entries only for a matching result type,
      // and the blocks are not exclusive.
      super.fillContextMenu(menu, x, y, point);
      String stackTrace = this.failure.getStackTrace();
      // Offered only for a non-empty stack trace, the same rule createPressAction uses.
      if (stackTrace != null && !stackTrace.isEmpty()) {
         menu.addItem("Copy Stack Trace", this::copyStackTrace);
      }

      if (this.failure instanceof FileExistsException) {
         final File file = ((FileExistsException)this.failure).getFile();
         // The file is captured when the menu is built; this entry hands its absolute path to
         // TestRunnerView.showMessage.
         menu.addItem("Copy File Path", () -> {
            TestRunnerView.showMessage(this, file.getAbsolutePath());
         });
         menu.addItem("Reveal File", () -> {
            Display2.getInstance().revealFile(this, file);
         });
         menu.addItem("Open File", () -> {
            Display2.getInstance().openFile(this, file);
         });
      }

      if (this.failure instanceof AddonResource) {
         AddonResource fileResult = (AddonResource)this.failure;
         File expectedFile = fileResult.getFile();
         File actualFile = fileResult.getBackupFile();
         menu.addItem("Copy expected file path", () -> {
            TestRunnerView.showMessage(this, expectedFile.getAbsolutePath());
         });
         menu.addItem("Reveal expected file", () -> {
            Display2.getInstance().revealFile(this, expectedFile);
         });
         menu.addItem("Open expected file", () -> {
            Display2.getInstance().openFile(this, expectedFile);
         });
         menu.addItem("Copy actual file path", () -> {
            TestRunnerView.showMessage(this, actualFile.getAbsolutePath());
         });
         menu.addItem("Reveal actual file", () -> {
            Display2.getInstance().revealFile(this, actualFile);
         });
         menu.addItem("Open actual file", () -> {
            Display2.getInstance().openFile(this, actualFile);
         });
         menu.addItem("Copy actual to expected", this::copyActualToExpected);
         menu.addItem("Compare file contents", this::compareFileContents);
      }

      if (this.failure instanceof AssertionFailure) {
         final String name = ((AssertionFailure)this.failure).getAssertionId();
         final AssertionBreakpoints debugger = this.settings.getAssertionBreakpoints();
         // The entry offers the opposite of the break setting read when the menu opens, so
         // choosing it toggles the break for that assertion id.
         if (!debugger.isBreakEnabled(name)) {
            menu.addItem("Break in debugger when this assertion happens", () -> {
                debugger.setBreakEnabled(name, true);
            });
         } else {
            menu.addItem("Don't break in debugger when this assertion happens", () -> {
                debugger.setBreakEnabled(name, false);
            });
         }
      }

      if (this.failure instanceof DataMismatch) {
         final DataMismatch diff = (DataMismatch)this.failure;
         // Shown only when the mismatch carries corrections.
         if (!diff.getCorrections().isEmpty()) {
            menu.addItem("Auto Correct Expected Test Data", () -> {
                this.settings.autoCorrectExpected(diff);
            });
         }
      }

   }

   private void copyActualToExpected() {
      // Reached from the button and menu entries that are added only when failure is an
      // AddonResource; any other type would throw ClassCastException here.
      AddonResource fileResult = (AddonResource)this.failure;
      File expectedFile = fileResult.getFile();
      File actualFile = fileResult.getBackupFile();

      try {
         // The actual (backup) file is copied over the expected one, using the format chosen for
         // the actual file. An IOException is logged, not rethrown.
         ContentFormat.forFile(actualFile).copyTo(expectedFile);
      } catch (IOException copyError) {
         Assertions4.LOG.logError("Error copying actual to expected", copyError);
      }

   }

   private void compareFileContents() {
      AddonResource fileResult = (AddonResource)this.failure;
      File expectedFile = fileResult.getFile();
      File actualFile = fileResult.getBackupFile();
      // The actual file is passed first and the expected file second.
      FileComparer.compare(actualFile, expectedFile);
   }

   @Override
   protected ActionBase2 createPressAction(MouseButton button, double x, double y, DragPoint point, int clickCount) {
      // Only the selection button is handled here. Other buttons, and presses with nothing to
      // offer, fall through to the base, which returns null.
      if (button == MouseButton.SELECTION) {
         File fileToAccess = null;
         // A FileExistsException's file is checked before an AddonResource's backup file.
         if (this.failure instanceof FileExistsException) {
            fileToAccess = ((FileExistsException)this.failure).getFile();
         } else if (this.failure instanceof AddonResource) {
            fileToAccess = ((AddonResource)this.failure).getBackupFile();
         }

         String stackTrace = this.failure.getStackTrace();
         // Because && binds tighter than ||, an action is made when the file exists or the stack
         // trace is non-empty. Either may be absent, and TestFailureContent checks each again.
         if (fileToAccess != null && fileToAccess.exists() || stackTrace != null && !stackTrace.isEmpty()) {
            return new TestFailureContent(this, stackTrace, fileToAccess);
         }
      }

      return super.createPressAction(button, x, y, point, clickCount);
   }

   /**
    * Package-private so TestFailureContent can call it. It shows the test name, a colon and a
    * newline, then the trace.
    */
   final void copyStackTrace() {
      TestRunnerView.showMessage(this, this.failure.getName() + ":\n" + this.failure.getStackTrace());
   }
}
