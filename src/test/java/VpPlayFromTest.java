/*
 * Launches the vp_play_from application through the host's launcher with a fresh temporary storage
 * folder and the local "clips" folder as its source URL, then drives its window the way a user
 * would. start() must run first, since it fills the window field that every other helper reads.
 * part() reaches widgets by their position in the panel, press() fires buttons on the event
 * thread, and labels() and awaitStatus() read back the status labels that the assertions check.
 */
import static org.junit.Assert.*;

import com.nttdocomo.ui.IApplication;
import java.awt.*;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** Drives the application's window as a user does, started through the host's launcher. */
public class VpPlayFromTest {

	/**
	 * Positions in the panel body, in the order the application adds them; labels() reads the five
	 * labels at STATUS to STATUS+4, which are positions 4 to 8.
	 */
	static final int PLAY = 0, STOP = 1, SAVE = 2, PDL = 3, STATUS = 4, TEXT_BOX = 9, PRESENTER = 10;

	@Rule
	public TemporaryFolder storage = new TemporaryFolder();

	Frame window;

	void start() throws Exception {
		// IApplication.storage reads this property on every call, so the scratchpad and movie
		// store files land in this test's own folder.
		System.setProperty("storage", storage.getRoot().getPath());
		IApplication.main(new String[] {"vp_play_from", new File("clips").toURI().toString()});
		// Display keeps a single static Frame, so a second start() in the same test finds the same
		// window again.
		window = Frame.getFrames()[0];
	}

	Component part(int index) {
		// Display.setCurrent adds the panel body as child 0 and the soft key button as child 1.
		return ((Container) window.getComponent(0)).getComponent(index);
	}

	void press(Component button) throws Exception {
		// invokeAndWait returns only after the listeners have run, so the labels already show the
		// result when the call returns.
		EventQueue.invokeAndWait(() -> button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, "")));
	}

	void play(int button, String name) throws Exception {
		((TextField) part(TEXT_BOX)).setText(name);
		press(part(button));
	}

	List<String> labels() {
		String[] texts = new String[5];
		for (int i = 0; i < 5; i++) {
			texts[i] = ((Label) part(STATUS + i)).getText();
		}
		return Arrays.asList(texts);
	}

	String status() {
		return labels().get(0);
	}

	void awaitStatus(String expected) throws Exception {
		// Polls for up to about five seconds (50 checks, 100 ms apart), then asserts so that a
		// timeout reports the last status seen.
		for (int i = 0; i < 50 && !status().equals(expected); i++) {
			Thread.sleep(100);
		}
		assertEquals(expected, status());
	}

	@Test
	public void startShowsThePanel() throws Exception {
		start();
		String[] buttons = {" play ", " stop ", " save ", " PDL "};
		for (int i = 0; i < 4; i++) {
			assertEquals(buttons[i], ((Button) part(i)).getLabel());
		}
		assertEquals(Arrays.asList(" stopped ", "Enter URL: ", " ", " ", " "), labels());
		assertEquals("", ((TextField) part(TEXT_BOX)).getText());
		assertEquals(new Color(0xFF), part(PRESENTER).getBackground());
		assertEquals(new Dimension(196, 164), part(PRESENTER).getSize());
		assertEquals("Exit", ((Button) window.getComponent(1)).getLabel());
	}

	@Test
	public void lastClipNameComesBack() throws Exception {
		start();
		play(PLAY, "video_only.3gp");
		// The relaunch reuses the same storage folder, so the text box is filled from what the
		// previous run saved.
		start();
		assertEquals("video_only.3gp", ((TextField) part(TEXT_BOX)).getText());
	}

	@Test
	public void exitClosesTheWindow() throws Exception {
		start();
		press(window.getComponent(1));
		assertFalse(window.isDisplayable());
	}

	@Test
	public void playShowsTracksAndCompletes() throws Exception {
		start();
		play(PLAY, "s_150_webto.3gp");
		assertEquals(Arrays.asList(" playing ", "Enter URL: ", " Video:1 ", " Audio:1 ", " Text:1 "), labels());
		awaitStatus(" complete ");
		play(PLAY, "video_only.3gp");
		assertEquals(Arrays.asList(" playing ", "Enter URL: ", " Video:1 ", " Audio:0 ", " Text:0 "), labels());
		play(PLAY, "");
		assertEquals("Empty URL", status());
		play(PLAY, "missing.3gp");
		assertTrue(status(), status().contains("Exception"));
	}

	@Test
	public void stopStopsThePlayingClip() throws Exception {
		start();
		play(PLAY, "s_150_webto.3gp");
		press(part(STOP));
		// Waits past the clip's end, so a completion the stop failed to cancel would have replaced
		// " stopped ".
		Thread.sleep(1700);
		assertEquals(" stopped ", status());
	}

	@Test
	public void pdlStreamsTheClipOrShowsWhyNot() throws Exception {
		start();
		play(PDL, "s_150_webto.3gp");
		assertEquals(" playing ", status());
		awaitStatus(" complete ");
		play(PDL, "missing.3gp");
		assertTrue(status(), status().contains("missing.3gp"));
	}

	@Test
	public void leaveStopsAndReleasesTheImage() throws Exception {
		start();
		play(PLAY, "s_150_webto.3gp");
		EventQueue.invokeAndWait(() -> ((vp_play_from) IApplication.getCurrentApp()).ap.leave());
		assertEquals(" stopped ", status());
		press(part(SAVE));
		// After leave the image holds no clip, so MovieStore.addEntry throws.
		assertEquals("Exception. Error while storing", status());
	}

	@Test
	public void saveAddsTheLoadedClipToTheMovieStore() throws Exception {
		start();
		press(part(SAVE));
		assertEquals("Exception. Error while storing", status());
		play(PLAY, "s_150_webto.3gp");
		press(part(SAVE));
		assertEquals("Added entry id: 1", status());
		assertArrayEquals(Files.readAllBytes(new File("clips/s_150_webto.3gp").toPath()),
			Files.readAllBytes(new File(storage.getRoot(), "movie-1.3gp").toPath()));
		press(part(SAVE));
		// movie-1.3gp already exists, so addEntry takes the next free id.
		assertEquals("Added entry id: 2", status());
	}
}
