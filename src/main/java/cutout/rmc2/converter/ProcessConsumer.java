/*
 * Drains a process's standard output, passing each line to the row as mplayer progress while no
 * mp3 encode is running.
 */
package cutout.rmc2.converter;

import cutout.rmc2.gui.Item;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProcessConsumer extends InputStreamConsumer {

	public ProcessConsumer(InputStream in, Item pItem) {
		super(in, pItem);
	}

	public void run() {
		BufferedReader br = new BufferedReader(new InputStreamReader(mIn));
		String line;
		try {
			while ((line = br.readLine()) != null) {
				// During lame runs the lines are still read, so the process never blocks on a full
				// pipe.
				if (!isMp3) {
					mItem.setProgress(calculateMplayerProgrees(line));
				}
			}
		} catch (IOException exc) {
			System.out.println("Exception: " + exc + ". Exting");
			exc.printStackTrace();

		}
	}

}
