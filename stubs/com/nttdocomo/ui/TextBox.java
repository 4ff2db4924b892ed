package com.nttdocomo.ui;

import java.awt.TextField;

/** Stand-in for the phone's text box: a one-line java.awt.TextField. */
public class TextBox extends Component {

	public static final int DISPLAY_ANY = 0;

	public TextBox(String text, int columns, int rows, int mode) {
		super(new TextField(text, columns));
	}

	/** The phone's keypad input modes have no meaning on a desktop keyboard. */
	public void setInputMode(int mode) {
	}

	public void setText(String text) {
		((TextField) peer).setText(text);
	}

	public String getText() {
		return ((TextField) peer).getText();
	}
}
