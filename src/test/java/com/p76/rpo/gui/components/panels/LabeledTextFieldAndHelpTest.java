/*
 * Checks a labeled text field's character counter and a help label's click behaviour. The first
 * test builds the field from a message format, a maximum of 10 and a FormUtils colour, then
 * reaches into its children to check the counter after setText, a key release and a new maximum.
 * The second test writes one HTML page for each of two paths under a "res" directory and clicks a
 * ToolTipLabel for each path. It then takes the showing frame and polls its editor pane until that
 * path's page text appears. The finally block deletes every file and directory it created.
 */
package com.p76.rpo.gui.components.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.gui.components.ToolTipLabel;
import com.p76.rpo.utils.FormUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;

public class LabeledTextFieldAndHelpTest {

	/**
	 * Depth-first search through nested containers that returns the first JEditorPane found, or
	 * null when no descendant is one.
	 */
	private static JEditorPane findEditorPane(final Container container) {
		for (Component child : container.getComponents()) {
			JEditorPane pane = child instanceof JEditorPane ? (JEditorPane) child
					: child instanceof Container ? findEditorPane((Container) child) : null;
			if (pane != null) {
				return pane;
			}
		}
		return null;
	}

	@Test
	public void counterShowsCharactersLeftAndKeysTrimTheText() {
		LabeledTextField field = new LabeledTextField(new MessageFormat("Zostało {0}"), 10,
				new FormUtils(Color.ORANGE));
		// The field's child order is relied on: index 0 is the counter label, and index 1 is a
		// scroll pane whose viewport view is the text area.
		JLabel label = (JLabel) field.getComponent(0);
		JTextArea area = (JTextArea) ((JScrollPane) field.getComponent(1)).getViewport().getView();
		assertEquals(Color.ORANGE, field.getBackground());
		assertEquals("Zostało 10", label.getText());

		// Once the format is cleared, the label switches to a different text than the
		// constructor's format, as the asserts show: 10 minus 3 characters gives 7. Twelve
		// characters give -2, so setText itself does not cut the text.
		field.setCurrentFormat(null);
		field.setText("abc");
		assertEquals("Pozostało 7 znaków", label.getText());
		field.setText("123456789012");
		assertEquals("Pozostało -2 znaków", label.getText());
		// The key listeners are called directly rather than through event dispatch; after the
		// release the text is cut to the 10-character maximum and the counter reads 0.
		for (KeyListener listener : area.getKeyListeners()) {
			listener.keyReleased(new KeyEvent(area, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_2, '2'));
		}
		assertEquals("1234567890", field.getText());
		assertEquals("Pozostało 0 znaków", label.getText());
		// Raising the maximum recomputes the counter from the current text: 15 minus 10 characters
		// gives 5.
		field.setCurrentMax(15);
		assertEquals("Pozostało 5 znaków", label.getText());
	}

	@Test
	public void helpLabelClickShowsThePageOfItsOwnPath() throws Exception {
		// Each page goes to res/<path>/tooltips/strona.html relative to the working directory, and
		// its body names its own path so the test can tell which page was loaded.
		Path res = Paths.get("res");
		String[] paths = { "test", "inna" };
		for (String path : paths) {
			Path page = res.resolve(path + "/tooltips/strona.html");
			Files.createDirectories(page.getParent());
			Files.write(page, ("<html><body>Pomoc " + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
		}
		try {
			for (String path : paths) {
				ToolTipLabel label = new ToolTipLabel(null, "strona", path);
				label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false,
						MouseEvent.BUTTON1));
				Frame help = null;
				// The last showing frame in the list is taken as the help window; both paths
				// expect the same title.
				for (Frame frame : Frame.getFrames()) {
					if (frame.isShowing()) {
						help = frame;
					}
				}
				assertEquals("Pomoc GW", help.getTitle());
				JEditorPane pane = findEditorPane(help);
				// The page loads in the background: read it under the document's lock.
				String[] text = { "" };
				// Polls at most 100 times at 50 ms, about five seconds, before the assert below
				// gives up.
				for (int i = 0; i < 100 && !text[0].contains("Pomoc " + path); i++) {
					Thread.sleep(50);
					pane.getDocument().render(() -> text[0] = pane.getText());
				}
				assertTrue(text[0].contains("Pomoc " + path));
				// The frame is disposed so it is no longer showing when the next path's frame is
				// looked up.
				help.dispose();
			}
		} finally {
			// Deletion runs from the file up through the tooltips and path directories, and res is
			// deleted last, because Files.delete fails on a directory that is not empty.
			for (String path : paths) {
				Path page = res.resolve(path + "/tooltips/strona.html");
				Files.delete(page);
				Files.delete(page.getParent());
				Files.delete(page.getParent().getParent());
			}
			Files.delete(res);
		}
	}

}
