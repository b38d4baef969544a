/*
 * Builds a JObjectList over "b", "c", "a" and puts a text field, add, remove, sort and move
 * buttons on one panel. The tests then press buttons by tooltip and check the items and the
 * selection. The add, remove and both sort buttons each get an extra delegate that records a
 * snapshot of the items, so a test can check which presses ran delegates and what they saw. One
 * test instead checks that a plain JList tracks changes to an ObjectListModel.
 */
package com.tordafen.uiutils.swing;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.buttons.AddStringButton;
import com.tordafen.uiutils.buttons.BottomButton;
import com.tordafen.uiutils.buttons.DownButton;
import com.tordafen.uiutils.buttons.RemoveButton;
import com.tordafen.uiutils.buttons.SortAZButton;
import com.tordafen.uiutils.buttons.SortZAButton;
import com.tordafen.uiutils.buttons.TopButton;
import com.tordafen.uiutils.buttons.UpButton;
import com.tordafen.uiutils.models.ObjectListModel;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class JObjectListTest {

	/**
	 * Snapshots written by the delegates of all four buttons; it starts empty in each test.
	 */
	private final List<List<String>> delegateSaw = new ArrayList<>();
	private JObjectList<String> list;
	private JTextField field;
	private JPanel panel;

	@BeforeEach
	void build() {
		onEdt(() -> {
			list = new JObjectList<>(new ObjectListModel<>(new ArrayList<>(Arrays.asList("b", "c", "a"))));
			field = new JTextField(10);
			AddStringButton add = new AddStringButton(list, field);
			RemoveButton remove = new RemoveButton(list);
			SortAZButton az = new SortAZButton(list);
			SortZAButton za = new SortZAButton(list);
			for (List<ActionListener> delegates : Arrays.asList(add.getDelegateActions(),
					remove.getDelegateActions(), az.getDelegateActions(), za.getDelegateActions())) {
				// The copy keeps the items as they stood when the delegate ran, whatever later
				// presses change.
				delegates.add(e -> delegateSaw.add(new ArrayList<>(list.getObjects())));
			}
			panel = new JPanel();
			// Every button must be on the panel, since press finds it there by tooltip; the four
			// move buttons get no recording delegate.
			for (JComponent c : new JComponent[] { field, list, add, remove, az, za, new TopButton(list),
					new UpButton(list), new DownButton(list), new BottomButton(list) }) {
				panel.add(c);
			}
		});
	}

	/**
	 * Looks the button up by its tooltip in the panel, then clicks it through onEdt.
	 */
	private void press(String tooltip) {
		AbstractButton b = button(panel, tooltip);
		onEdt(() -> b.doClick());
	}

	private void assertList(String selected, String... objects) {
		assertEquals(Arrays.asList(objects), onEdt(() -> list.getObjects()));
		assertEquals(selected, onEdt(() -> list.getSelectedObject()));
	}

	@Test
	@DisplayName("add, move, sort and remove through the list buttons; delegates run after each change")
	void orderableList() {
		onEdt(() -> field.setText("d"));
		press("Ajouter");
		assertList("d", "b", "c", "a", "d");
		press("Placer en tête");
		assertList("d", "d", "b", "c", "a");
		press("Trier de A à Z");
		assertList("a", "a", "b", "c", "d");
		press("Trier de Z à A");
		assertList("d", "d", "c", "b", "a");
		press("Supprimer");
		assertList("c", "c", "b", "a");
		// Four snapshots, not five: pressing Top runs no recording delegate. Removing the selected
		// "d" at index 0 leaves "c", now first, selected.
		assertEquals(Arrays.asList(Arrays.asList("b", "c", "a", "d"), Arrays.asList("a", "b", "c", "d"),
				Arrays.asList("d", "c", "b", "a"), Arrays.asList("c", "b", "a")), delegateSaw);
	}

	@Test
	@DisplayName("A plain JList over the model shows the items set and added, and unselects a removed selected item")
	void plainListFollowsModel() {
		ObjectListModel<String> model = new ObjectListModel<>();
		// One row's height taken from a one-item list, so two items should measure 2 * row and
		// three items 3 * row.
		int row = onEdt(() -> new JList<>(new String[] { "a" }).getPreferredSize().height);
		JList<String> view = onEdt(() -> new JList<>(model));
		onEdt(() -> showInFrame(view));

		assertEquals(List.of(2 * row, 3 * row, -1), onEdt(() -> {
			model.setObjects(new String[] { "b", "c" });
			int set = view.getPreferredSize().height;
			model.add("a");
			int added = view.getPreferredSize().height;
			// Selects "a" at index 2 and then removes that row, so the view should report no
			// selection (-1).
			view.setSelectedIndex(2);
			model.remove(2);
			return List.of(set, added, view.getSelectedIndex());
		}));
		disposeAll();
	}

	@Test
	@DisplayName("Up, Down and Bottom move the selected item and stop at the edges")
	void moves() {
		onEdt(() -> list.setSelectedIndex(1));
		// From b, c, a with "c" selected: Up gives c, b, a; the second Up stops at the top; Down
		// gives b, c, a; Bottom gives b, a, c; the last Down stops at the end.
		for (String tooltip : new String[] { "Monter", "Monter", "Descendre", "Placer en fin", "Descendre" }) {
			press(tooltip);
		}
		assertList("c", "b", "a", "c");
	}

	@Test
	@DisplayName("Blank text is not added and its delegates don't run; Remove selects the previous item, or removes nothing without a selection")
	void blankAddAndRemove() {
		onEdt(() -> field.setText("   "));
		press("Ajouter");
		// Nothing was selected at the start, so the expected selection is null.
		assertList(null, "b", "c", "a");
		assertTrue(delegateSaw.isEmpty());
		onEdt(() -> list.clearSelection());
		press("Supprimer");
		assertEquals(Arrays.asList("b", "c", "a"), onEdt(() -> list.getObjects()));
		onEdt(() -> list.setSelectedIndex(2));
		press("Supprimer");
		// Removing "a" at index 2 selects the previous item, "c".
		assertList("c", "b", "c");
	}
}
