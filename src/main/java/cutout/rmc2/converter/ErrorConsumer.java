/*
 * Reads a process's error stream line by line, echoing each line, feeding lame progress to the row
 * and flagging missing input files.
 */
package cutout.rmc2.converter;

import cutout.rmc2.gui.Item;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ErrorConsumer extends InputStreamConsumer {

	public ErrorConsumer(InputStream in, Item pItem) {
		super(in, pItem);
	}

	public void run() {
		BufferedReader br = new BufferedReader(new InputStreamReader(mIn));
		String line;
		try {
			while ((line = br.readLine()) != null) {
				System.out.println("\n" + line);
				
				// The shared static flag decides whether lines are parsed as lame progress.
				if (isMp3) {
					mItem.setProgress(calculateLameProgress(line));
				}

				try {
					// Lines shorter than 14 characters throw here, and the empty catch skips them.
					if (line.substring(0, 14).equalsIgnoreCase("File not found")
							|| line.substring(0, 14).equalsIgnoreCase(
									"Could not find")) {
						mItem.errorAction();
					}
				} catch (Exception e) {
					
				}
			}
		} catch (IOException exc) {
			System.out.println("Exception: " + exc + ". Exting");
			exc.printStackTrace();
		}
	}
}
