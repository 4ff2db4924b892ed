package com.nttdocomo.system;

import com.nttdocomo.ui.IApplication;
import com.nttdocomo.ui.MediaImage;
import java.io.IOException;
import java.nio.file.Files;

/** Stand-in for the phone's movie store: each entry is a file "movie-ID.3gp" in the host's storage. */
public class MovieStore {

	public static int addEntry(MediaImage image) throws IOException {
		byte[] clip = image.clip();
		if (clip == null) {
			throw new IOException("the image holds no clip");
		}
		int id = 1;
		while (IApplication.storage("movie-" + id + ".3gp").exists()) {
			id++;
		}
		Files.write(IApplication.storage("movie-" + id + ".3gp").toPath(), clip);
		return id;
	}
}
