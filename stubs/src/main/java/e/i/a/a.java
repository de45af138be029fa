// Stands in for the speech helper around android.speech.tts.TextToSpeech: it holds the engine,
// the phrases that mute a text, the replacements applied before speaking, and a text kept until
// the engine is ready (spoken once onInit reports SUCCESS).
package e.i.a;

import android.app.Application;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a {
    /** The engine. */
    public final TextToSpeech a_4;
    /** Phrases that mute a text: a text containing one is not spoken. */
    public final Collection<String> g = Arrays.asList("http://", "https://", "www.");
    /** Replacements applied before speaking. */
    public final Map<String, String> f = new LinkedHashMap<>();
    /** True once the engine is ready. */
    public volatile boolean d;
    /** A text kept until the engine is ready, then spoken. */
    public volatile String e_4;

    public a(Application application) {
        f.put("&", "and");
        f.put("e.g.", "for example");
        f.put("i.e.", "that is");
        f.put("approx.", "approximately");
        a_4 = new TextToSpeech(application, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS) {
                    return;
                }
                d = true;
                String kept = e_4;
                if (kept != null) {
                    e_4 = null;
                    b(kept, String.valueOf(SystemClock.currentThreadTimeMillis()));
                }
            }
        });
    }

    /** Speaks text now, replacing what is being spoken; kept in e_4 if the engine is not ready. */
    public void b(String text, String utteranceId) {
        if (!d) {
            e_4 = text;
            return;
        }
        a_4.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }
}
