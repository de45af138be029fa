// Stands in for the Firebase instance-id token provider (FirebaseInstanceIdInternal).
package e.g.d.b0.a;

import com.google.android.gms.tasks.Task;

public interface a {
    /** The messaging token. */
    Task<String> a();
}
