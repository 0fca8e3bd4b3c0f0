package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.LocalizationVisitor;
import unnamed.Notifications;
import unnamed.ResultStatus;
import unnamed.SectionType;
import unnamed.Severity;

/**
 * A result to show the user (an error, a warning or some information): its kind and severity, the
 * localization keys and messages that make up its text, and the actions offered with it, each a
 * name and what it runs. Subclasses tell their keys through the describe hooks and add their
 * actions when built.
 */
public abstract class ResultTask {
	private final Map<String, Runnable> actions = new LinkedHashMap<>();
	private boolean released;

	protected ResultTask() {
	}

	protected void addAction(final String name, final Runnable action) {
		actions.put(name, action);
	}

	public List<String> getActionNames() {
		return new ArrayList<>(actions.keySet());
	}

	/**
	 * Runs the action of the given name; an unknown name runs nothing and gives false.
	 */
	public boolean runAction(final String name) {
		final Runnable action = actions.get(name);
		if (action == null) {
			return false;
		}
		action.run();
		return true;
	}

	protected boolean hasAction() {
		return !actions.isEmpty();
	}

	// ---- kind

	public boolean isFailure() {
		return false;
	}

	public SectionType getType() {
		return SectionType.INFORMATION;
	}

	public ResultStatus getResultStatus() {
		return isFailure() ? ResultStatus.ERROR : ResultStatus.ALL_GOOD;
	}

	public Severity getSeverity() {
		return isFailure() ? Severity.ERROR : Severity.TRIVIAL;
	}

	public boolean isRecoverable() {
		return true;
	}

	/**
	 * A result is shown when it reports an error or offers something to do.
	 */
	public boolean isVisible() {
		return !released && (getSeverity() == Severity.ERROR || hasAction());
	}

	/**
	 * Withdraws the result once it no longer applies: it is not shown any more and offers no action.
	 */
	public void release() {
		released = true;
		actions.clear();
	}

	// ---- text

	protected void visit(final LocalizationVisitor visitor) {
	}

	protected void acceptVisitor(final LocalizationVisitor visitor) {
	}

	protected void describe(final LocalizationVisitor visitor) {
	}

	protected void collectMessages(final Consumer consumer) {
	}

	/**
	 * Hands the localization keys of this result to the visitor.
	 */
	public void describeTo(final LocalizationVisitor visitor) {
		visit(visitor);
		acceptVisitor(visitor);
		describe(visitor);
	}

	/**
	 * The keys ("category.key") and then the messages, one per line.
	 */
	public String getText() {
		final List<String> lines = new ArrayList<>();
		describeTo((category, key) -> lines.add(category + "." + key));
		collectMessages(message -> lines.add(String.valueOf(message)));
		return String.join("\n", lines);
	}

	/**
	 * Shows the result to the user.
	 */
	public void show() {
		Notifications.publish(getText(), getSeverity() == Severity.ERROR, 0);
	}

	public Map<String, Runnable> getActions() {
		return Collections.unmodifiableMap(actions);
	}
}
