/*
 * Builds one row of the file list: the file name with an icon, a status icon, a 0–100 progress bar
 * and a remove button. Converter threads call setProgress, completionAction and errorAction. Each
 * of these hands its Swing change to onEventThread, which runs it on the event thread. The remove
 * button hands the row to the main window for removal. The row keeps the File it was built for,
 * and the converters read its path and name from it.
 */
package cutout.rmc2.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.VerticalLayout;

public class Item extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;
	private JButton mRemoveButton;
	private JProgressBar mProgressBar;
	private JLabel mLogoLabel;
	private JLabel mStatusLabel;
	private File mFile;

	public Item(File pFile) {
		setBorder(BorderFactory.createLoweredBevelBorder());

		// Values set later are clamped by the model to this 0 to 100 range.
		mProgressBar = new JProgressBar(0, 100);
		mProgressBar.setForeground(Color.BLUE);
		mProgressBar.setStringPainted(true);
		mProgressBar.setBorder(BorderFactory.createLoweredBevelBorder());

		mFile = pFile;

		mLogoLabel = new JLabel(pFile.getName());
		// Icons are loaded relative to this class's package; a missing resource makes getResource
		// return null.
		mLogoLabel.setIcon(new ImageIcon(getClass().getResource(
				"icons/logo1.png")));

		mStatusLabel = new JLabel();

		mRemoveButton = new JButton(new ImageIcon(getClass().getResource(
				"icons/remove.png")));
		mRemoveButton.setToolTipText("remove file");
		mRemoveButton.setActionCommand("remove");
		mRemoveButton.addActionListener(this);
		mRemoveButton.setBorder(BorderFactory.createRaisedBevelBorder());

		setLayout(new VerticalLayout());

		JPanel aUpperPanel = new JPanel();
		aUpperPanel.add(mLogoLabel);
		aUpperPanel.add(mStatusLabel);

		JPanel aLowerPanel = new JPanel();
		aLowerPanel.add(mProgressBar);
		aLowerPanel.add(mRemoveButton);

		JPanel aItemsPanel = new JPanel();
		aItemsPanel.add(aLowerPanel);

		JSeparator aSeparator = new JSeparator();

		add(aUpperPanel, BorderLayout.PAGE_START);
		add(aItemsPanel, BorderLayout.CENTER);
		add(aSeparator, BorderLayout.CENTER);
	}



	public void actionPerformed(ActionEvent e) {
		// Compares the event source, so the action command set above is not consulted.
		if (e.getSource() == mRemoveButton) {
			Rmc2Main.removeFromFilesPanel(this);
		}
	}

	public void setProgress(int progress) {
		onEventThread(() -> {
			mProgressBar.setValue(progress);
			repaint();
			revalidate();
		});
	}

	/**
	 * Shows the ok icon and enables the remove button again.
	 */
	public void completionAction() {
		onEventThread(() -> {
			getStatusLabel().setIcon(
					new ImageIcon(getClass().getResource("icons/ok.png")));
			mRemoveButton.setEnabled(true);
			repaint();
			revalidate();
		});
	}

	public int getProgress() {
		return mProgressBar.getValue();
	}

	/**
	 * Leaves the progress bar and remove button as they are.
	 */
	public void errorAction() {
		onEventThread(() -> {
			mStatusLabel.setIcon(new ImageIcon(getClass().getResource(
					"icons/error.png")));
			repaint();
			revalidate();
		});
	}

	/**
	 * Runs a change of this row on the event thread and waits for it, so the reading threads see
	 * the progress they set.
	 */
	private void onEventThread(Runnable pChange) {
		// An interruption or a failure inside the change is only printed; the calling thread
		// carries on.
		try {
			SwingUtilities.invokeAndWait(pChange);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public File getFile() {
		return mFile;
	}

	public void setFile(File file) {
		mFile = file;
	}

	public JLabel getStatusLabel() {
		return mStatusLabel;
	}

	public void setStatusLabel(JLabel statusLabel) {
		this.mStatusLabel = statusLabel;
	}

	public JButton getRemoveButton() {
		return mRemoveButton;
	}

	public void setRemoveButton(JButton removeButton) {
		this.mRemoveButton = removeButton;
	}
}
