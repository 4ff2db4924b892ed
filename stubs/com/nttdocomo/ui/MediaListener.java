package com.nttdocomo.ui;

/** Stand-in for the phone's media listener. */
public interface MediaListener {
	void mediaAction(MediaPresenter target, int type, int param);
}
