/*
 * Runs the mplayer step alone, producing a wave next to the source and completing the row.
 */
package cutout.rmc2.converter;

import cutout.rmc2.gui.Item;

public class WaveConverter extends AbstractConverter implements Runnable {

	public WaveConverter() {
		
	}
	
	public WaveConverter(Item pItem){
		mItem=pItem;
		mFilePath = pItem.getFile().getPath();
		mFileName = pItem.getName();
	}

	public void run() {
		rmToWav(mFilePath);
	}
}
