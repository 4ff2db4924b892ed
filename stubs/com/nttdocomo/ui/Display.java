package com.nttdocomo.ui;

import java.awt.BorderLayout;
import java.awt.Frame;

/** Stand-in for the phone's display: the current panel fills a phone-sized java.awt window. */
public class Display {

	static final Frame window = new Frame();

	public static void setCurrent(Panel panel) {
		window.removeAll();
		window.add(panel.body);
		window.add(panel.softKey, BorderLayout.SOUTH);
		window.setSize(240, 400);
		window.setVisible(true);
	}
}
