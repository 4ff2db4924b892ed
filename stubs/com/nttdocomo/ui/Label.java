package com.nttdocomo.ui;

/** Stand-in for the phone's label: a java.awt.Label, laid out again when its text changes. */
public class Label extends Component {

	public Label(String text) {
		super(new java.awt.Label(text));
	}

	public void setText(String text) {
		((java.awt.Label) peer).setText(text);
		peer.revalidate();
	}
}
