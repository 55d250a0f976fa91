package cutout.rmc2.validator;

import java.io.File;

/**
 * Checks that the packages the converter needs are installed: mplayer, lame and w32codecs.
 */
public class DependencyChecker {

	/**
	 * @return one entry per package, in the order mplayer, lame, w32codecs; false when missing
	 */
	public boolean[] checkDependencies() {
		return new boolean[] { isOnPath("mplayer"), isOnPath("lame"),
				new File("/usr/lib/codecs").isDirectory()
						|| new File("/usr/lib/win32").isDirectory() };
	}

	private boolean isOnPath(String pProgram) {
		String aPath = System.getenv("PATH");
		if (aPath != null) {
			for (String aDir : aPath.split(File.pathSeparator)) {
				if (new File(aDir, pProgram).canExecute()) {
					return true;
				}
			}
		}
		return false;
	}
}
