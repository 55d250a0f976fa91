package cutout.rmc2.gui.actions;

import cutout.rmc2.gui.Item;
import cutout.rmc2.gui.Rmc2Main;
import cutout.rmc2.gui.file_chooser.rmFilter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * 
 * AddFilesAction class contains the event handler 
 * that adds the files chosen by the user to the files pane.
 *
 */

public class AddFilesAction implements ActionListener {

	private JFileChooser mFileChooser;

	@Override
	public void actionPerformed( ActionEvent pEvent ) {
		 		
		// A new chooser is built on every click, so the filter, multi-selection and last visited
		// folder are not kept between uses.
		mFileChooser = new JFileChooser();
		mFileChooser.addChoosableFileFilter( new rmFilter() );
		mFileChooser.setMultiSelectionEnabled( true );
		mFileChooser.setDialogTitle( "choose fies to convert" );

		// With a null parent the dialog is centred on the screen and blocks until the user closes
		// it.
		int returnVal = mFileChooser.showOpenDialog( null );
		
		if ( returnVal == JFileChooser.APPROVE_OPTION ) {
			
			File[] aFiles = mFileChooser.getSelectedFiles();
			
			Item[] aItems = new Item[ aFiles.length ];

			// wrap each chosen file in an Item for the files list
			for ( int i = 0; i < aFiles.length; i++ ) {
				aItems[ i ] = new Item( aFiles[ i ] );
			}
			
			// Cancel or an error skips this, leaving the pane unchanged; aItems holds one Item per
			// chosen file, in the chooser's order.
			Rmc2Main.addToFilesPane( aItems );
		}
	}
}
