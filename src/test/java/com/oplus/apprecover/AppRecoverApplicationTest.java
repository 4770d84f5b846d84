/*
 * Tests application startup and the speech-assist provider. Startup registers the package as
 * background restricted and must not fail when that call fails. The provider answers every
 * operation with null or zero.
 */
package com.oplus.apprecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.OplusActivityManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRecoverApplicationTest {
    @Test
    public void registersItselfAndSurvivesAFailingDevice() {
        // Robolectric ran onCreate before the test, so the registration is already present here.
        assertEquals(Collections.singletonList("com.oplus.apprecover"),
                OplusActivityManager.BACKGROUND_RESTRICTED.get("com.oplus.apprecover"));
        OplusActivityManager.BACKGROUND_RESTRICTED.clear();
        OplusActivityManager.failing = true;
        try {
            RuntimeEnvironment.getApplication().onCreate();
        } finally {
            OplusActivityManager.failing = false;
        }
        // onCreate returned normally and did not register the package again.
        assertFalse(OplusActivityManager.BACKGROUND_RESTRICTED.containsKey("com.oplus.apprecover"));
    }

    @Test
    public void speechAssistProviderAnswersWithNoData() {
        // Registers the provider under its authority so the resolver routes these URIs to it; the
        // path after the authority does not matter.
        Robolectric.setupContentProvider(SpeechAssistAccessServiceProvider.class, "com.oplus.apprecover.speechassist");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://com.oplus.apprecover.speechassist/anything");
        assertNull(resolver.query(uri, null, null, null, null));
        assertNull(resolver.insert(uri, new ContentValues()));
        assertNull(resolver.getType(uri));
        assertEquals(0, resolver.update(uri, new ContentValues(), null, null));
        assertEquals(0, resolver.delete(uri, null, null));
    }
}
