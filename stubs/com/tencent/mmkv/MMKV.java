// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), whose native library can't load here: a
// key-value store kept in one plain file per id, <root>/<id>.properties (root as given to
// initialize). Every write goes to the file at once, so a new instance, or a new process, reads
// what was stored. Values keep their type in a prefix: b: boolean, i: int, s: string,
// S: string set (JSON array), p: Parcelable (Base64 of its Parcel bytes, as MMKV stores them).
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String rootDir;

    private final String mmapId;
    // What the file held when last read or written, so unchanged files aren't parsed again.
    private File loadedFile;
    private long loadedStamp;
    private Properties values = new Properties();

    private MMKV(String mmapId) {
        this.mmapId = mmapId;
    }

    /** Sets the folder the stores live in and returns it. */
    public static String initialize(Context context, String rootDir) {
        File dir = new File(rootDir);
        dir.mkdirs();
        MMKV.rootDir = dir.getAbsolutePath();
        return MMKV.rootDir;
    }

    /**
     * MMKV throws IllegalStateException here when initialize has not run, but this stub hands out
     * the instance anyway and throws only on its first read or write, from file().
     */
    public static MMKV defaultMMKV() {
        synchronized (INSTANCES) {
            MMKV kv = INSTANCES.get(DEFAULT_MMAP_ID);
            if (kv == null) {
                kv = new MMKV(DEFAULT_MMAP_ID);
                INSTANCES.put(DEFAULT_MMAP_ID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b:" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i:" + value);
    }

    public boolean encode(String key, String value) {
        return value == null ? remove(key) : put(key, "s:" + value);
    }

    public boolean encode(String key, Set<String> value) {
        return value == null ? remove(key) : put(key, "S:" + new JSONArray(value));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return remove(key);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, value.describeContents());
            return put(key, "p:" + Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key, "b:");
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key, "i:");
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    /** The string stored under key, or null. */
    public String decodeString(String key) {
        return get(key, "s:");
    }

    public Set<String> decodeStringSet(String key) {
        String value = get(key, "S:");
        if (value == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(value);
            Set<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The Parcelable stored under key, read back with tClass's CREATOR; null when absent. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String value = get(key, "p:");
        if (value == null) {
            return null;
        }
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            // When tClass has no CREATOR, MMKV logs the error and returns null, but this stub
            // throws IllegalArgumentException instead.
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("MMKV: " + tClass + " has no public CREATOR field", e);
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        remove(key);
    }

    /** Every key stored, or null when there is none, as MMKV answers. */
    public String[] allKeys() {
        synchronized (this) {
            Set<String> keys = load().stringPropertyNames();
            return keys.isEmpty() ? null : keys.toArray(new String[0]);
        }
    }

    private String get(String key, String typePrefix) {
        String stored;
        synchronized (this) {
            stored = load().getProperty(key);
        }
        return stored != null && stored.startsWith(typePrefix) ? stored.substring(typePrefix.length()) : null;
    }

    private boolean put(String key, String stored) {
        synchronized (this) {
            load().setProperty(key, stored);
            return save();
        }
    }

    private boolean remove(String key) {
        synchronized (this) {
            if (load().remove(key) == null) {
                return true;
            }
            return save();
        }
    }

    private File file() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new File(rootDir, mmapId + ".properties");
    }

    private Properties load() {
        File file = file();
        long stamp = file.lastModified() ^ file.length();
        if (file.equals(loadedFile) && stamp == loadedStamp) {
            return values;
        }
        Properties read = new Properties();
        if (file.isFile()) {
            try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                read.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: can't read " + file, e);
            }
        }
        values = read;
        loadedFile = file;
        loadedStamp = stamp;
        return values;
    }

    private boolean save() {
        File file = file();
        file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            values.store(writer, null);
        } catch (IOException e) {
            return false;
        }
        if (!tmp.renameTo(file)) {
            return false;
        }
        loadedFile = file;
        loadedStamp = file.lastModified() ^ file.length();
        return true;
    }
}
