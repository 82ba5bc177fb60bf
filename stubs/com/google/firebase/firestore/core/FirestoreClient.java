// Stand-in for Firestore's FirestoreClient: the local document store. A listen reads the
// query's document from <firestore.dir>/<collection>/<document>.json (a JSON object of fields), where firestore.dir
// is a Java system property. No property: the listener gets an UNAVAILABLE error; no file: the document does not
// exist. asyncQueue = the queue its work runs on.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.AsyncQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirestoreClient {
    public static final String DIR_PROPERTY = "firestore.dir";

    public final AsyncQueue asyncQueue;

    public FirestoreClient(Object context, DatabaseInfo databaseInfo, FirebaseFirestoreSettings settings, Object authProvider, Object appCheckProvider,
            AsyncQueue queue, Object metadataProvider) {
        this.asyncQueue = queue;
    }

    /** Delivers the current state of the listener's document once. */
    public void listen(QueryListener queryListener) {
        ResourcePath path = queryListener.query.path;
        ViewSnapshot view;
        try {
            view = new ViewSnapshot(new na.h_2(read(path)));
        } catch (FirebaseFirestoreException e) {
            queryListener.listener.onEvent(null, e);
            return;
        }
        queryListener.listener.onEvent(view, null);
    }

    private static Map<String, Object> read(ResourcePath path) throws FirebaseFirestoreException {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            throw new FirebaseFirestoreException("No document folder: set the system property " + DIR_PROPERTY,
                    FirebaseFirestoreException.Code.UNAVAILABLE);
        }
        File file = new File(dir, path.canonicalString() + ".json");
        if (!file.isFile()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return toMap(new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new FirebaseFirestoreException("Cannot read " + file + ": " + e.getMessage(),
                    FirebaseFirestoreException.Code.UNAVAILABLE);
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value;
    }
}
