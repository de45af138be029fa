package androidx.fragment.app;

/** Stand-in for androidx FragmentManager: what an activity hands its page adapter. */
public class FragmentManager {
}
