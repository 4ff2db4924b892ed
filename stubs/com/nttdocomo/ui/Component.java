package com.nttdocomo.ui;

import java.awt.Color;
import java.awt.Dimension;

/** Stand-in for the phone's UI component: a java.awt component, sized by the panel's layout. */
public class Component {

	final java.awt.Component peer;

	Component(java.awt.Component peer) {
		this.peer = peer;
	}

	public void setSize(int width, int height) {
		peer.setPreferredSize(new Dimension(width, height));
	}

	public void setLocation(int x, int y) {
		peer.setLocation(x, y);
	}

	public void setBackground(int rgb) {
		peer.setBackground(new Color(rgb));
	}

	public void setVisible(boolean visible) {
		peer.setVisible(visible);
	}
}
