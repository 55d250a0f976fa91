/*
 * Turns a row's file into an mp3 with the lame command from the main window. A wave input goes to
 * lame directly. Any other input is first decoded by rmToWav into the temp directory, and lame
 * then reads that temp wave and writes to mOutputFile plus ".mp3". Both branches drain the output
 * and error streams on threads and mark the row complete only on exit code zero. The temp wave is
 * deleted only after a successful encode.
 */
package cutout.rmc2.converter;

import cutout.rmc2.gui.Item;
import cutout.rmc2.gui.Rmc2Main;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Mp3Converter extends AbstractConverter implements Runnable {

	/**
	 * Leaves all fields unset, so run would fail until they are assigned.
	 */
	public Mp3Converter() {

	}

	public Mp3Converter(Item pItem) {
		mItem = pItem;
		mFilePath = pItem.getFile().getPath();
		mFileName = pItem.getFile().getName();
	}

	public void run() {
		wavToMp3(mFilePath);
	}

	public void wavToMp3(String pFileToConvert) {
		if (pFileToConvert.endsWith(".wav") || pFileToConvert.endsWith(".WAV")) {
			try {
				InputStreamConsumer.isMp3 = true;

				// The lame prefix holds space-separated options; each path stays one argument.
				List<String> aTask = new ArrayList<String>(Arrays.asList(Rmc2Main.getSLameFunction().split(" ")));
				// Uses mFilePath, not the argument, as lame's input.
				aTask.add(mFilePath);
				// For example, "a.WAV" becomes "a.mp3"; another suffix is left unchanged.
				aTask.add(mFilePath.replaceFirst("\\.wav$", ".mp3").replaceFirst(
								"\\.WAV$", ".mp3"));
				Process aProc = Runtime.getRuntime().exec(aTask.toArray(new String[0]));

				new Thread(new ProcessConsumer(aProc.getInputStream(), mItem))
						.start();
				new Thread(new ErrorConsumer(aProc.getErrorStream(), mItem))
						.start();

				if (aProc.waitFor() == 0) {
					mItem.completionAction();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			// non-wave input is first decoded to a temporary wave file
			rmToWav(pFileToConvert);
			// lame runs only on a wave file that mplayer finished writing
			if (!isWavGenerated) {
				// mplayer failed or threw, so lame is not started.
				mItem.errorAction();
				return;
			}
			try {
				InputStreamConsumer.isMp3 = true;

				List<String> aTask = new ArrayList<String>(Arrays.asList(Rmc2Main.getSLameFunction().split(" ")));
				// Same path that rmToWav wrote, built from mTempDir and mFileName.
				aTask.add(mTempDir.getPath() + "/" + mFileName + "_temp.wav");
				aTask.add(mOutputFile + ".mp3");

				Process aProc = Runtime.getRuntime().exec(aTask.toArray(new String[0]));

				new Thread(new ProcessConsumer(aProc.getInputStream(), mItem))
						.start();
				new Thread(new ErrorConsumer(aProc.getErrorStream(), mItem))
						.start();

				if (aProc.waitFor() == 0) {
					mItem.completionAction();
					File aTempWav = new File(mTempDir.getPath() + "/"
							+ mFileName + "_temp.wav");
					// Kept when lame fails.
					aTempWav.delete();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
