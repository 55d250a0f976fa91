package cutout.rmc2.gui.help;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel showing the program's name and version above the licence.
 *
 */
public class AboutBoxPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructs the panel.
	 */
	public AboutBoxPanel() 
	{
		try {
			jbInit();
		}
		catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	/**
	 *Initialises UI components.
	 */
	private void jbInit() throws Exception {
		this.setLayout( new BorderLayout() );

		JLabel aTitleLabel = new JLabel( "real media converter v2.0", JLabel.CENTER );
		aTitleLabel.setBorder( BorderFactory.createEmptyBorder( 5, 5, 5, 5 ) );

		add( aTitleLabel, BorderLayout.PAGE_START );
		add( new LicenceBoxPanel(), BorderLayout.CENTER );
	}

} // end class AboutBoxPanel
