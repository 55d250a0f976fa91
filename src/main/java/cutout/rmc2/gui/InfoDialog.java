/*
 * Shows a borderless dark window with yellow centred text, sized 300 by 60 and centred on screen.
 */
package cutout.rmc2.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JWindow;

public class InfoDialog extends JWindow {

	private static final long serialVersionUID = 1L;

	public InfoDialog(String displayText) {
		setBackground(Color.DARK_GRAY);
		Dimension aScreen = Toolkit.getDefaultToolkit().getScreenSize();

		// On a 1920 by 1080 screen this gives x = (1920-300)/2 = 810 and y = (1080-60)/2 = 510.
		setBounds(((int)(aScreen.getWidth()-300))/2, ((int)(aScreen.getHeight()-60))/2, 300, 60);

		JLabel label = new JLabel(displayText);
		label.setHorizontalAlignment(JLabel.CENTER);
		label.setOpaque(true);
		label.setBackground(Color.DARK_GRAY);
		label.setForeground(Color.YELLOW);

		add(label);
	}
}
