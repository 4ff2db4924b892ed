package com.nttdocomo.ui;

/** Stand-in for the phone's soft key listener. */
public interface SoftKeyListener {
	void softKeyPressed(int key);

	void softKeyReleased(int key);
}
