package cutout.rmc2.gui.file_chooser;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and real media files (.rm, .ra, .ram).
 */
public class rmFilter extends FileFilter {

	@Override
	public boolean accept(File pFile) {
		String aName = pFile.getName().toLowerCase();
		return pFile.isDirectory() || aName.endsWith(".rm")
				|| aName.endsWith(".ra") || aName.endsWith(".ram");
	}

	@Override
	public String getDescription() {
		return "real media files (*.rm, *.ra, *.ram)";
	}
}
