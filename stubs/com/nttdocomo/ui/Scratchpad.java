package com.nttdocomo.ui;

import java.io.*;
import javax.microedition.io.Connection;
import javax.microedition.io.ConnectionNotFoundException;
import org.microemu.microedition.io.ConnectorAdapter;

/**
 * Stand-in for the phone's scratchpad: "scratchpad:///0" is one file in the host's storage
 * folder, read and written from its start. Before anything is written it reads as empty.
 */
class Scratchpad extends ConnectorAdapter {

	public Connection open(String name, int mode, boolean timeouts) throws IOException {
		throw new ConnectionNotFoundException(name);
	}

	public DataInputStream openDataInputStream(String name) throws IOException {
		File file = IApplication.storage("scratchpad");
		return new DataInputStream(file.exists() ? new FileInputStream(file) : new ByteArrayInputStream(new byte[0]));
	}

	public DataOutputStream openDataOutputStream(String name) throws IOException {
		return new DataOutputStream(new FileOutputStream(IApplication.storage("scratchpad")));
	}
}
