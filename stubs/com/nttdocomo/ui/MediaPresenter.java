package com.nttdocomo.ui;

/** Stand-in for the phone's media presenter type, as media listeners are told it. */
public interface MediaPresenter {
}
