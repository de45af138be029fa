/*
 * Hands a text from the intent to an e.i.a.a object when an image button is pressed, and the same
 * button calls stop on its a_4 when pressed again. onCreate builds that object from the
 * application and wires the button. An idle press filters and rewrites the text before passing it
 * on, and the listening image and the button icon follow isPlaying. onPause and onDestroy also
 * call stop on a_4.
 */
package com.ixtero.vehicle.upto2020;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.UpTopApps.ixtero.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Iterator;

public class ListenProcedureActivity extends AppCompatActivity {

    public ImageView listeningImage;
    public ImageView playPauseButton;
    public e.i.a.a speechSynthesizer;
    /**
     * False means the next press starts; each press flips it in either branch.
     */
    public boolean isPlaying = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a_4 on teardown, the same call the button uses to stop playback, then releases it.
        speechSynthesizer.a_4.stop();
        speechSynthesizer.a_4.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (speechSynthesizer != null) {
            speechSynthesizer.a_4.stop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_procedure);
        playPauseButton = findViewById(R.id.imagePlayPauseIns);
        listeningImage = findViewById(R.id.listeningImg);
        ImageView as=findViewById(R.id.carAnime);


        String textToListen = getIntent().getStringExtra("texttolisten");
        speechSynthesizer = new e.i.a.a(getApplication());
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPlaying) {
                    String text = textToListen.toString();

                    //speak only if the text contains none of the blocked words
                    boolean isBlocked = false;
                    // A single element of g found anywhere in the text blocks all of it; e.g. with
                    // "ab" in g, the text "cab" is blocked.
                    Iterator<String> iterator = speechSynthesizer.g.iterator();
                    while (iterator.hasNext()) {
                        if (text.contains(iterator.next())) {
                            isBlocked = true;
                            break;
                        }
                    }

                    if (!isBlocked) {
                        //apply the replacements before speaking
                        for (String key : speechSynthesizer.f.keySet()) {
                            // Keys are replaced in the set's iteration order against the updated
                            // text, so a later key can match text produced by an earlier
                            // replacement.
                            if (text.contains(key)) {
                                text = text.replace(key, speechSynthesizer.f.get(key));
                            }
                        }
                        if (speechSynthesizer.d) {
                            // The second argument is the current thread's CPU time in
                            // milliseconds, turned into a string.
                            speechSynthesizer.b(text, String.valueOf(SystemClock.currentThreadTimeMillis()));
                        } else {
                            //otherwise keep the text in the synthesizer
                            speechSynthesizer.e_4 = text;
                        }
                    }

                    // Runs whether or not the text was blocked, so the listening image and pause
                    // icon appear even when nothing was passed on.
                    listeningImage.setVisibility(View.VISIBLE);
                    isPlaying = !isPlaying;
                    playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
                } else {
                    listeningImage.setVisibility(View.GONE);
                    speechSynthesizer.a_4.stop();
                    isPlaying = !isPlaying;
                    playPauseButton.setImageResource(android.R.drawable.ic_media_play);
                }
            }
        });
    }
}
