package com.nttdocomo.ui;

/** Stand-in for the phone's media manager. */
public class MediaManager {

	public static MediaImage getImage(String url) {
		return new MediaImage(url, false);
	}

	public static MediaImage getStreamingImage(String url, String type) {
		return new MediaImage(url, true);
	}
}
