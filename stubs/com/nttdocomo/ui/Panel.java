package com.nttdocomo.ui;

import java.awt.FlowLayout;

/**
 * Stand-in for the phone's panel: components flow in the order added, and the soft key 1 button
 * sits at the window's foot.
 */
public class Panel {

	public static final int SOFT_KEY_1 = 0;

	final java.awt.Panel body = new java.awt.Panel(new FlowLayout(FlowLayout.LEFT));
	final java.awt.Button softKey = new java.awt.Button();
	ComponentListener componentListener;

	public void add(Component c) {
		body.add(c.peer);
		if (c instanceof Button) {
			((java.awt.Button) c.peer).addActionListener(e -> componentListener.componentAction(c, 0, 0));
		}
	}

	public void setComponentListener(ComponentListener listener) {
		componentListener = listener;
	}

	public void setSoftLabel(int key, String label) {
		softKey.setLabel(label);
	}

	public void setSoftKeyListener(SoftKeyListener listener) {
		softKey.addActionListener(e -> {
			listener.softKeyPressed(SOFT_KEY_1);
			listener.softKeyReleased(SOFT_KEY_1);
		});
	}
}
