package com.nttdocomo.io;

import java.io.IOException;

/** Stand-in for the phone's connection failure, with its status code. */
public class ConnectionException extends IOException {

	final int status;

	public ConnectionException(int status, String message) {
		super(message);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
