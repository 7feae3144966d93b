package com.wallpaper.interfaces;

/** Told of an account request: server answered ("1"), success, message. */
public interface ResponseListener {
    /**
     * LoginTask calls this from onPreExecute.
     */
    void onRequestStart();

    /**
     * With no answer, status and success are "0" and the message is empty.
     */
    void onResponse(String status, String success, String serverMessage);
}
