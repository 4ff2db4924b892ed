package com.nttdocomo.ui;

import java.awt.Canvas;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.swing.Timer;

/**
 * Stand-in for the phone's video presenter. The renderer is not rebuilt: the area shows its
 * background and no frames. play() tells the listener 1, then 3 once the clip's duration passed.
 */
public class VisualPresenter extends Component implements MediaPresenter {

	MediaImage image;
	MediaListener listener;
	final Timer end = new Timer(0, e -> tell(3));

	public VisualPresenter() {
		super(new Canvas());
		end.setRepeats(false);
	}

	public void setImage(MediaImage image) {
		this.image = image;
	}

	public void setMediaListener(MediaListener listener) {
		this.listener = listener;
	}

	public void play() {
		if (!image.inUse) {
			throw new IllegalStateException("the image is not in use");
		}
		if (image.clip == null) {
			try {
				image.load();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		end.setInitialDelay((int) image.millis);
		end.restart();
		tell(1);
	}

	public void stop() {
		end.stop();
		tell(2);
	}

	void tell(int type) {
		listener.mediaAction(this, type, 0);
	}
}
