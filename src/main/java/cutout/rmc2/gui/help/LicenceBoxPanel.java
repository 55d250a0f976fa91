/*
 * Builds a bordered, read-only panel that shows a fixed licence notice in a scrolling text area.
 * The constructor calls jbInit, which sets the layout and border, fills the text area, wraps it in
 * a scroll pane and adds that pane as the panel's only child.
 */
package cutout.rmc2.gui.help;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * Panel showing the licence text.
 *
 */
public class LicenceBoxPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Created when the field is initialised, so it already exists when the constructor calls
	 * jbInit to fill it.
	 */
	private JTextArea mLicenceArea = new JTextArea();
	private Border mBorder = BorderFactory.createEtchedBorder();

	
	/**
	 * Constructs the panel.
	 */
	public LicenceBoxPanel() 
	{
		try {
			jbInit();
		}
		catch ( Exception e ) {
			// A failure during setup does not stop construction: the trace is printed and the
			// partly built panel is still returned.
			e.printStackTrace();
		}
	}

	/**
	 *Initialises UI components.
	 */
	private void jbInit() throws Exception {
		
		this.setLayout( new GridBagLayout() );
		this.setBorder( mBorder );
		
		mLicenceArea.setBounds( 0, 0, 300, 300 );
		// Read-only, so the text can be selected but not changed.
		mLicenceArea.setEditable( false );
		
		// Each append adds to the end, and a line break comes only from a newline, so consecutive
		// pieces run together on one displayed line.
		mLicenceArea.append( " Real Media Converter is free software;" );
		mLicenceArea.append( " you can redistribute it and/or modify   \n" );
		mLicenceArea.append( " it under the terms of the GNU General " );
		mLicenceArea.append( " Public Licence as published by the \n" );
		mLicenceArea.append( " Free Software Foundation; " );
		mLicenceArea.append( " either version 2 of the Licence, \n" );
		mLicenceArea.append( " or(at your option) any later version.\n\n" );
		mLicenceArea.append( " Real Media Converter is distributed in " );
		mLicenceArea.append( " the hope that it will be useful,\n" );
		mLicenceArea.append( " but WITHOUT ANY WARRANTY; " );
		mLicenceArea.append( " without even the implied warranty of\n" );
		mLicenceArea.append( " MERCHANTABILITY or FITNESS FOR A " );
		mLicenceArea.append( " PARTICULAR PURPOSE. \n See the GNU General " );
		mLicenceArea.append( " Public Licence for more details.\n\n" );
		mLicenceArea.append( " You should have received a copy of " );
		mLicenceArea.append( " the GNU General Public Licence\n" );
		mLicenceArea.append( " along with Real Media Converter; \n if not, write to " );
		mLicenceArea.append( " the Free Software Foundation, Inc.,\n" );
		mLicenceArea.append( " 51 Franklin Street, Fifth Floor, " );
		mLicenceArea.append( " Boston, MA  02110-1301, USA\n" );
    
		// The scroll pane, not the text area, goes into the panel, so text larger than the panel
		// can be scrolled.
		JScrollPane aPane = new JScrollPane( mLicenceArea );
		aPane.setBounds( 0, 0, 300, 300 );
		
		add( aPane );
	}
	
} // end class LicenceBoxPanel
