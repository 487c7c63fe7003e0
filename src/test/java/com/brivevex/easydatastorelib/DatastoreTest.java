/*
 * Checks the proxies that DatastoreBuilder makes from an interface. Each entry type gives the
 * caller's default on empty preferences and the stored value after a put, while odd method shapes
 * fail or give null.
 */
package com.brivevex.easydatastorelib;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatastoreTest {

    interface Store {
        @Preference("s") StringEntry s();
        @Preference("i") IntEntry i();
        @Preference("l") LongEntry l();
        @Preference("f") FloatEntry f();
        @Preference("b") BooleanEntry b();
        @Preference("o") ObjectEntry<List<String>> o();
        @Preference("r") ObjectEntry r();
        @Preference("x") String x();
        StringEntry none();
    }

    Store store() {
        return new DatastoreBuilder(PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication())).create(Store.class);
    }

    @Test
    public void entriesGiveDefaultsThenStoredValues() {
        Store d = store();
        assertEquals("d", d.s().get("d"));
        assertEquals(7, d.i().get(7));
        assertEquals(8L, d.l().get(8L));
        assertEquals(1.5f, d.f().get(1.5f), 0);
        assertTrue(d.b().get(true));
        assertNull(d.o().get());
        d.s().put("v");
        d.i().put(3);
        d.l().put(4L);
        d.f().put(2.5f);
        d.b().put(false);
        d.o().put(Arrays.asList("a", "b"));
        // A second proxy reads the same default SharedPreferences, so it must see every value the
        // first one put.
        Store e = store();
        assertEquals("v", e.s().get("d"));
        assertEquals(3, e.i().get(7));
        assertEquals(4L, e.l().get(8L));
        assertEquals(2.5f, e.f().get(1.5f), 0);
        assertFalse(e.b().get(true));
        assertEquals(Arrays.asList("a", "b"), e.o().get());
    }

    @Test
    public void handlerRejectsRawObjectEntryAndMissingAnnotation() {
        Store d = store();
        // A raw ObjectEntry has no element type to restore, and the test expects this exact
        // message.
        assertEquals("ObjectEntries must have a parameter", assertThrows(RuntimeException.class, d::r).getMessage());
        // With no @Preference on the method the call is expected to throw NullPointerException,
        // while x, returning a plain String, is expected to give null.
        assertThrows(NullPointerException.class, d::none);
        assertNull(d.x());
    }
}
