package cutout.rmc2.converter;

import cutout.rmc2.gui.Item;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the stream consumers: reads one stream of a child process and turns the mplayer or
 * lame progress lines in it into the item's progress.
 */
public abstract class InputStreamConsumer implements Runnable {

	/** mplayer status line: "A:  12.3 (12.2) of 192.3 (03:12.2)  0.0% " */
	private static final Pattern MPLAYER_PROGRESS = Pattern
			.compile("^A:\\s*(\\d+(?:\\.\\d+)?) .*?\\bof\\s+(\\d+(?:\\.\\d+)?)");
	/** lame progress line: "   100/1669   ( 6%)|    0:00/    0:00|..." */
	private static final Pattern LAME_PROGRESS = Pattern
			.compile("^\\s*\\d+/\\s*\\d*\\s*\\(\\s*(\\d+)%\\)\\|");

	/** true while lame runs, false while mplayer runs */
	public static boolean isMp3;

	protected InputStream mIn;
	protected Item mItem;

	public InputStreamConsumer(InputStream in, Item pItem) {
		mIn = in;
		mItem = pItem;
	}

	/**
	 * @return the position of an mplayer status line as a whole percent of the length, else the
	 *         item's current progress
	 */
	protected int calculateMplayerProgrees(String line) {
		Matcher aMatcher = MPLAYER_PROGRESS.matcher(line);
		if (aMatcher.find()) {
			double aLength = Double.parseDouble(aMatcher.group(2));
			if (aLength > 0) {
				return (int) (Double.parseDouble(aMatcher.group(1)) * 100 / aLength);
			}
		}
		return mItem.getProgress();
	}

	/**
	 * @return the percent of a lame progress line, else the item's current progress
	 */
	protected int calculateLameProgress(String line) {
		Matcher aMatcher = LAME_PROGRESS.matcher(line);
		if (aMatcher.find()) {
			return Integer.parseInt(aMatcher.group(1));
		}
		return mItem.getProgress();
	}
}
