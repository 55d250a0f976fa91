/*
 * Searches the component trees of open windows and polls conditions from the test thread. find and
 * button build on all, and dialog waits through openDialog.
 */
package cutout.rmc2.gui;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** Test helper: finds components of the shown windows and waits for the program's threads. */
public final class Ui {

	/**
	 * Walks depth-first in getComponents order, each parent before its children; the root itself
	 * is never included.
	 */
	public static <T extends Component> List<T> all(Container pRoot, Class<T> pType) {
		List<T> aFound = new ArrayList<T>();
		for (Component aChild : pRoot.getComponents()) {
			if (pType.isInstance(aChild)) {
				aFound.add(pType.cast(aChild));
			}
			if (aChild instanceof Container) {
				aFound.addAll(all((Container) aChild, pType));
			}
		}
		return aFound;
	}

	public static <T extends Component> T find(Container pRoot, Class<T> pType, Predicate<T> pTest) {
		// Throws NoSuchElementException when nothing matches.
		return all(pRoot, pType).stream().filter(pTest).findFirst().orElseThrow();
	}

	public static AbstractButton button(Container pRoot, String pText) {
		return find(pRoot, AbstractButton.class, b -> pText.equals(b.getText()));
	}

	public static JDialog dialog(String pTitle) throws InterruptedException {
		waitFor(() -> openDialog(pTitle) != null);
		return openDialog(pTitle);
	}

	private static JDialog openDialog(String pTitle) {
		for (Window aWindow : Window.getWindows()) {
			if (aWindow instanceof JDialog && aWindow.isShowing()
					&& pTitle.equals(((JDialog) aWindow).getTitle())) {
				return (JDialog) aWindow;
			}
		}
		return null;
	}

	public static boolean shows(Item pItem, String pIcon) {
		// An ImageIcon made from a URL takes that URL as its description, so the icon is matched
		// by its file name.
		return pItem.getStatusLabel().getIcon() instanceof ImageIcon && ((ImageIcon) pItem
				.getStatusLabel().getIcon()).getDescription().endsWith("icons/" + pIcon);
	}

	public static void waitFor(BooleanSupplier pCondition) throws InterruptedException {
		// 300 polls 100 ms apart give about 30 seconds before the test fails.
		for (int i = 0; i < 300; i++) {
			if (pCondition.getAsBoolean()) {
				return;
			}
			Thread.sleep(100);
		}
		fail("timed out");
	}

	public static void onEdt(Runnable pTask) throws Exception {
		// Blocks until the task has run and rethrows its exceptions wrapped in
		// InvocationTargetException; calling it on the event thread throws an Error.
		SwingUtilities.invokeAndWait(pTask);
	}
}
