/*
 * Builds a frame around one list of strings: a text field with an add button above it, a column of
 * buttons that move, remove or sort the selected entries at its right, and application buttons
 * below. Every list button gets the same list object, so all of them change one shared model and
 * view. The frame is its own cancellable window, and cancelling disposes it. main creates and
 * shows the frame on the event dispatch thread.
 */
import com.tordafen.uiutils.GoToWebSiteUpdater;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.buttons.AboutButton;
import com.tordafen.uiutils.buttons.AddStringButton;
import com.tordafen.uiutils.buttons.BottomButton;
import com.tordafen.uiutils.buttons.DownButton;
import com.tordafen.uiutils.buttons.ExitButton;
import com.tordafen.uiutils.buttons.HelpButton;
import com.tordafen.uiutils.buttons.RemoveButton;
import com.tordafen.uiutils.buttons.SortAZButton;
import com.tordafen.uiutils.buttons.SortZAButton;
import com.tordafen.uiutils.buttons.SystemPropertiesButton;
import com.tordafen.uiutils.buttons.TopButton;
import com.tordafen.uiutils.buttons.UpButton;
import com.tordafen.uiutils.dialogs.AboutOptions;
import com.tordafen.uiutils.models.ObjectListModel;
import com.tordafen.uiutils.swing.JObjectList;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Example of a program using uiutils: an orderable list of strings and a row of the usual
 * application buttons. Run against the built jar (see the README).
 */
public class Example extends JFrame implements ICancellableWindow {

	private static final long serialVersionUID = 1L;

	public Example() {
		super("uiutils");
		JObjectList<String> list = new JObjectList<>(new ObjectListModel<String>());
		JTextField text = new JTextField(20);

		JPanel addPanel = new JPanel(new BorderLayout());
		addPanel.add(text, BorderLayout.CENTER);
		addPanel.add(new AddStringButton(list, text), BorderLayout.EAST);

		// Zero rows and one column: the grid adds a row per button, so the seven buttons stack
		// vertically.
		JPanel listButtons = new JPanel(new GridLayout(0, 1));
		listButtons.add(new TopButton(list));
		listButtons.add(new UpButton(list));
		listButtons.add(new DownButton(list));
		listButtons.add(new BottomButton(list));
		listButtons.add(new RemoveButton(list));
		listButtons.add(new SortAZButton(list));
		listButtons.add(new SortZAButton(list));

		JPanel applicationButtons = new JPanel();
		AboutOptions options = new AboutOptions("1.0", "Exemple", new GoToWebSiteUpdater("https://www.vendor.example"));
		applicationButtons.add(new AboutButton(options));
		applicationButtons.add(new SystemPropertiesButton());
		applicationButtons.add(new HelpButton("help.html"));
		// This frame is passed as the window to cancel, which reaches cancelPressed below.
		applicationButtons.add(new ExitButton(this));

		add(addPanel, BorderLayout.NORTH);
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(listButtons, BorderLayout.EAST);
		add(applicationButtons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Packing comes before centring because setLocationRelativeTo(null) centres the frame
		// using its current size.
		pack();
		setLocationRelativeTo(null);
	}

	@Override
	public void cancelPressed() {
		// Disposes rather than exits, like the DISPOSE_ON_CLOSE close box, so both ways of leaving
		// behave the same.
		dispose();
	}

	public static void main(String[] args) {
		// Construction and display run on the event dispatch thread, where Swing components are
		// meant to be created and changed.
		SwingUtilities.invokeLater(() -> new Example().setVisible(true));
	}
}
