// Stands in for the Firebase Messaging token fetch job: completes the source with the token.
package e.g.d.f0;

import com.google.firebase.messaging.FirebaseMessaging;

import e.g.b.b.n.j_2;

public final class o implements Runnable {
    private final FirebaseMessaging messaging;
    private final j_2<String> source;

    public o(FirebaseMessaging messaging, j_2<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
