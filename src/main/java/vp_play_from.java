/*
 * Creates the demo panel with the application and shows it on start.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.IApplication;


public class vp_play_from extends IApplication {

    MediaPresenterDemo ap = new MediaPresenterDemo();

    public void start() {
          Display.setCurrent(ap);
    }

}
