/*
 * Time picker built on a JSpinner. The constructor resolves the locale and the time pattern first,
 * because initComponents needs the pattern for the spinner's DateEditor. getDate and setDate go
 * straight to the SpinnerDateModel, and the value is read back as a full Date.
 */
package com.tordafen.uiutils.swing;

import com.tordafen.commons.utils.LPLogger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.KeyStroke;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;

/***
 * A simple Time Picker. The currently selected time is shown in a read-only field and can be
 * changed through the spinner.
 *
 */
public class JTimePicker extends JPanel {

	private static final LPLogger logger = LPLogger.getLogger(JTimePicker.class);
	private static final long serialVersionUID = 1L;
	private SpinnerDateModel spinnerDateModel;
	private JSpinner spinner;
	private JSpinner.DateEditor dateEditor;
	private String timePattern;
	private Locale timeLocale;

	public JTimePicker(Locale locale, String timePattern) {
		// A null locale falls back to the JVM default.
		if (locale == null) {
			timeLocale = Locale.getDefault();
		} else {
			this.timeLocale = locale;
		}

		// With no pattern, the locale's MEDIUM time format supplies one if it is a
		// SimpleDateFormat; otherwise "HH:mm" is kept.
		if (timePattern == null) {
			DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, timeLocale);
			this.timePattern = "HH:mm";
			if (timeFormat instanceof SimpleDateFormat) {
				this.timePattern = ((SimpleDateFormat) timeFormat).toPattern();
			}

		} else {
			this.timePattern = timePattern;
		}

		initComponents();
	}

	public Date getDate() {
		return spinnerDateModel.getDate();
	}

	public void setDate(Date date) {
		spinnerDateModel.setValue(date);
	}

	/**
	 * Does not call super.setEnabled; it enables or disables only the spinner and its text field.
	 */
	@Override
	public void setEnabled(boolean isEnabled) {
		spinner.setEnabled(isEnabled);
		dateEditor.getTextField().setEnabled(isEnabled);
	}

	private void initComponents() {
		// The no-argument model starts at the current time with no lower or upper limit.
		spinnerDateModel = new SpinnerDateModel();
		spinner = new JSpinner(spinnerDateModel);
		spinner.setOpaque(false);

		dateEditor = new JSpinner.DateEditor(spinner, timePattern);
		JFormattedTextField formattedTextField = dateEditor.getTextField();
		// Transparent so the panel's background shows through; the field cannot be edited, so the
		// value changes only through the spinner.
		formattedTextField.setOpaque(false);
		formattedTextField.setEditable(false);
		formattedTextField.setHorizontalAlignment(SwingConstants.CENTER);
		formattedTextField.setBackground(Color.white);
		spinner.setEditor(dateEditor);

		// New input map binding Backspace and Delete to "setNullDate", with the spinner's existing
		// map as parent so all other keys keep their bindings.
		InputMap sim = new InputMap();
		sim.put(KeyStroke.getKeyStroke("BACK_SPACE"), "setNullDate");
		sim.put(KeyStroke.getKeyStroke("DELETE"), "setNullDate");
		sim.setParent(spinner.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT));
		spinner.setInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, sim);

		setLayout(new BorderLayout());
		add(spinner);
	}

	/**
	 * Stand-alone demo showing the picker in a frame with an "HH:mm" pattern; any exception is
	 * logged.
	 */
	public static void main(String[] args) {
		try {
			JTimePicker timePicker = new JTimePicker(Locale.getDefault(), "HH:mm");
			JFrame frame = new JFrame("Test JTimePicker");
			frame.setContentPane(timePicker);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.pack();
			frame.setVisible(true);
		} catch (Exception exception) {
			logger.error(exception.getMessage(), exception);
		}
	}

}
