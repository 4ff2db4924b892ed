package com.nttdocomo.ui;

/** Stand-in for the phone's button: a java.awt.Button. */
public class Button extends Component {

	public Button(String label) {
		super(new java.awt.Button(label));
	}
}
