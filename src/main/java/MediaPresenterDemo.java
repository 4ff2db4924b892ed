/*
 * Builds a panel that loads a video whose name is typed into a text box, resolved against the
 * application's source URL, and plays it in a visual presenter. The constructor fills the text box
 * from the scratchpad, and the play button saves the text back. Play loads the media through
 * nextImage as a whole image, PDL loads it as a streaming image, and save adds the current image
 * to the movie store. The media listener and the load path both update the status label, and the
 * first soft key ends the application.
 */
import com.nttdocomo.system.MovieStore;
import com.nttdocomo.ui.Button;
import com.nttdocomo.ui.Component;
import com.nttdocomo.ui.ComponentListener;
import com.nttdocomo.ui.IApplication;
import com.nttdocomo.ui.Label;
import com.nttdocomo.ui.MediaImage;
import com.nttdocomo.ui.MediaListener;
import com.nttdocomo.ui.MediaManager;
import com.nttdocomo.ui.MediaPresenter;
import com.nttdocomo.ui.SoftKeyListener;
import com.nttdocomo.ui.TextBox;
import com.nttdocomo.ui.VisualPresenter;


class MediaPresenterDemo extends com.nttdocomo.ui.Panel 
  implements SoftKeyListener {

	boolean  audio = true;
	boolean  image_was_set = false;
	Button   playButton;
	Button   stopButton;
	Button   storeButton;
	Button   pdlButton;
	Label    statusLabel;
	Label    audioLabel;
	Label    videoLabel;
	Label    textLabel;
	Label    srcLabel;
	TextBox    edit;
	VisualPresenter theVP1;
	MediaImage theMI1 = null;
	/**
	 * Stays -1 until the end of the constructor, so componentAction ignores events that arrive
	 * before every part is built.
	 */
	int  object = -1;
	final int maxObjects;
	String[] source;
	ScratchPad sp = null;
	String home_url = null;
	static int pos = 0;

	MediaPresenterDemo() {
		maxObjects = 1;
		int  i = 0;
		source = new String[maxObjects];

		source[i++] = "s_150_webto.3gp";

		playButton = new Button(" play ");
		stopButton = new Button(" stop ");
		storeButton = new Button(" save ");
		pdlButton = new Button(" PDL ");
	      // Single-row input that holds at most 1024 characters.
	      edit = new TextBox("", 1024, 1, TextBox.DISPLAY_ANY);


		sp = new ScratchPad();
    setSoftLabel(SOFT_KEY_1, "Exit");

		statusLabel = new Label(" stopped ");
		srcLabel = new Label("Enter URL: ");
		videoLabel = new Label(" ");
		audioLabel = new Label(" ");
		textLabel = new Label(" ");
    setSoftKeyListener( this );

		add(playButton);
		add(stopButton);
		add(storeButton);
		add(pdlButton);
		add(statusLabel);
		add(srcLabel);

			add(videoLabel);
			add(audioLabel);
			add(textLabel);
			    add( edit );

    setComponentListener( new ListenerClass() );
		String str = sp.read();
    
		edit.setInputMode(1);

		// The text box is seeded only when the scratchpad returned text; read yields null when
		// nothing was stored.
		if (str!="")
		    edit.setText( str );



		theVP1 = new VisualPresenter();
		add(theVP1);
    		theVP1.setMediaListener( new MediaListenerClass() );
		theVP1.setSize(196, 164);
		theVP1.setLocation(20,20);
		theVP1.setBackground(0xFF);

		// Setting this last opens the gate checked in componentAction.
		object = 0;


	}

	public void leave() {
		theVP1.stop();
		    theMI1.unuse();
		    theMI1.dispose();
	}



	class ListenerClass implements ComponentListener
	{
 	    public void componentAction(Component source, int type, int param){
			// Every button uses the current text box contents as the media name.
			if (object > -1) {

			    String url = edit.getText();

			    if (source == playButton ) {
						    System.out.println(url);

						// The text is persisted before the empty check, so an empty entry is saved
						// too.
						sp.write(url);

						    if (url.length() == 0) {
									String err_str = "Empty URL";
									statusLabel.setText(err_str);
							    return;
						    }else{
							      sp.write(url);
						    }

						// Play first reloads the media from the current text, then starts it; a
						// failure to start is shown in the status label.
						nextImage(false);
					try {
							theVP1.play();
					}
					catch (Throwable e) {
					      statusLabel.setText(e.toString());
					}
			    }
			    else  if (source == stopButton) {
					theVP1.stop();
			    }
			    else  if (source == storeButton) {
					try {
					// Adds whatever image was loaded last; the returned entry id is shown, and any
					// failure shows a fixed message instead.
					int id = MovieStore.addEntry(theMI1);
					      String err_str = "Added entry id: "+id;
					       statusLabel.setText(err_str);

					}
					catch (Throwable e ) {
					      String err_str = "Exception. Error while storing";
					      statusLabel.setText(err_str);
					}
			    }
			    else  if (source == pdlButton) {
						// Same as play, but loads through the streaming path and skips the track
						// labels.
						nextImage(true);
					try {
							theVP1.play();
					}
					catch (Throwable e) {
					      String err_str = e.toString();
					      statusLabel.setText(err_str);
					      System.out.println(e);
					}
		    }
            }
	}
    }

	void nextImage(boolean pdl) {
	    String name = edit.getText();

	    String path = IApplication.getCurrentApp().getSourceURL();
	    String fullName = path + name;
	    System.out.println(fullName);

	    // The previous image is released only after a first load has run, since theMI1 starts
	    // null.
	    if (image_was_set) {
	    theMI1.unuse();
	    theMI1.dispose();
	    }

	    if (pdl == false)
		    theMI1 = MediaManager.getImage(fullName);
	    else
		    if (fullName!= null) {
						System.out.println(fullName);
						theMI1 = MediaManager.getStreamingImage(fullName,"video/*");
		    }
		    else
			      srcLabel.setText("url is absent");

		// use must come before the track properties are read and before the image is handed to the
		// presenter.
		try {
	       theMI1.use();

	       if (pdl == false) {
				String video_tk = theMI1.getProperty("mp4.videotrack");
				String audio_tk = theMI1.getProperty("mp4.audiotrack");
				String text_tk = theMI1.getProperty("mp4.texttrack");
				
				videoLabel.setText(" Video:" + video_tk + " ");
				audioLabel.setText(" Audio:" + audio_tk + " ");
				textLabel.setText(" Text:" + text_tk + " ");
	       }
			theVP1.setImage(theMI1);
			theVP1.setVisible(true);
			 // Status returns to " stopped " after each successful load, and the media listener
			 // updates it once playback starts.
			 statusLabel.setText( " stopped ");
		} catch (Throwable e) {
		     String err_str = e.toString();
		      statusLabel.setText(err_str);
		}
		// Set after the try, so it becomes true even when use or setImage failed and the next call
		// still releases that image.
		image_was_set = true;
	    }
	    public void softKeyReleased(int key) {
	    }

	    public void softKeyPressed(int key) {
		if(key == SOFT_KEY_1 ) {
            IApplication.getCurrentApp().terminate();
		}
	    }

	/**
	 * Reacts only to events from theVP1, and any other event type leaves the status label
	 * unchanged.
	 */
	class MediaListenerClass implements MediaListener {
		public void mediaAction(MediaPresenter target, int type, int param) {
			if (target == theVP1) {
				// presenter event codes: 1 playing, 2 stopped, 3 complete
				switch (type) {
					case 1:
						statusLabel.setText(" playing ");
					break;
					case 2:
						statusLabel.setText(" stopped ");
					break;
					case 3:
						statusLabel.setText(" complete ");
					break;
				}
			}
		}
	}

}
