package com.nttdocomo.ui;

/** Stand-in for the phone's component listener. */
public interface ComponentListener {
	void componentAction(Component source, int type, int param);
}
