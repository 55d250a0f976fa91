/*
 * Checks the main frame's layout, the lame command its settings build, adding and removing rows,
 * the file filter and the about dialog. Each test builds a fresh frame on the event thread and
 * disposes it afterwards. Controls are found by exact text, border title or slider maximum, so
 * changing any of these in the frame breaks the lookups.
 */
package cutout.rmc2.gui;

import static cutout.rmc2.gui.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import cutout.rmc2.gui.file_chooser.rmFilter;

import java.io.File;
import java.nio.file.Path;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Rmc2MainTest {

	@TempDir
	Path mDir;
	Rmc2Main mFrame;

	@BeforeEach
	void showFrame() throws Exception {
		onEdt(() -> mFrame = new Rmc2Main());
	}

	@AfterEach
	void closeFrame() throws Exception {
		onEdt(() -> mFrame.dispose());
	}

	/**
	 * Returns "" for components without a TitledBorder, so the title predicates can test any
	 * scroll pane or panel.
	 */
	private String title(javax.swing.JComponent pComponent) {
		return pComponent.getBorder() instanceof TitledBorder
				? ((TitledBorder) pComponent.getBorder()).getTitle() : "";
	}

	@Test
	void mainWindowShowsItsPanels() {
		assertTrue(mFrame.isShowing());
		assertEquals("real media converter v2.0", mFrame.getTitle());
		assertNotNull(mFrame.getIconImage());
		for (String aText : new String[] { "add files", "start", "about", "mp3", "wav" }) {
			assertTrue(button(mFrame, aText).isShowing(), aText);
		}
		assertTrue(find(mFrame, JScrollPane.class, p -> title(p).equals("files to convert")).isShowing());
		assertTrue(find(mFrame, JPanel.class, p -> title(p).equals("L.A.M.E engine settings")).isShowing());
		assertTrue(button(mFrame, "mp3").isSelected());
	}

	@Test
	void startButtonBuildsTheLameCommandFromTheSettings() throws Exception {
		// The two sliders are told apart only by their maximums.
		JSlider aBitrate = find(mFrame, JSlider.class, s -> s.getMaximum() == 320);
		JSlider aQuality = find(mFrame, JSlider.class, s -> s.getMaximum() == 100);
		onEdt(() -> button(mFrame, "start").doClick());
		// getSLameFunction is read only after the click's event-thread task has finished.
		assertEquals("lame -V 4 ", Rmc2Main.getSLameFunction());

		onEdt(() -> aQuality.setValue(34));
		// The value label is the first JLabel in the slider's parent. Quality 34 shows as 30 and
		// yields -V 7.
		assertEquals("selected value : 30", find(aQuality.getParent(), JLabel.class, l -> true).getText());
		onEdt(() -> button(mFrame, "start").doClick());
		assertEquals("lame -V 7 ", Rmc2Main.getSLameFunction());

		onEdt(() -> {
			button(mFrame, "bitrate").doClick();
			aBitrate.setValue(133);
			button(mFrame, "restrict encoder to constat bitrate").doClick();
			button(mFrame, "start").doClick();
		});
		assertEquals("selected value : 136", find(aBitrate.getParent(), JLabel.class, l -> true).getText());
		assertEquals("lame --cbr -b 136 ", Rmc2Main.getSLameFunction());

		onEdt(() -> {
			button(mFrame, "restrict encoder to constat bitrate").doClick();
			find(mFrame, JComboBox.class, c -> true).setSelectedItem("fast");
			// The trailing spaces belong to the button text, and button matches text with equals.
			button(mFrame, "mono         ").doClick();
			button(mFrame, "start").doClick();
		});
		// With constant bitrate cleared, the bitrate mode gives --abr at the same 136. It comes
		// after the fast preset's -f and mono's -m m.
		assertEquals("lame -f -m m --abr 136 ", Rmc2Main.getSLameFunction());

		onEdt(() -> {
			button(mFrame, "what is lame? just give my mp3!").doClick();
			button(mFrame, "start").doClick();
		});
		assertEquals("lame -h ", Rmc2Main.getSLameFunction());
		// The beginner option reduces the command to -h and disables the bitrate slider.
		assertFalse(aBitrate.isEnabled());
	}

	@Test
	void addFilesPutsTheChosenFilesInRowsInTheChoosersOrder() throws Exception {
		File aSecond = mDir.resolve("b.ra").toFile();
		File aFirst = mDir.resolve("a.RM").toFile();
		assertTrue(aSecond.createNewFile() && aFirst.createNewFile());

		// The click is queued, not waited on, so this thread stays free to find the chooser's
		// dialog and approve it while the click is still being handled.
		SwingUtilities.invokeLater(() -> button(mFrame, "add files").doClick());
		JFileChooser aChooser = find(dialog("choose fies to convert"), JFileChooser.class, c -> true);
		onEdt(() -> {
			// Index 0 holds the chooser's accept-all filter by default, so rmFilter is expected
			// second.
			aChooser.setFileFilter(assertInstanceOf(rmFilter.class, aChooser.getChoosableFileFilters()[1]));
			aChooser.setCurrentDirectory(mDir.toFile());
			aChooser.setSelectedFiles(new File[] { aSecond, aFirst });
			aChooser.approveSelection();
		});
		waitFor(() -> all(mFrame, Item.class).size() == 2);
		// all returns rows in component order, so the rows must keep the selection order b, a
		// rather than being sorted by name.
		assertEquals("b.ra, a.RM", all(mFrame, Item.class).stream().map(i -> i.getFile().getName())
				.collect(Collectors.joining(", ")));
	}

	@Test
	void rmFilterTakesFoldersAndRealMediaOnly() {
		rmFilter aFilter = new rmFilter();
		// Directories pass whatever their name. The nonexistent files below pass on their suffix
		// alone, in any letter case, and .rmx is not one of the accepted endings.
		assertTrue(aFilter.accept(mDir.toFile()));
		assertTrue(aFilter.accept(new File("a.rm")));
		assertTrue(aFilter.accept(new File("a.Ra")));
		assertTrue(aFilter.accept(new File("a.RAM")));
		assertFalse(aFilter.accept(new File("a.wav")));
		assertFalse(aFilter.accept(new File("a.rmx")));
	}

	@Test
	void removeButtonTakesTheRowOut() throws Exception {
		Item aKept = new Item(new File("a.ra"));
		Item aRemoved = new Item(new File("b.ra"));
		onEdt(() -> {
			Rmc2Main.addToFilesPane(new Item[] { aKept, aRemoved });
			aRemoved.getRemoveButton().doClick();
		});
		// No wait is needed, because the removal is complete when the event-thread task returns.
		assertEquals(1, all(mFrame, Item.class).size());
		assertSame(aKept, all(mFrame, Item.class).get(0));
	}

	@Test
	void aboutButtonShowsNameAndLicence() throws Exception {
		SwingUtilities.invokeLater(() -> button(mFrame, "about").doClick());
		JDialog aAbout = dialog("About");
		assertNotNull(find(aAbout, JLabel.class, l -> "real media converter v2.0".equals(l.getText())));
		assertTrue(find(aAbout, JTextArea.class, a -> true).getText().contains("GNU General"));
		// openDialog matches only showing dialogs, so the disposed dialog is never found again.
		onEdt(aAbout::dispose);
	}
}
