package app.asyncTask;

import android.os.AsyncTask;

import org.json.JSONObject;

import okhttp3.*;

/** Posts a request off the main thread; onAnswer gets the JSON answer, or null, on the main thread. */
public abstract class ApiTask<L> extends AsyncTask<Void, Void, JSONObject> {
    /**
     * One client is shared by every task.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();
    protected final L listener;
    final Request request;

    protected ApiTask(L listener, Request request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // Any failure yields null: no connection, a missing body or text that is not JSON.
        try {
            return new JSONObject(CLIENT.newCall(request).execute().body().string());
        } catch (Exception unreachable) {
            return null;
        }
    }

    /**
     * Runs on the main thread, so onAnswer may touch views.
     */
    @Override
    protected void onPostExecute(JSONObject answer) {
        onAnswer(answer);
    }

    protected abstract void onAnswer(JSONObject answer);
}
