package com.wallpaper.interfaces;

/** Told of an account request: whether the server answered ("1"), its success flag and its message. */
public interface ResponseListener {
    void onRequestStart();

    void onResponse(String string, String string2, String string3);
}
