package com.nttdocomo.ui;

import java.io.*;
import java.net.URL;
import java.nio.channels.Channels;
import java.util.*;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.*;

/**
 * Stand-in for the phone's media image: a clip read from its URL, its tracks and duration read by
 * isoparser. A streaming image is read when it is played.
 */
public class MediaImage implements MediaResource {

	static final Map<String, String> KINDS =
		Map.of("mp4.videotrack", "vide", "mp4.audiotrack", "soun", "mp4.texttrack", "text");

	final String url;
	final boolean streaming;
	byte[] clip;
	boolean inUse;
	List<String> handlers;
	long millis;

	MediaImage(String url, boolean streaming) {
		this.url = url;
		this.streaming = streaming;
	}

	public void use() throws IOException {
		if (!streaming) {
			load();
		}
		inUse = true;
	}

	void load() throws IOException {
		byte[] bytes;
		try (InputStream in = new URL(url).openStream()) {
			bytes = in.readAllBytes();
		}
		MovieBox movie = new IsoFile(Channels.newChannel(new ByteArrayInputStream(bytes))).getMovieBox();
		if (movie == null) {
			throw new IOException(url + " holds no clip");
		}
		handlers = new ArrayList<>();
		for (TrackBox track : movie.getBoxes(TrackBox.class)) {
			String type = track.getMediaBox().getHandlerBox().getHandlerType();
			handlers.add(type.equals("sbtl") ? "text" : type);
		}
		MovieHeaderBox header = movie.getMovieHeaderBox();
		millis = header.getDuration() * 1000 / header.getTimescale();
		clip = bytes;
	}

	/** The clip's bytes, or null when none is held. */
	public byte[] clip() {
		return clip;
	}

	public void unuse() {
		inUse = false;
		clip = null;
	}

	public void dispose() {
		unuse();
	}

	public String getProperty(String key) {
		String kind = KINDS.get(key);
		return kind == null ? null : String.valueOf(Collections.frequency(handlers, kind));
	}
}
