package cutout.rmc2.gui;

import cutout.rmc2.converter.Mp3Converter;
import cutout.rmc2.converter.WaveConverter;
import cutout.rmc2.gui.actions.AddFilesAction;
import cutout.rmc2.gui.help.AboutBoxPanel;
import cutout.rmc2.validator.DependencyChecker;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.swingx.VerticalLayout;

/**
 * <code>Rmc2Main</code> is the main class for the real media converter GUI.</br>
 */

public class Rmc2Main extends JFrame implements ActionListener, ChangeListener {
	/** serial version ID */
	private static final long serialVersionUID = 1L;
	/** a panel contains all the start buttons and "add file" button */
	private static JPanel sProcessPanel;
	/** add files button */
	private static JButton sAddFilesButton;
	/** start button */
	private static JButton sStartButton;
	/** about button */
	private static JButton sAboutButton;
	/** files panel contains the files list */
	private static JPanel sFilesPanel;
	/** selected when the output format is mp3 */
	private static JCheckBox sMp3CheckBox;
	/** selected when the output format is wav */
	private static JCheckBox sWavCheckBox;
	/** settings panel contains the bit rate, quality and other setting */
	private static JPanel sSettingsPanel;
	/** bit rate target radio button */
	private static JRadioButton sBitrateTargetRadioButton;
	/** quality target radio button */
	private static JRadioButton sQualityTargetRadioButton;
	/** quality of the encoded file */
	private static JComboBox sEncodingEnginQualityComboBox;
	/** do we encode in mono? */
	private static JCheckBox sMonoEncodingCheckBox;
	/** panel for bit rate content */
	private static JPanel sBitratePanel;
	/** bit rate slider */
	private static JSlider sBitRateSlider;
	/** bit rate label */
	private static JLabel sBitRateSliderLabel;
	/** CBR encoding check box */
	private static JCheckBox sRestrictEncoderToConstatBitrateCheckBox;
	/** quality panel contains slider and text */
	private static JPanel sQualityPanel;
	/** quality slider */
	private static JSlider sQualitySlider;
	/** quality label */
	private static JLabel sQualitySliderLabel;
	/** standard encoding or not */
	private static JCheckBox sWhatIsLameCheckBox;
	/** lame function string */
	private static String sLameFunction;

	/**
	 * <code>Rmc2Main</code> Constructor, sets the title and icon, centers the
	 * main frame on the screen and builds its panels.</br>
	 */
	public Rmc2Main() {
		super.setTitle("real media converter v2.0");
		super.setIconImage(new ImageIcon(Rmc2Main.class.getResource(
				"icons/rmc.png")).getImage());
		super.setResizable(false);
		Dimension aScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the 650x380 frame. On a 1920x1080 screen, x = (1920 - 650) / 2 = 635 and y =
		// (1080 - 380) / 2 = 350.
		super.setBounds((int) (aScreen.getWidth() - 650.00) / 2,
				(int) (aScreen.getHeight() - 380.00) / 2, 650, 380);
		super.setDefaultCloseOperation(EXIT_ON_CLOSE);
		super.setLayout(new BorderLayout());
		// Must run before the add calls below, because it creates the static panels they add.
		initFrame();
		super.add(sProcessPanel, BorderLayout.BEFORE_LINE_BEGINS);
		super.add(sSettingsPanel, BorderLayout.CENTER);
		// Shown last, after every panel has been added.
		super.setVisible(true);
	}

	/**
	 * initiating main frame, creating two panels: files panel, settings panel,
	 * and calls method that init those panels.
	 */
	private void initFrame() {
		sSettingsPanel = new JPanel(new BorderLayout());
		sSettingsPanel.setBorder(new TitledBorder("L.A.M.E engine settings"));

		// The settings panel has to exist before this call, because the init method adds into it.
		initSettingPanle(); /* calls init settings panel method */

		sProcessPanel = new JPanel(new BorderLayout());
		sProcessPanel.setBorder(new TitledBorder("Processes"));

		initProcessPanle(); /* calls init processes panel method */

	}

	/**
	 * initiating process panel, create upper, center, lower, panels. another
	 * initiating for the lower panle.
	 */
	private void initProcessPanle() {
		/* upper panle, contains the three buttons */
		JPanel aUpperPanel = new JPanel(new GridLayout(1, 3));
		sAddFilesButton = new JButton("add files");
		sAddFilesButton.addActionListener(new AddFilesAction());
		sStartButton = new JButton("start");
		sStartButton.addActionListener(this);
		sAboutButton = new JButton("about");
		sAboutButton.addActionListener(this);
		aUpperPanel.add(sAddFilesButton);
		aUpperPanel.add(sStartButton);
		aUpperPanel.add(sAboutButton);
		sProcessPanel.add(aUpperPanel, BorderLayout.PAGE_START);
		/* end of upper panel */

		/* center panel, contains all the files that were chosen */
		sFilesPanel = new JPanel(new VerticalLayout());
		JScrollPane aFileScrollPane = new JScrollPane(sFilesPanel);
		aFileScrollPane.setBorder(new TitledBorder("files to convert"));
		aFileScrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		aFileScrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		sProcessPanel.add(aFileScrollPane, BorderLayout.CENTER);
		/* end of center panel */

		/* lower panle, output format, mp3 or wav */
		JPanel aLowerPanel = new JPanel(new GridLayout(1, 2));
		aLowerPanel.setBorder(new TitledBorder("output format"));
		sMp3CheckBox = new JCheckBox("mp3");
		sMp3CheckBox.addActionListener(this);
		sMp3CheckBox.setSelected(true);
		sWavCheckBox = new JCheckBox("wav");
		sWavCheckBox.addActionListener(this);
		aLowerPanel.add(sMp3CheckBox);
		aLowerPanel.add(sWavCheckBox);
		sProcessPanel.add(aLowerPanel, BorderLayout.PAGE_END);
		/* end of lower panel */
	}

	/**
	 * initiating settings panel, create a upper panel and split it into 3
	 * panels. create a empty panel and add the choices to the proprieties that
	 * encoder provide.
	 */
	private void initSettingPanle() {
		/* upper panel contains , target settings, quality, miscellaneous */
		JPanel aUpperPanel = new JPanel(new BorderLayout());
		JPanel aTargetPanel = new JPanel(new GridLayout(2, 1));
		aTargetPanel.setBorder(new TitledBorder("target"));
		sBitrateTargetRadioButton = new JRadioButton("bitrate");
		sBitrateTargetRadioButton.addActionListener(this);
		sQualityTargetRadioButton = new JRadioButton("quality");
		sQualityTargetRadioButton.addActionListener(this);
		sQualityTargetRadioButton.setSelected(true);
		aTargetPanel.add(sBitrateTargetRadioButton);
		aTargetPanel.add(sQualityTargetRadioButton);
		aUpperPanel.add(aTargetPanel, BorderLayout.LINE_START);
		/* end of target panel */
		/* encoding engin quality */
		JPanel aEncodingEnginQualityPanel = new JPanel();
		aEncodingEnginQualityPanel.setBorder(new TitledBorder(
				"encoding engin quality"));
		sEncodingEnginQualityComboBox = new JComboBox<Object>(new Object[] {
				"fast", "standard", "high" });
		// Index 1 is "standard", which adds no speed option to the command.
		sEncodingEnginQualityComboBox.setSelectedIndex(1);
		aEncodingEnginQualityPanel.add(sEncodingEnginQualityComboBox,
				BorderLayout.CENTER);
		aUpperPanel.add(aEncodingEnginQualityPanel, BorderLayout.CENTER);
		/* end of encoding engin quality */

		/* miscellaneous information field */
		JPanel aEncodingTypePanel = new JPanel(new GridLayout(2, 1));
		aEncodingTypePanel.setBorder(new TitledBorder("miscellaneous"));
		sMonoEncodingCheckBox = new JCheckBox("mono         ");
		aEncodingTypePanel.add(sMonoEncodingCheckBox);
		aUpperPanel.add(aEncodingTypePanel, BorderLayout.LINE_END);
		/* end of miscellaneous field */
		sSettingsPanel.add(aUpperPanel, BorderLayout.PAGE_START);
		/* end of upper panel */

		/* bit rate panle */
		sBitratePanel = new JPanel(new GridLayout(3, 1));
		sBitratePanel.setBorder(new TitledBorder("bitrate"));
		sBitRateSlider = new JSlider(JSlider.HORIZONTAL, 8, 320, 8);
		sBitRateSlider.addChangeListener(this);
		sBitRateSlider.setPaintLabels(true);
		sBitRateSlider.setSnapToTicks(true);
		Hashtable<Integer, JLabel> aBitrateTable = new Hashtable<Integer, JLabel>();
		aBitrateTable.put(8, new JLabel("8"));
		aBitrateTable.put(64, new JLabel("64"));
		aBitrateTable.put(128, new JLabel("128"));
		aBitrateTable.put(192, new JLabel("192"));
		aBitrateTable.put(256, new JLabel("256"));
		aBitrateTable.put(320, new JLabel("320"));
		sBitRateSlider.setLabelTable(aBitrateTable);
		sBitRateSliderLabel = new JLabel("selected value : 8");
		sBitRateSliderLabel.setBorder(new TitledBorder(""));
		sRestrictEncoderToConstatBitrateCheckBox = new JCheckBox(
				"restrict encoder to constat bitrate");
		sBitratePanel.add(sBitRateSlider);
		sBitratePanel.add(sBitRateSliderLabel);
		sBitratePanel.add(sRestrictEncoderToConstatBitrateCheckBox);
		// Starts disabled because the quality target is selected by default.
		Rmc2Main.enablePanle(sBitratePanel, false);
		sSettingsPanel.add(sBitratePanel, BorderLayout.CENTER);
		/* end of bit rate panle */

		/* quality panel */
		sQualityPanel = new JPanel(new GridLayout(3, 1, 5, 5));
		sQualityPanel.setBorder(new TitledBorder("quality"));
		sQualitySlider = new JSlider(JSlider.HORIZONTAL, 10, 100, 60);
		sQualitySlider.addChangeListener(this);
		sQualitySlider.setPaintLabels(true);
		sQualitySlider.setSnapToTicks(true);
		Hashtable<Integer, JLabel> aQualityTable = new Hashtable<Integer, JLabel>();
		aQualityTable.put(10, new JLabel("10"));
		aQualityTable.put(20, new JLabel("20"));
		aQualityTable.put(30, new JLabel("30"));
		aQualityTable.put(40, new JLabel("40"));
		aQualityTable.put(50, new JLabel("50"));
		aQualityTable.put(60, new JLabel("60"));
		aQualityTable.put(70, new JLabel("70"));
		aQualityTable.put(80, new JLabel("80"));
		aQualityTable.put(90, new JLabel("90"));
		aQualityTable.put(100, new JLabel("100"));
		sQualitySlider.setLabelTable(aQualityTable);
		// The default value of 60 maps to -V 4.
		sQualitySliderLabel = new JLabel("selected value : " + sQualitySlider.getValue());
		sQualitySliderLabel.setBorder(new TitledBorder(""));
		sWhatIsLameCheckBox = new JCheckBox(
				"what is lame? just give my mp3!");
		sWhatIsLameCheckBox.addActionListener(this);

		sQualityPanel.add(sQualitySlider);
		sQualityPanel.add(sQualitySliderLabel);
		sQualityPanel.add(sWhatIsLameCheckBox);
		sSettingsPanel.add(sQualityPanel, BorderLayout.PAGE_END);
		/* end of quality panel */

	}

	/**
	 * start the process!
	 * 
	 * @param pItem
	 *            the item to convert
	 */
	public static void startTransformation(Item pItem) {
		// Disabled before the thread starts, so an item cannot be removed while it is being
		// converted.
		pItem.getRemoveButton().setEnabled(false);

		// Each item gets its own thread, so all listed items convert at the same time. WAV is
		// assumed whenever MP3 is unchecked. This needs the frame to exist, because the static
		// controls are created in its constructor.
		if (sMp3CheckBox.isSelected()) {
			new Thread(new Mp3Converter(pItem)).start();
		} else { /* which mean that sWavCheckBox is selected */
			new Thread(new WaveConverter(pItem)).start();
		}
	}

	/**
	 * real media converter main
	 * 
	 * @param args
	 *            no arguments
	 */
	public static void main(String[] args) {
		new Rmc2Main();

		// The main frame is already visible while the dependency check runs behind this dialog.
		InfoDialog infoFrame = new InfoDialog("Checking dependencies...");
		infoFrame.setVisible(true);
		boolean aStatus[] = new DependencyChecker().checkDependencies();
		infoFrame.setVisible(false);
		infoFrame.dispose();

		// At most one error dialog is shown, however many checks fail. An empty result shows none.
		for (int i = 0; i < aStatus.length; i++) {
			if (aStatus[i] == false) {
				JOptionPane
						.showMessageDialog(
								null,
								"one or more of the following packages\nis/are missing:\nmplayer, lame, w32codecs.\ninstall theme and try again.\ncheck the read me file on how to\nadd these packages.",
								"missing dependency!",
								JOptionPane.ERROR_MESSAGE);
				break;
			}
		}

	}

	@Override
	public void actionPerformed(ActionEvent pEvent) {

		if (pEvent.getSource() == sWhatIsLameCheckBox) {
			if (!sWhatIsLameCheckBox.isSelected()) {
				Rmc2Main.enablePanle(sSettingsPanel, true);
				if (sQualityTargetRadioButton.isSelected()) {
					Rmc2Main.enablePanle(sQualityPanel, true);
					Rmc2Main.enablePanle(sBitratePanel, false);
				} else {
					Rmc2Main.enablePanle(sQualityPanel, false);
					Rmc2Main.enablePanle(sBitratePanel, true);
					sWhatIsLameCheckBox.setEnabled(true);
				}
			} else {
				// The check box sits inside the settings panel, so disabling the panel disables it
				// too. It is re-enabled right away so the user can leave simple mode.
				Rmc2Main.enablePanle(sSettingsPanel, false);
				sWhatIsLameCheckBox.setEnabled(true);
			}
		}

		// The target buttons have no ButtonGroup; this block keeps exactly one selected. Clicking
		// the already selected button deselects it, and this branch then flips the selection to
		// the other target instead of leaving none.
		if (pEvent.getSource() == sBitrateTargetRadioButton) {
			if (sQualityTargetRadioButton.isSelected()) {
				sBitrateTargetRadioButton.setSelected(true);
				sQualityTargetRadioButton.setSelected(false);
				Rmc2Main.enablePanle(sQualityPanel, false);
				Rmc2Main.enablePanle(sBitratePanel, true);
				sWhatIsLameCheckBox.setEnabled(true);
			} else {
				sBitrateTargetRadioButton.setSelected(false);
				sQualityTargetRadioButton.setSelected(true);
				Rmc2Main.enablePanle(sQualityPanel, true);
				Rmc2Main.enablePanle(sBitratePanel, false);
			}

		} else if (pEvent.getSource() == sQualityTargetRadioButton) {
			if (sQualityTargetRadioButton.isSelected()) {
				sBitrateTargetRadioButton.setSelected(false);
				sQualityTargetRadioButton.setSelected(true);
				Rmc2Main.enablePanle(sQualityPanel, true);
				Rmc2Main.enablePanle(sBitratePanel, false);
			} else {
				sBitrateTargetRadioButton.setSelected(true);
				sQualityTargetRadioButton.setSelected(false);
				Rmc2Main.enablePanle(sQualityPanel, false);
				Rmc2Main.enablePanle(sBitratePanel, true);
				sWhatIsLameCheckBox.setEnabled(true);
			}
		}

		// The format check boxes act as an exclusive pair. Clicking the checked box unchecks it,
		// and the else branch switches to the other format, so exactly one format is always
		// selected.
		if (pEvent.getSource() == sMp3CheckBox) {
			if (sWavCheckBox.isSelected()) {
				sMp3CheckBox.setSelected(true);
				sWavCheckBox.setSelected(false);
				// Re-enables all settings first, then disables the target panel that is not in
				// use, or everything when the simple mode is on.
				Rmc2Main.enablePanle(sSettingsPanel, true);
				if (sWhatIsLameCheckBox.isSelected()) {
					Rmc2Main.enablePanle(sSettingsPanel, false);
					sWhatIsLameCheckBox.setEnabled(true);
				} else {
					if (sQualityTargetRadioButton.isSelected()) {
						Rmc2Main.enablePanle(sQualityPanel, true);
						Rmc2Main.enablePanle(sBitratePanel, false);
					} else {
						Rmc2Main.enablePanle(sQualityPanel, false);
						Rmc2Main.enablePanle(sBitratePanel, true);
						sWhatIsLameCheckBox.setEnabled(true);
					}
				}
			} else {
				sMp3CheckBox.setSelected(false);
				sWavCheckBox.setSelected(true);
				Rmc2Main.enablePanle(sSettingsPanel, false);

			}
		} else if (pEvent.getSource() == sWavCheckBox) {
			if (sWavCheckBox.isSelected()) {
				sMp3CheckBox.setSelected(false);
				sWavCheckBox.setSelected(true);
				// WAV output takes no encoder settings, so the whole settings panel is disabled.
				Rmc2Main.enablePanle(sSettingsPanel, false);
			} else {
				sMp3CheckBox.setSelected(true);
				sWavCheckBox.setSelected(false);
				Rmc2Main.enablePanle(sSettingsPanel, true);
				if (sWhatIsLameCheckBox.isSelected()) {
					Rmc2Main.enablePanle(sSettingsPanel, false);
					sWhatIsLameCheckBox.setEnabled(true);
				} else {
					if (sQualityTargetRadioButton.isSelected()) {
						Rmc2Main.enablePanle(sQualityPanel, true);
						Rmc2Main.enablePanle(sBitratePanel, false);
					} else {
						Rmc2Main.enablePanle(sQualityPanel, false);
						Rmc2Main.enablePanle(sBitratePanel, true);
						sWhatIsLameCheckBox.setEnabled(true);
					}
				}

			}
		}

		if (pEvent.getSource() == sAboutButton) {
			JOptionPane.showMessageDialog(this, new AboutBoxPanel(), "About",
					JOptionPane.PLAIN_MESSAGE);
		} else if (pEvent.getSource() == sStartButton) {
			// The command is built before any conversion thread starts. Until the first start it
			// is null.
			sLameFunction = getConvertingFunction();
			System.out.println(sLameFunction);
			// Only Item children of the files panel are converted; any other component is skipped.
			for (int i = 0; i < sFilesPanel.getComponentCount(); i++) {
				if (sFilesPanel.getComponents()[i] instanceof Item) {
					Item aItem = (Item) sFilesPanel.getComponents()[i];
					Rmc2Main.startTransformation(aItem);
				}
			}
		}

	}

	/**
	 * Method that gives the lame function to operate
	 * 
	 * @return String : name lame function
	 */
	private String getConvertingFunction() {
		// Each fragment ends with a space, so later options and whatever follows the returned
		// string stay separate tokens.
		String aConvertingFunction = "lame ";
		// The simple mode ignores every other setting and returns only the -h preset.
		if (sWhatIsLameCheckBox.isSelected()) {
			aConvertingFunction = "lame -h ";
			return aConvertingFunction;
		}

		// "standard" adds no option, so the default selection produces no speed flag.
		if (sEncodingEnginQualityComboBox.getSelectedItem().toString()
				.equals("fast")) {
			aConvertingFunction += "-f ";
		} else if (sEncodingEnginQualityComboBox.getSelectedItem().toString()
				.equals("high")) {
			aConvertingFunction += "-h ";
		}

		if (sMonoEncodingCheckBox.isSelected()) {
			aConvertingFunction += "-m m ";
		}

		if (sBitrateTargetRadioButton.isSelected()) {
			if (sRestrictEncoderToConstatBitrateCheckBox.isSelected()) {
				aConvertingFunction += "--cbr -b "
						+ sBitRateSlider.getValue() + " ";
			} else {
				aConvertingFunction += "--abr " + sBitRateSlider.getValue()
						+ " ";
			}
		} else if (sQualityTargetRadioButton.isSelected()) {
			// Lower slider values mean a higher -V number: (100 - value) / 10 with integer
			// division, so 60 gives -V 4, 10 gives -V 9 and 100 gives -V 0. Snapping to multiples
			// of 10 keeps the division exact.
			aConvertingFunction += "-V "
					+ (100 - sQualitySlider.getValue()) / 10 + " ";
		}

		return aConvertingFunction;
	}

	/**
	 * enables or disables a panel and all of its components, recursively
	 * 
	 * @param pPanel
	 *            panel containing the components
	 * @param pEnable
	 *            true to enable, false to disable
	 */
	public static void enablePanle(JComponent pPanel, boolean pEnable) {
		// Disabling a Swing container does not disable its children, hence the recursion. Children
		// that are not JComponents are skipped.
		pPanel.setEnabled(pEnable);
		for (int i = 0; i < pPanel.getComponents().length; i++) {
			if (pPanel.getComponents()[i] instanceof JComponent) {
				JComponent aComponent = (JComponent) pPanel.getComponents()[i];
				aComponent.setEnabled(pEnable);
				Rmc2Main.enablePanle(aComponent, pEnable);
			}
		}

	}

	@Override
	public void stateChanged(ChangeEvent pChangeEvent) {
		if (pChangeEvent.getSource() == sBitRateSlider) {
			// Runs only after the drag ends, so the label shows the snapped value and not the
			// intermediate ones.
			if (!sBitRateSlider.getValueIsAdjusting()) {
				// Rounds a released value to the nearest multiple of 8, with remainder 4 rounding
				// down: 131 becomes 128 and 133 becomes 136. The setValue call fires this listener
				// again, but the new value is already a multiple of 8, so it stops there. Since
				// 320 is a multiple of 8, rounding up never passes the maximum.
				if (sBitRateSlider.getValue() % 8 != 0) {
					if (sBitRateSlider.getValue() % 8 > 4) {
						sBitRateSlider.setValue(sBitRateSlider.getValue()
								- sBitRateSlider.getValue() % 8 + 8);
					} else {
						sBitRateSlider.setValue(sBitRateSlider.getValue()
								- sBitRateSlider.getValue() % 8);
					}
				}
				sBitRateSliderLabel.setText("selected value : "
						+ sBitRateSlider.getValue());
			}

		} else {/* else we are dealing with sQualitySlider */
			if (!sQualitySlider.getValueIsAdjusting()) {
				// Rounds to the nearest multiple of 10, with remainder 5 rounding down: 15 becomes
				// 10 and 96 becomes 100. The -V derivation depends on values being multiples of
				// 10.
				if (sQualitySlider.getValue() % 10 != 0) {
					if (sQualitySlider.getValue() % 10 > 5) {
						sQualitySlider.setValue(sQualitySlider.getValue()
								- sQualitySlider.getValue() % 10 + 10);
					} else {
						sQualitySlider.setValue(sQualitySlider.getValue()
								- sQualitySlider.getValue() % 10);
					}
				}
				sQualitySliderLabel.setText("selected value : "
						+ sQualitySlider.getValue());
			}
		}

	}

	/**
	 * replaces the content of the files panel
	 * 
	 * @param pItems
	 *            the items to show
	 */
	public static void addToFilesPane(Item[] pItems) {
		// Replaces earlier items instead of appending. An empty array clears the list.
		sFilesPanel.removeAll();
		for (Item aItem : pItems) {
			sFilesPanel.add(aItem);
		}
		// Refreshes the panel so that added or removed rows appear at once.
		sFilesPanel.updateUI();
	}

	/**
	 * call this method if you want to remove an item.
	 * 
	 * @param pItem
	 *            that will be removed
	 */
	public static void removeFromFilesPanel(Item pItem) {
		sFilesPanel.remove(pItem);
		sFilesPanel.updateUI();
	}

	/**
	 * returns the lame command that should be used
	 * 
	 * @return lame command line
	 */
	public static String getSLameFunction() {
		// Null until the start button has been pressed once.
		return sLameFunction;
	}

	public static void setSLameFunction(String pFunction) {
		sLameFunction = pFunction;
	}

}
