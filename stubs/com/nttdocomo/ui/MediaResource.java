package com.nttdocomo.ui;

import java.io.IOException;

/** Stand-in for the phone's media resource. */
public interface MediaResource {
	void use() throws IOException;

	void unuse();

	void dispose();

	String getProperty(String key);
}
