// Missing from the first commit: the ads SDK's serialized map base: parse reads a Base64 Java-serialized HashMap, null when absent or unreadable.
package app.core;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;

public abstract class PairBase {
    public static HashMap parse(String serialized) {
        if (TextUtils.isEmpty(serialized)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(serialized, Base64.DEFAULT)))) {
            return (HashMap) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public abstract HashMap toMap();
}
