/*
 * Runs whole conversions through the main frame and checks the files and row states they leave,
 * then tests the mplayer and lame progress parsers on their own. Each test gets a fresh frame and
 * temporary folder. start adds one row and clicks start, and the test thread then polls that row
 * until its icon and progress settle.
 */
package cutout.rmc2.converter;

import static cutout.rmc2.gui.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import cutout.rmc2.gui.Item;
import cutout.rmc2.gui.Rmc2Main;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConversionTest {

	@TempDir
	Path mDir;
	Rmc2Main mFrame;
	String mHome;

	@BeforeEach
	void showFrame() throws Exception {
		// user.home points at the temporary folder until closeFrame restores it, so any
		// home-relative path the program uses lands in a folder JUnit deletes.
		mHome = System.getProperty("user.home");
		System.setProperty("user.home", mDir.toString());
		onEdt(() -> mFrame = new Rmc2Main());
	}

	@AfterEach
	void closeFrame() throws Exception {
		System.setProperty("user.home", mHome);
		onEdt(() -> mFrame.dispose());
	}

	private File copyOfSample(String pName) throws Exception {
		// Files.copy fails if the resource is missing or the target already exists; each test's
		// fresh folder rules out the latter.
		try (InputStream aIn = getClass().getResourceAsStream("/sample.ra")) {
			Files.copy(aIn, mDir.resolve(pName));
		}
		return mDir.resolve(pName).toFile();
	}

	private Item start(File pFile, boolean pWav) throws Exception {
		Item aItem = new Item(pFile);
		// Everything runs in one event-thread task, so the wav choice is already set when start is
		// pressed.
		onEdt(() -> {
			if (pWav) {
				button(mFrame, "wav").doClick();
			}
			Rmc2Main.addToFilesPane(new Item[] { aItem });
			button(mFrame, "start").doClick();
		});
		return aItem;
	}

	private void assertDone(Item pItem, int pProgress) throws Exception {
		// The progress must match exactly, and the enabled remove button is awaited separately.
		waitFor(() -> shows(pItem, "ok.png") && pItem.getProgress() == pProgress);
		waitFor(() -> pItem.getRemoveButton().isEnabled());
	}

	private void assertMp3(File pFile) throws Exception {
		byte[] aHead = Files.readAllBytes(pFile.toPath());
		// Accepts a file that opens with an ID3 tag, or whose first byte is 0xFF, the first byte
		// of an MPEG audio frame header.
		assertTrue(new String(aHead, 0, 3).equals("ID3") || (aHead[0] & 0xFF) == 0xFF, pFile + " is no mp3");
	}

	@Test
	void mp3FromRealAudio() throws Exception {
		Item aItem = start(copyOfSample("my song.ra"), false);
		assertDone(aItem, 100);
		assertMp3(mDir.resolve("my song.mp3").toFile());
		assertFalse(mDir.resolve(".rmc_temp/my song.ra_temp.wav").toFile().exists());
	}

	@Test
	void mp3FromWave() throws Exception {
		Process aDecode = new ProcessBuilder("mplayer", copyOfSample("my voice.ra").getPath(),
				"-ao", "pcm:file=" + mDir.resolve("my voice.wav")).start();
		// The output is drained before waitFor so mplayer cannot stall on a full pipe.
		aDecode.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
		assertEquals(0, aDecode.waitFor());

		Item aItem = start(mDir.resolve("my voice.wav").toFile(), false);
		assertDone(aItem, 100);
		assertMp3(mDir.resolve("my voice.mp3").toFile());
	}

	@Test
	void waveFromRealAudio() throws Exception {
		// 3.0 * 100 / 5.1 is 58.8, which the int cast in calculateMplayerProgrees truncates to 58.
		Item aItem = start(copyOfSample("my talk.ra"), true);
		// mplayer reports the sample's length as 5.1 seconds and stops at 3.0
		assertDone(aItem, 58);
		assertEquals("RIFF", new String(Files.readAllBytes(mDir.resolve("my talk.wav")), 0, 4));
	}

	@Test
	void missingFileGetsTheErrorIcon() throws Exception {
		Item aItem = start(mDir.resolve("gone.ra").toFile(), false);
		waitFor(() -> shows(aItem, "error.png"));
		// After two more seconds the row must still show the error icon, with its remove button
		// disabled.
		Thread.sleep(2000);
		assertTrue(shows(aItem, "error.png"));
		assertFalse(aItem.getRemoveButton().isEnabled());
	}

	@Test
	void mplayerStatusLinesGiveThePercentOfTheLength() {
		Item aItem = new Item(new File("a.ra"));
		// The consumer is built on an empty stream and never started; its protected parser is
		// reachable because this test shares its package.
		ProcessConsumer aConsumer = new ProcessConsumer(InputStream.nullInputStream(), aItem);
		// 12.3 * 100 / 192.3 is 6.4, which truncates to 6.
		assertEquals(6, aConsumer.calculateMplayerProgrees("A:  12.3 (12.2) of 192.3 (03:12.2)  0.0% \u001b[J"));
		assertEquals(58, aConsumer.calculateMplayerProgrees("A:   3.0 (03.0) of 5.1 (05.0)  0.0% \u001b[J"));
		aItem.setProgress(40);
		assertEquals(40, aConsumer.calculateMplayerProgrees("Starting playback..."));
		// This line begins with "AUDIO:", not "A:", so the pattern fails and the current 40 comes
		// back.
		assertEquals(40, aConsumer.calculateMplayerProgrees("AUDIO: 8000 Hz, 1 ch, s16le, 8.0 kbit/6.25% (ratio: 1000->16000)"));
	}

	@Test
	void lameProgressLinesGiveTheBracketedPercent() {
		Item aItem = new Item(new File("a.wav"));
		ErrorConsumer aConsumer = new ErrorConsumer(InputStream.nullInputStream(), aItem);
		assertEquals(6, aConsumer.calculateLameProgress("   100/1669   ( 6%)|    0:00/    0:00|    0:00/    0:00|   28.571x|    0:00 "));
		assertEquals(100, aConsumer.calculateLameProgress("    44/44    (100%)|    0:00/    0:00|    0:00/    0:00|   765.77x|    0:00 "));
		aItem.setProgress(40);
		assertEquals(40, aConsumer.calculateLameProgress("    Frame          |  CPU time/estim | REAL time/estim | play/CPU |    ETA "));
		// Neither this line nor the next has the "count/total (n%)|" shape, so each returns the
		// current 40.
		assertEquals(40, aConsumer.calculateLameProgress(" 16 [ 6] ***************\u001b[K"));
		assertEquals(40, aConsumer.calculateLameProgress("   kbps       mono %     long switch short %\u001b[K"));
	}
}
