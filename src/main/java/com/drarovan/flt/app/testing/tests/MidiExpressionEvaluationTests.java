/*
 * Checks that MIDI expressions give the same integer result in the Java evaluator and in the
 * engine. Single fields (status, data1, data2) are swept over 0..127. Boolean and comparison
 * operators are expected to give 1 for true and 0 for false. The control-change match expression
 * is tried against matching and non-matching events. Each case builds a MidiEvent2 from three byte
 * values and passes it through both evaluators.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestApplication;

import java.util.concurrent.TimeUnit;

import unnamed.MidiEvent2;
import unnamed.MidiExpression;
import unnamed.NamedSetting;
import unnamed.AsyncTaskHandle;

@TestCategory(category="Controllers")
public class MidiExpressionEvaluationTests extends DrarovanStudioIntegrationTest
{

	@TestMethod
	public void testEvaluteStatus()
		throws NamedSetting
	{
		// Sweeps the 7-bit range 0..127 with the other two fields held at zero.
		for(int i=0; i<128; i++) {
			testEvaluation("status", i, 0, 0, i);
		}
	}
	
	@TestMethod
	public void testEvaluteData1()
		throws NamedSetting
	{
		for(int i=0; i<128; i++) {
			testEvaluation("data1", 0, i, 0, i);
		}
	}
	
	@TestMethod
	public void testEvaluteData2()
		throws NamedSetting
	{
		for(int i=0; i<128; i++) {
			testEvaluation("data2", 0, 0, i, i);
		}
	}
	
	@TestMethod
	public void testEvaluateEvent()
		throws NamedSetting
	{
		// "event" packs the three bytes as status << 16 | data1 << 8 | data2, so status 1, data1 2
		// and data2 3 give 0x010203.
		testEvaluation("event", 1, 2, 3, 0x010203);
	}
	
	@TestMethod
	public void testEvaluateBoolAnd()
		throws NamedSetting
	{
		testEvaluation("true && false", 0, 0, 0, 0);
		testEvaluation("true && true", 0, 0, 0, 1);
		testEvaluation("false && false", 0, 0, 0, 0);
		testEvaluation("false && true", 0, 0, 0, 0);
	}
	
	@TestMethod
	public void testEvaluateBoolOr()
		throws NamedSetting
	{
		testEvaluation("true || false", 0, 0, 0, 1);
		testEvaluation("true || true", 0, 0, 0, 1);
		testEvaluation("false || false", 0, 0, 0, 0);
		testEvaluation("false || true", 0, 0, 0, 1);
	}
	
	@TestMethod
	public void testEvaluateEquals()
		throws NamedSetting
	{
		testEvaluation("status == 10", 10, 0, 0, 1);
		testEvaluation("status == 10", 5, 0, 0, 0);
		testEvaluation("10 == status", 10, 0, 0, 1);
		testEvaluation("10 == status", 5, 0, 0, 0);
	}
	
	@TestMethod
	public void testEvaluateNotEquals()
		throws NamedSetting
	{
		testEvaluation("status != 10", 10, 0, 0, 0);
		testEvaluation("status != 10", 5, 0, 0, 1);
		testEvaluation("10 != status", 10, 0, 0, 0);
		testEvaluation("10 != status", 5, 0, 0, 1);
	}
	
	@TestMethod
	public void testEvaluateLessThan()
		throws NamedSetting
	{
		testEvaluation("status < data1", 10, 10, 0, 0);
		testEvaluation("status < data1", 10, 11, 0, 1);
	}
	
	@TestMethod
	public void testEvaluateLessThanEquals()
		throws NamedSetting
	{
		// Traced cases: 10 <= 9 is false (0), while 10 <= 10 and 10 <= 11 are both true (1).
		testEvaluation("status <= data1", 10, 9, 0, 0);
		testEvaluation("status <= data1", 10, 10, 0, 1);
		testEvaluation("status <= data1", 10, 11, 0, 1);
	}
	
	@TestMethod
	public void testEvaluateGreaterThan()
		throws NamedSetting
	{
		testEvaluation("status > data1", 10, 10, 0, 0);
		testEvaluation("status > data1", 11, 10, 0, 1);
	}
	
	@TestMethod
	public void testEvaluateGreaterThanEquals()
		throws NamedSetting
	{
		testEvaluation("status >= data1", 9, 10, 0, 0);
		testEvaluation("status >= data1", 10, 10, 0, 1);
		testEvaluation("status >= data1", 11, 10, 0, 1);
	}
	
	@TestMethod
	public void testEvaluateIsCCValueExpression()
		throws NamedSetting
	{
		// Under the MIDI standard, 0xB0 and 0xB7 are control-change status bytes for channels 0
		// and 7. Only the exact channel, controller number 32 and value 16 give 1. A wrong channel
		// (0xB1), another message type (0xC0), controller 33 or value 17 each give 0.
		testEvaluation(MidiExpression.ccValueExpression(0,  32, 16), 0xB0, 32, 16, 1);
		testEvaluation(MidiExpression.ccValueExpression(7,  32, 16), 0xB7, 32, 16, 1);
		testEvaluation(MidiExpression.ccValueExpression(0,  32, 16), 0xB1, 32, 16, 0);
		testEvaluation(MidiExpression.ccValueExpression(0,  32, 16), 0xC0, 32, 16, 0);
		testEvaluation(MidiExpression.ccValueExpression(0,  32, 16), 0xB0, 33, 16, 0);
		testEvaluation(MidiExpression.ccValueExpression(0,  32, 16), 0xB0, 32, 17, 0);
	}
	
	/**
	 * The three ints become the event's status, data1 and data2. The expected result is checked
	 * against both evaluators.
	 */
	private void testEvaluation(final String expression, final int status, final int data1, final int data2, final int result) 
			throws NamedSetting
	{
		final MidiEvent2 event = new MidiEvent2(status, data1, data2);
		testEvaluation(expression, event, result);
	}
	
	/**
	 * Each expression is evaluated twice, once by the Java evaluator and once by the engine, and
	 * both must give the same result. The engine answer comes back asynchronously through
	 * an AsyncTaskHandle and must arrive within 5 seconds.
	 */
	private void testEvaluation(final String expression, final MidiEvent2 event, final int result) 
			throws NamedSetting
	{
		TestApplication application = getApplication();
		final MidiExpression parsed = MidiExpression.parse(expression);
		check("java result", parsed.evaluate(event)).isEqualTo(result);
		final AsyncTaskHandle incoming = new AsyncTaskHandle();
		application.evaluateExpression(parsed, event, incoming);
		// The label spells out the expression and all three event bytes, so a failed or late
		// engine answer can be traced to its exact case.
		check(
				"engine result", 
				(int) waitForAsyncTask(
						"Evaluate " + 
						expression + 
						" with status = " + 
						event.getStatus() + 
						" data1 = " + 
						event.getData1() + 
						" data2 = " + 
						event.getData2(), 
						incoming,
						5,
						TimeUnit.SECONDS)).isEqualTo(result);
	}

}
