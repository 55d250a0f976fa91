/*
 * Runs mplayer on a source file to write a PCM wave file, either next to the source or into a temp
 * directory under the user's home. Two threads drain the process's output and error streams and
 * report to the row. Callers must set mItem, mFilePath and mFileName first. Afterwards
 * isWavGenerated, mTempDir and mOutputFile tell the mp3 step whether and where the wave exists.
 */
package cutout.rmc2.converter;

import cutout.rmc2.gui.Item;

import java.io.File;

public abstract class AbstractConverter {

	protected Item mItem;
	protected String mFilePath;
	protected String mFileName;
	protected File mTempDir;
	protected boolean isWavGenerated;
	protected String mOutputFile;

	public void rmToWav(String pFileToConvert) {
		try {
			InputStreamConsumer.isMp3=false;
			// Strips one trailing .rm, .ra or .ram, so "a.ram" becomes "a"; any other extension
			// stays, and ".wav" is appended after it.
			mOutputFile = pFileToConvert.replaceFirst("\\.rm$", "").replaceFirst("\\.ra$", "").replaceFirst("\\.ram$", "");
			String[] aTask;
			// a plain wave conversion writes next to the source, otherwise into a temp dir for the mp3 step
			if (this instanceof WaveConverter) {
				aTask = new String[] { "mplayer", pFileToConvert, "-ao", "pcm:file="
						+ mOutputFile + ".wav" };
			} else {
				mTempDir = new File(System.getProperty("user.home"),
						".rmc_temp");
				mTempDir.mkdir();
				aTask = new String[] { "mplayer", pFileToConvert, "-ao", "pcm:file="
						+ mTempDir.getPath() + "/" + mFileName + "_temp.wav" };
			}
			Process aProc = Runtime.getRuntime().exec(aTask);
			new Thread(new ProcessConsumer(aProc.getInputStream(), mItem))
					.start();
			new Thread(new ErrorConsumer(aProc.getErrorStream(), mItem))
					.start();
			// Blocks until mplayer exits; only exit code zero counts as a written wave.
			isWavGenerated = aProc.waitFor() == 0;
			if (isWavGenerated) {
				if (this instanceof WaveConverter) {
					mItem.completionAction();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
